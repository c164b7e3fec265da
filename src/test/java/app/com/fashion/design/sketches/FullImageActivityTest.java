/*
 * Runs FullImageActivity under Robolectric, reached the way a user reaches it: MainActivity is
 * built, a grid cell is clicked, and the intent that click started is used to build the
 * full-screen activity. The tests read which drawable resource the full image view holds, click
 * the next, previous and share buttons, and dispatch key presses. They check stepping with
 * wrap-around, the contents of the share chooser, and how the banner's visibility and the Back key
 * depend on whether the shadow ConnectivityManager reports an active network.
 */
package app.com.fashion.design.sketches;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FullImageActivityTest {
	/** Opens the sketch at this position as the launcher grid does, with a tap on its cell. */
	private FullImageActivity open(int position) {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		GridView grid = (GridView) main.findViewById(R.id.grid_view);
		// Passing a null view works because MainActivity's listener reads only the position.
		grid.performItemClick(null, position, position);
		// Robolectric records the started intent instead of launching anything, so it is taken
		// here and replayed.
		Intent intent = shadowOf(main).getNextStartedActivity();
		return Robolectric.buildActivity(FullImageActivity.class, intent).setup().get();
	}

	private int shownSketch(FullImageActivity activity) {
		ImageView image = (ImageView) activity.findViewById(R.id.full_image_view);
		// Compares resource ids rather than pixels: getCreatedFromResId reports which drawable
		// resource the image was loaded from.
		return shadowOf(image.getDrawable()).getCreatedFromResId();
	}

	private void pressKey(FullImageActivity activity, int keyCode) {
		// Only ACTION_DOWN is sent; no matching ACTION_UP follows.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
	}

	@Test
	public void nextAndPrevStepToTheNeighboursAndWrapAround() {
		FullImageActivity activity = open(0);
		assertEquals(R.drawable.f1, shownSketch(activity));
		// From index 0, Prev wraps to the last index, 137, which holds f138.
		activity.findViewById(R.id.btnPrev).performClick();
		assertEquals(R.drawable.f138, shownSketch(activity));
		activity.findViewById(R.id.btnPrev).performClick();
		assertEquals(R.drawable.f137, shownSketch(activity));
		// From index 136 (f137), the first Next goes to 137 and the second wraps to 0, giving f1.
		activity.findViewById(R.id.btnNext).performClick();
		activity.findViewById(R.id.btnNext).performClick();
		assertEquals(R.drawable.f1, shownSketch(activity));
		activity.findViewById(R.id.btnNext).performClick();
		assertEquals(R.drawable.f2, shownSketch(activity));
	}

	@Test
	public void shareOffersTheAppsLink() {
		FullImageActivity activity = open(9);
		activity.findViewById(R.id.btnShare).performClick();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("Fashion Designer", send.getStringExtra(Intent.EXTRA_SUBJECT));
		// Only the package query part of the link is checked, not the full address.
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("?id=app.com.fashion.design.sketches"));
	}

	@Test
	public void withANetworkTheBannerShowsAndBackClosesTheScreen() {
		FullImageActivity activity = open(3);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
		// A key other than Back must leave the activity open.
		pressKey(activity, KeyEvent.KEYCODE_VOLUME_UP);
		assertFalse(activity.isFinishing());
		pressKey(activity, KeyEvent.KEYCODE_BACK);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void withoutANetworkTheBannerStaysHiddenAndBackDoesNotCloseAtOnce() {
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Cleared before the activity is built, so the activity finds no active network from its
		// creation onward.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		FullImageActivity activity = open(3);
		assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());
		pressKey(activity, KeyEvent.KEYCODE_BACK);
		// Without a network, Back does not finish the activity on this first press.
		assertFalse(activity.isFinishing());
	}
}
