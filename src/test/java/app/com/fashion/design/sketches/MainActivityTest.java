/*
 * Checks that the launch intent points at MainActivity, that the grid holds all 138 sketches and
 * its fifth cell shows f5, and that tapping the cell starts FullImageActivity with id 4.
 */
package app.com.fashion.design.sketches;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Test
	public void theLauncherGridHoldsTheSketchesAndATapOpensOne() {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

		GridView grid = (GridView) main.findViewById(R.id.grid_view);
		assertEquals(138, grid.getAdapter().getCount());
		// getChildAt counts visible children, so child 4 is position 4 only while the grid is
		// scrolled to the top.
		ImageView cell = (ImageView) grid.getChildAt(4);
		assertEquals(R.drawable.f5, shadowOf(cell.getDrawable()).getCreatedFromResId());

		grid.performItemClick(cell, 4, 4);
		Intent opened = shadowOf(main).getNextStartedActivity();
		assertEquals(FullImageActivity.class.getName(), opened.getComponent().getClassName());
		// The default of -1 makes a missing extra fail the check instead of reading as 0.
		assertEquals(4, opened.getIntExtra("id", -1));
	}
}
