/*
 * Stand-in for the AdMob SDK (com.google.ads), which no registry serves: a banner that stays empty: no ad is served.
 */
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(final Context pContext, final AttributeSet pAttrs) {
		super(pContext, pAttrs);
	}

	/**
	 * Requests nothing, unlike AdMob, whose loadAd fetches an ad.
	 */
	public void loadAd(final AdRequest pAdRequest) {
	}
}
