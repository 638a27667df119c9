/*
 * Stand-in for the AdMob SDK (com.google.ads), which no registry serves: no ad is served, so there is none to show.
 */
package com.google.ads;

import android.app.Activity;

public class InterstitialAd implements Ad {
	private AdListener mAdListener;

	public InterstitialAd(final Activity pActivity, final String pAdUnitId) {
	}

	public void loadAd(final AdRequest pAdRequest) {
	}

	public void setAdListener(final AdListener pAdListener) {
		mAdListener = pAdListener;
	}

	public void show() {
	}
}
