/* Stand-in for Amazon Mobile Ads: an ad, as the SDK hands it to its listener. */
package com.amazon.device.ads;

public interface Ad {
}
