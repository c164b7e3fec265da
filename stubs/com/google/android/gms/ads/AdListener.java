// Stand-in for the Google Mobile Ads SDK: it serves no real ads. Only the members the app calls.
package com.google.android.gms.ads;

/**
 * Hears how an ad load ends and what the user does with the ad. Each callback does nothing.
 */
public abstract class AdListener {
	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}

	public void onAdOpened() {
	}

	public void onAdLeftApplication() {
	}

	public void onAdClosed() {
	}
}
