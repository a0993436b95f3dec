/* Stand-in for Amazon Mobile Ads: a banner size. */
package com.amazon.device.ads;

public class AdSize {
	public static final AdSize SIZE_320x50 = new AdSize(50);

	final int height;

	private AdSize(int height) {
		this.height = height;
	}
}
