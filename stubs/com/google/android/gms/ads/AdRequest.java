// Stand-in for the Google Mobile Ads SDK: it serves no real ads. Only the members the app calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

/**
 * A request for an ad. A load succeeds with a blank ad when the device has an active network,
 * and fails with error code 2, a network error, when it has none.
 */
public final class AdRequest {
	/** The SDK's error code for a failed network. */
	static final int ERROR_CODE_NETWORK_ERROR = 2;

	private AdRequest() {
	}

	/**
	 * Tells the listener how the load ended, on the main thread after loadAd has returned, so that
	 * a listener set just after loadAd hears it. The ad's listener is asked for only then.
	 */
	void load(Context context, final Ad ad) {
		ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		final boolean loaded = connectivity != null && connectivity.getActiveNetworkInfo() != null;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				ad.setLoaded(loaded);
				AdListener listener = ad.getAdListener();
				if (listener == null) {
					return;
				}
				if (loaded) {
					listener.onAdLoaded();
				} else {
					listener.onAdFailedToLoad(ERROR_CODE_NETWORK_ERROR);
				}
			}
		});
	}

	/** What a load reports to: AdView and InterstitialAd. */
	interface Ad {
		AdListener getAdListener();

		void setLoaded(boolean loaded);
	}

	public static final class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
