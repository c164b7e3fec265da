/*
 * Shows the sketch grid through an ImageAdapter and turns a tap into an intent that opens
 * FullImageActivity, carrying the tapped position as the "id" extra.
 */
package app.com.fashion.design.sketches;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;

/**
 * The launcher: the grid of sketches. Tapping one opens it full screen.
 */
public class MainActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be inflated before findViewById, or the grid lookup returns null.
		setContentView(R.layout.grid_layout);

		GridView gridView = (GridView) findViewById(R.id.grid_view);
		gridView.setAdapter(new ImageAdapter(this));

		gridView.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				Intent i = new Intent(getApplicationContext(), FullImageActivity.class);
				// The extra is an index into ImageAdapter.mImageIds, so tapping the fifth cell
				// sends 4, as MainActivityTest checks.
				i.putExtra("id", position);
				startActivity(i);
			}
		});
	}
}
