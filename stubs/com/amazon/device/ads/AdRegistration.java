/* Stand-in for Amazon Mobile Ads' registration: ads load only once a non-empty app key is set. */
package com.amazon.device.ads;

import android.util.Log;

public class AdRegistration {
	static String appKey;
	static boolean testing;
	private static boolean logging;

	public static void enableLogging(boolean enable) {
		logging = enable;
	}

	public static void enableTesting(boolean enable) {
		testing = enable;
	}

	public static void setAppKey(String key) {
		if (key == null || key.isEmpty())
			throw new IllegalArgumentException("The app key must not be empty");
		appKey = key;
	}

	/** Answers a load: the listener hears onAdLoaded once a key is set, else onAdFailedToLoad. */
	static boolean answer(Ad ad, DefaultAdListener listener, AdProperties.AdType type) {
		if (logging)
			Log.d("AmazonAds", type + " load, key " + appKey);
		if (appKey == null) {
			listener.onAdFailedToLoad(ad, new AdError(1, "No app key"));
			return false;
		}
		listener.onAdLoaded(ad, new AdProperties(type));
		return true;
	}
}
