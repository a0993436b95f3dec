/* Stand-in for Amazon Mobile Ads' interstitial: loads on the main looper, shows as a plain dialog once loaded. */
package com.amazon.device.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
	private final Context context;
	private DefaultAdListener listener;
	private boolean loading;
	private boolean loaded;

	public InterstitialAd(Context context) {
		this.context = context;
	}

	public void setListener(DefaultAdListener listener) {
		this.listener = listener;
	}

	public boolean isLoading() {
		return loading;
	}

	public boolean loadAd() {
		loading = true;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				loading = false;
				loaded = AdRegistration.appKey != null;
				AdRegistration.answer(InterstitialAd.this, listener, AdProperties.AdType.INTERSTITIAL);
			}
		});
		return true;
	}

	public boolean showAd() {
		if (!loaded)
			return false;
		loaded = false;
		// Shows a plain dialog with fixed text, unlike the SDK, which shows a full-screen ad.
		new AlertDialog.Builder(context).setMessage("Amazon interstitial ad").show();
		return true;
	}
}
