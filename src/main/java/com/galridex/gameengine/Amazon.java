/*
 * Shows Amazon banner and interstitial ads for an Android activity. initAmazon must run first: on
 * the UI thread it lays a full-screen vertical layout over the activity, creates a hidden 320x50
 * banner inside it, registers the app key and starts loading the banner. ShowAmazonAds and hideAds
 * switch the banner's visibility. ShowAmazonDialog only starts an interstitial load, and the
 * listener shows the interstitial once it reports loaded. All state is static, so every instance
 * acts on the views of the activity initialized last.
 */
package com.galridex.gameengine;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdProperties;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.AdSize;
import com.amazon.device.ads.DefaultAdListener;
import com.amazon.device.ads.InterstitialAd;

public class Amazon 
{
	private static final String LOG_TAG = "AmazonAds";
	public static AdLayout adView;
	private static Activity activity;
	/**
	 * Read inside initAmazon's UI-thread task, so it must be set before that task runs; only "top"
	 * pins the banner to the top, and any other value puts it at the bottom.
	 */
	public static  String Gravity = "bottom";
	public static LinearLayout fLayout;
	private static InterstitialAd interstitialAd;

	public void hideAds()
	{
		if (activity != null)
		{
			activity.runOnUiThread(new Runnable(){
				public void run(){
					if (adView != null)
						adView.setVisibility(View.INVISIBLE);
					
				}
				});
		}
	}
	
	public void ShowAmazonDialog()
	{
		if (activity !=null)
		{
			activity.runOnUiThread (new Runnable() {
				public void run() {
					interstitialAd.loadAd(); 
				}
			});
		}
	}
		
	public void ShowAmazonAds()
	{
		if (activity !=null)
		{
			activity.runOnUiThread (new Runnable() {
				public void run() {
			
					// hideAds posts through runOnUiThread, which runs at once when already on the
					// UI thread, so the banner is hidden and then made visible again on the next
					// line.
					hideAds();
					adView.setVisibility(View.VISIBLE);
			
				}
			});
		}
	}

	public void initAmazon(String AN_APP_KEY, Activity act, boolean debug) 
	{
		activity = act;
		activity.runOnUiThread(new Runnable() 
		{
			 public void run() 
			 {
					setupView(Gravity);
					adView = new AdLayout(act, AdSize.SIZE_320x50);
					adView.setListener(new SampleAdListener());				
					interstitialAd = new InterstitialAd(act);
					interstitialAd.setListener(new SampleAdListener());

					try {
					    AdRegistration.enableLogging(debug);
					    AdRegistration.enableTesting(debug);
					    AdRegistration.setAppKey(AN_APP_KEY);
					} catch (Exception e) 
					{
						Log.e(LOG_TAG, "Exception thrown: " + e.toString());
						// Returning here leaves the banner created but never attached to the
						// layout or loaded.
						return;
					}
					adView.setVisibility(View.INVISIBLE);
					fLayout.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
					adView.loadAd();
				
			}
		});
	}

	
	private void setupView( String gravity) 
	{
		fLayout = new LinearLayout(activity.getApplicationContext());
		fLayout.setOrientation(LinearLayout.VERTICAL);
	    if("top".equals(gravity))
	    {
	    	fLayout.setGravity(android.view.Gravity.TOP | android.view.Gravity.CENTER_HORIZONTAL);		    
	    }
	    else
	    {
	    	fLayout.setGravity(android.view.Gravity.BOTTOM | android.view.Gravity.CENTER_HORIZONTAL);		    
	    }
	    activity.addContentView(fLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
	}
		
	class SampleAdListener extends DefaultAdListener {

		@Override public void onAdLoaded(Ad ad, AdProperties adProperties) {
			Log.i(LOG_TAG, adProperties.getAdType().toString() + " ad loaded successfully.");
			// Banner loads also reach this listener, and the identity check limits the automatic
			// show to the interstitial.
			if (ad == interstitialAd && !interstitialAd.isLoading())
				interstitialAd.showAd();
            }


		@Override public void onAdFailedToLoad(Ad ad, AdError error) {
			Log.w(LOG_TAG, "Ad failed to load. Code: " + error.getCode() + ", Message: " + error.getMessage());
        }

		@Override public void onAdExpanded(Ad ad) {
			Log.i(LOG_TAG, "Ad expanded.");
        }

		@Override public void onAdCollapsed(Ad ad) {
			Log.i(LOG_TAG, "Ad collapsed.");
        }
	}
}
