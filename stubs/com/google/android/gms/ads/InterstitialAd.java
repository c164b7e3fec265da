// Stand-in for the Google Mobile Ads SDK: it serves no real ads. Only the members the app calls.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * A full screen ad. Once loaded, show() opens a blank ad that is closed at once.
 */
public class InterstitialAd implements AdRequest.Ad {
	private final Context mContext;
	private AdListener mAdListener;
	private boolean mLoaded;

	public InterstitialAd(Context context) {
		mContext = context;
	}

	public void setAdUnitId(String adUnitId) {
		// The stand-in serves every ad unit the same blank ad.
	}

	public void setAdListener(AdListener listener) {
		mAdListener = listener;
	}

	public void loadAd(AdRequest request) {
		request.load(mContext, this);
	}

	public boolean isLoaded() {
		return mLoaded;
	}

	public void show() {
		if (!mLoaded || mAdListener == null) {
			return;
		}
		mLoaded = false;
		mAdListener.onAdOpened();
		mAdListener.onAdClosed();
	}

	@Override
	public AdListener getAdListener() {
		return mAdListener;
	}

	@Override
	public void setLoaded(boolean loaded) {
		mLoaded = loaded;
	}
}
