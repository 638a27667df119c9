/*
 * Static banner and interstitial ad control shared by the game. init must run first: it stores the
 * activity, finds the banner view in the layout, starts a repeating engine timer that requests a
 * new banner, and creates and loads the interstitial on the UI thread. Since the engine timer
 * fires off the UI thread, the timer, placement and visibility changes are posted through
 * runOnUiThread. The two placement methods move the banner between bottom-centre and top-right.
 */
package com.alrotor.andlib;

import android.view.View;
import android.widget.RelativeLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.google.ads.InterstitialAd;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

public class Ads {

	public static InterstitialAd interstitial;
	public static AdView adView;
	public static boolean adsVisible = true;
	public static RelativeLayout.LayoutParams adsLayoutParams;
	public static ALGame activity;

	
	/**
	 * Repeats every 30 seconds of engine time, and because loadAd touches the AdView it is posted
	 * to the UI thread.
	 */
	public static TimerHandler adsUpdateHandler = new TimerHandler(30, true, new ITimerCallback() {
    	@Override
		public void onTimePassed(final TimerHandler pTimerHandler) {
    		activity.runOnUiThread(new Runnable() {
				public void run() {
					loadAd();
				}
			});
			
    	}
	});

	public static void init(ALGame AdsActivity){
		activity = AdsActivity;
		adView=(AdView)activity.findViewById(R.id.adView);
		adsLayoutParams = (RelativeLayout.LayoutParams)adView.getLayoutParams();
		startAdsUpdate();
		AdsActivity.runOnUiThread(new Runnable() {
			public void run() {
				interstitial = new InterstitialAd(activity, "ca-app-pub-0000000000000000/0000000000");
				AdRequest adRequest = new AdRequest();
		        interstitial.loadAd(adRequest);
				// The game activity is the interstitial's AdListener, so its callbacks reach the
				// ALGame subclass.
				interstitial.setAdListener(activity);
				 
			}
		});
	}
	
	public static void setAdsVisibility(final boolean visible){
		// The flag is stored even when there is no banner view.
		adsVisible=visible;
		if (adView!=null){
			activity.runOnUiThread(new Runnable() {

				public void run() {
					if (visible)
						adView.setVisibility(View.VISIBLE);
					else
						adView.setVisibility(View.INVISIBLE);
				}

			});
		}
	}	
	
	public static void loadAd(){
		AdRequest ads = new AdRequest();
		adView.loadAd(ads);
	}
	
	public static void startAdsUpdate(){
		activity.getEngine().registerUpdateHandler(adsUpdateHandler);
	}
	
	public static void stopAdsUpdate(){
		activity.getEngine().unregisterUpdateHandler(adsUpdateHandler);
		adView.setVisibility(View.INVISIBLE);
	}
	
	public static void setMenuAds(){
		activity.runOnUiThread(new Runnable(){

			@Override
			public void run() {
				// Passing 0 removes a rule, so each placement first clears the other's rules, and
				// switching back and forth never leaves top and bottom alignment set together.
				adsLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0); 
	    		adsLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0); 
	    		adsLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM); 
	    		adsLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
	    		adView.setLayoutParams(adsLayoutParams);
			}
		});
	}

	public static void setClassicGameAds() {
		
		activity.runOnUiThread(new Runnable(){

			@Override
			public void run() {
				adsLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0); 
	    		adsLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, 0);
				adsLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP); 
	    		adsLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
	    		adView.setLayoutParams(adsLayoutParams);
			}
		});
	}

}
