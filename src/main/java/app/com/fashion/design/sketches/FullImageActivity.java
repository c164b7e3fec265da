/*
 * Shows one drawable from ImageAdapter's mImageIds full screen, starting at the int extra "id",
 * and lets the user step forward or back with wrap-around or share a fixed text. onCreate hides
 * the action bar, sets the layout, requests a banner whose visibility follows the load result,
 * then calls loadImage and initAdFullScreen. The position field is the state that both navigation
 * listeners read and change. Pressing back calls showAdPopup, and closing a shown interstitial
 * finishes the activity through its listener.
 */
package app.com.fashion.design.sketches;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

@SuppressLint("NewApi")
public class FullImageActivity extends Activity {
	ImageButton btnNext, btnPrev,btnExit, btnShare;
	int position;
	ImageAdapter imageAdapter;
	ImageView imageView;
	private AdView mAdView;
	InterstitialAd mInterstitialAd; // full screen
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActionBar actionBar = getActionBar();
		// getActionBar returns null when the theme has no action bar, and the empty catch lets
		// layout setup go on in that case.
		try
		{
			actionBar.hide();
		}catch (Exception e) {
		}
		setContentView(R.layout.full_image);
		// init admod
		// Load ads into Banner Ads
		mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		// Show the banner only when an ad was loaded
		mAdView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				mAdView.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				mAdView.setVisibility(View.GONE);
			}
		});
		loadImage();
		initAdFullScreen();
	}

	public void loadImage() {
		Intent intent = getIntent();
		// The launching intent must carry extras, since getExtras is dereferenced directly; if the
		// "id" key is absent, getInt gives 0.
		position = intent.getExtras().getInt("id");
		imageAdapter = new ImageAdapter(this);
		imageView = (ImageView) findViewById(R.id.full_image_view);
		btnNext = (ImageButton) findViewById(R.id.btnNext);
		btnPrev = (ImageButton) findViewById(R.id.btnPrev);
		btnShare = (ImageButton) findViewById(R.id.btnShare);
		// The index is used unchecked here, outside any catch, so an out-of-range id throws during
		// onCreate.
		imageView.setImageResource(imageAdapter.mImageIds[position]);

		btnNext.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					// From 137 the next press wraps to 0, otherwise it advances by one; any
					// exception from indexing or setImageResource is swallowed, so the press then
					// has no visible effect.
					if (position == 137) {
						position = 0;
					} else {
						position++;
					}
					imageView.setImageResource(imageAdapter.mImageIds[position]);
				} catch (Exception e) {

				}
			}
		});
		btnPrev.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					// This mirrors the next button: from 0 it wraps to 137, otherwise it steps
					// back by one.
					if (position == 0) {
						position = 137;
					} else {
						position--;
					}
					imageView.setImageResource(imageAdapter.mImageIds[position]);
				} catch (Exception e) {

				}
			}
		});
		btnShare.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Builds a plain-text send intent with a subject and body and lets the user pick
				// the target app through a chooser.
				Intent sharingIntent = new Intent(
						android.content.Intent.ACTION_SEND);
				sharingIntent.setType("text/plain");
				String shareBody = "https://play.google.com/store/apps/details?id=app.com.fashion.design.sketches <br/> I love this app, That is EXACTLY WHAT I WAS LOOKING FOR A LONG TIME";
				sharingIntent
						.putExtra(android.content.Intent.EXTRA_SUBJECT, "Fashion Designer");
				sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT,
						shareBody);
				startActivity(Intent.createChooser(sharingIntent, "Share via"));
			}
		});
	}

	/**
	 * Runs for the back key before the default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// showAdPopup runs before the default back handling, which still runs afterwards.
		if (keyCode == KeyEvent.KEYCODE_BACK)
			showAdPopup();
		return super.onKeyDown(keyCode, event);
	}

	private void initAdFullScreen() {
		// A single interstitial is created and requested per onCreate, using the ad unit from the
		// popup_ads string resource.
		mInterstitialAd = new InterstitialAd(this);
		// set the ad unit ID
		mInterstitialAd.setAdUnitId(getString(R.string.popup_ads));

		AdRequest adRequest = new AdRequest.Builder().build();

		// Load ads into Interstitial Ads
		mInterstitialAd.loadAd(adRequest);

		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {

			}

			@Override
			public void onAdFailedToLoad(int errorCode) {

			}

			@Override
			public void onAdOpened() {

			}

			@Override
			public void onAdLeftApplication() {

			}

			@Override
			public void onAdClosed() {
				// Closing the interstitial ends the screen through closeActivity.
				closeActivity();
			}
		});
	}

	private void showAdPopup() {
		Random ran = new Random();
		// nextInt(99) yields 0 to 98, so the check below passes for 1 to 29, which is 29 of 99
		// values.
		int randomNumber = ran.nextInt(99);
		// Sometimes show the loaded interstitial, then close the screen.
		if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
			if (randomNumber > 0 && randomNumber < 30)
				mInterstitialAd.show();
			// finish runs whenever an interstitial is loaded, whether or not it was shown. With
			// none loaded, nothing happens here and the default back handling takes over.
			finish();
		}
	}

	private void closeActivity() {
		finish();
	}
}
