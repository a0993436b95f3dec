/* Stand-in for Amazon Mobile Ads: the properties of a loaded ad, its type. */
package com.amazon.device.ads;

public class AdProperties {
	public enum AdType { IMAGE_BANNER, INTERSTITIAL }

	private final AdType adType;

	AdProperties(AdType adType) {
		this.adType = adType;
	}

	public AdType getAdType() {
		return adType;
	}
}
