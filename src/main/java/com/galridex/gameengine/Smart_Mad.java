/*
 * Shows a SmartMad banner centred at the bottom of the game's content and later hides or shows it.
 * Both building the banner and changing its visibility are posted to the UI thread, so the banner
 * field is only touched there.
 */
package com.galridex.gameengine;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import cn.smartmad.ads.android.SMAdBannerView;

/**
 * The SmartMad banner at the bottom of the game.
 */
public class Smart_Mad {
	private Activity activity;
	private View banner;

	public void initSmartMad(final String appId, final String adSpaceId, final Activity act, final boolean debug) {
		activity = act;
		act.runOnUiThread(new Runnable() {
			public void run() {
				// The application id and debug mode are class-wide settings, set before the banner
				// is built.
				SMAdBannerView.setApplicationId(appId);
				SMAdBannerView.setDebugMode(debug);
				banner = new SMAdBannerView(act, adSpaceId);
				act.addContentView(banner, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
			}
		});
	}

	public void showAds() {
		setVisibility(View.VISIBLE);
	}

	public void hideAds() {
		setVisibility(View.INVISIBLE);
	}

	/**
	 * Needs initSmartMad first. When called from another thread, this runnable queues behind the
	 * one that builds the banner, so banner is set by the time it runs.
	 */
	private void setVisibility(final int visibility) {
		activity.runOnUiThread(new Runnable() {
			public void run() {
				banner.setVisibility(visibility);
			}
		});
	}
}
