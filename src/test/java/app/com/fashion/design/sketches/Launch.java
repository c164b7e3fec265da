/*
 * Finds the launch activity through the package manager instead of naming it, and builds it
 * through its full lifecycle with Robolectric. It then draws the window's decor view into an ARGB
 * bitmap; NATIVE graphics mode makes that drawing yield real pixels.
 */
package app.com.fashion.design.sketches;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as Android does: the package's launch intent opens its activity. Prints what the
 * screen holds and saves it as target/launch.png. Run it with mvn -B test -Dtest=Launch.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
	@Test
	public void launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// getLaunchIntentForPackage returns null when no launcher activity is declared, which
		// fails here. asSubclass throws ClassCastException if the class is not an Activity.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(type, intent).setup().get();
		System.out.println("Opened: " + activity.getClass().getName());
		GridView grid = (GridView) activity.findViewById(R.id.grid_view);
		System.out.println("The grid shows " + grid.getAdapter().getCount() + " sketches");

		View screen = activity.getWindow().getDecorView();
		// createBitmap throws IllegalArgumentException for a zero width or height, so this relies
		// on setup() having laid out the window.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// The relative path resolves against the working directory, and the target directory must
		// already exist for the stream to open.
		File file = new File("target/launch.png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			// PNG is lossless, so the quality value of 100 has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Saved the screen as " + file.getPath());
	}
}
