/*
 * Holds two static ad unit ID strings, for full-screen and banner ads.
 */
package app.com.fashion.design.sketches;

public class Global {
	public static String ADMOD_FULLSCREEN = "ca-app-pub-0000000000000000/0000000000";
	public static String ADMOD_BANNER ="ca-app-pub-0000000000000000/0000000001";
}
