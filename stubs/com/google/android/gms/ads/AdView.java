// Stand-in for the Google Mobile Ads SDK: it serves no real ads. Only the members the app calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A banner that a layout holds. A loaded ad is blank: the view shows only its own background.
 */
public class AdView extends View implements AdRequest.Ad {
	private AdListener mAdListener;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdListener(AdListener listener) {
		mAdListener = listener;
	}

	public void loadAd(AdRequest request) {
		request.load(getContext(), this);
	}

	@Override
	public AdListener getAdListener() {
		return mAdListener;
	}

	@Override
	public void setLoaded(boolean loaded) {
	}
}
