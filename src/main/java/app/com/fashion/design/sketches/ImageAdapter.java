/*
 * Supplies a GridView with cells built from a fixed array of drawable resource ids. The count is
 * the array length, each item is its resource id, and each item id is its position. getView reuses
 * a recycled cell when the grid passes one. Otherwise it builds an ImageView that fills the column
 * width and has a density-scaled height. On both paths it then sets the drawable for the position.
 * MainActivity builds one with itself as the context, and the grid calls these methods as it lays
 * out and scrolls.
 */
package app.com.fashion.design.sketches;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

/**
 * The adapter of the sketch grid: one ImageView cell for each sketch.
 */
public class ImageAdapter extends BaseAdapter {
	/**
	 * Used only in getView, to create new cells and to read the display density for their height.
	 */
	private Context mContext;

	// The 138 sketches; FullImageActivity wraps around at the last index, 137.
	public Integer[] mImageIds = {
			R.drawable.f1, R.drawable.f2, R.drawable.f3, R.drawable.f4, R.drawable.f5, R.drawable.f6,
			R.drawable.f7, R.drawable.f8, R.drawable.f9, R.drawable.f10, R.drawable.f11, R.drawable.f12,
			R.drawable.f13, R.drawable.f14, R.drawable.f15, R.drawable.f16, R.drawable.f17, R.drawable.f18,
			R.drawable.f19, R.drawable.f20, R.drawable.f21, R.drawable.f22, R.drawable.f23, R.drawable.f24,
			R.drawable.f25, R.drawable.f26, R.drawable.f27, R.drawable.f28, R.drawable.f29, R.drawable.f30,
			R.drawable.f31, R.drawable.f32, R.drawable.f33, R.drawable.f34, R.drawable.f35, R.drawable.f36,
			R.drawable.f37, R.drawable.f38, R.drawable.f39, R.drawable.f40, R.drawable.f41, R.drawable.f42,
			R.drawable.f43, R.drawable.f44, R.drawable.f45, R.drawable.f46, R.drawable.f47, R.drawable.f48,
			R.drawable.f49, R.drawable.f50, R.drawable.f51, R.drawable.f52, R.drawable.f53, R.drawable.f54,
			R.drawable.f55, R.drawable.f56, R.drawable.f57, R.drawable.f58, R.drawable.f59, R.drawable.f60,
			R.drawable.f61, R.drawable.f62, R.drawable.f63, R.drawable.f64, R.drawable.f65, R.drawable.f66,
			R.drawable.f67, R.drawable.f68, R.drawable.f69, R.drawable.f70, R.drawable.f71, R.drawable.f72,
			R.drawable.f73, R.drawable.f74, R.drawable.f75, R.drawable.f76, R.drawable.f77, R.drawable.f78,
			R.drawable.f79, R.drawable.f80, R.drawable.f81, R.drawable.f82, R.drawable.f83, R.drawable.f84,
			R.drawable.f85, R.drawable.f86, R.drawable.f87, R.drawable.f88, R.drawable.f89, R.drawable.f90,
			R.drawable.f91, R.drawable.f92, R.drawable.f93, R.drawable.f94, R.drawable.f95, R.drawable.f96,
			R.drawable.f97, R.drawable.f98, R.drawable.f99, R.drawable.f100, R.drawable.f101, R.drawable.f102,
			R.drawable.f103, R.drawable.f104, R.drawable.f105, R.drawable.f106, R.drawable.f107, R.drawable.f108,
			R.drawable.f109, R.drawable.f110, R.drawable.f111, R.drawable.f112, R.drawable.f113, R.drawable.f114,
			R.drawable.f115, R.drawable.f116, R.drawable.f117, R.drawable.f118, R.drawable.f119, R.drawable.f120,
			R.drawable.f121, R.drawable.f122, R.drawable.f123, R.drawable.f124, R.drawable.f125, R.drawable.f126,
			R.drawable.f127, R.drawable.f128, R.drawable.f129, R.drawable.f130, R.drawable.f131, R.drawable.f132,
			R.drawable.f133, R.drawable.f134, R.drawable.f135, R.drawable.f136, R.drawable.f137, R.drawable.f138
	};

	public ImageAdapter(Context c) {
		mContext = c;
	}

	@Override
	public int getCount() {
		return mImageIds.length;
	}

	@Override
	public Object getItem(int position) {
		// Returns the boxed resource id; a position outside 0..137 throws
		// ArrayIndexOutOfBoundsException.
		return mImageIds[position];
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the row id, so MainActivity's click listener receives the same
		// number as both position and id.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageView;
		// Layout params and scale type are set only when a cell is first created; a recycled cell
		// keeps the ones it was made with.
		if (convertView == null) {
			imageView = new ImageView(mContext);
			// Converts 120 dp to pixels; at density 2.0 that is 240 px, at 1.5 it is 180 px, and
			// the cast truncates any fraction.
			int height = (int) (120 * mContext.getResources().getDisplayMetrics().density);
			imageView.setLayoutParams(new GridView.LayoutParams(GridView.LayoutParams.MATCH_PARENT, height));
			// Fills the fixed-height cell and crops whatever overflows, so sketches of different
			// shapes give cells of equal size.
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		} else {
			// The cast assumes the grid only hands back views this adapter created.
			imageView = (ImageView) convertView;
		}
		// Set on both paths, so a recycled cell stops showing the sketch it held before.
		imageView.setImageResource(mImageIds[position]);
		return imageView;
	}
}
