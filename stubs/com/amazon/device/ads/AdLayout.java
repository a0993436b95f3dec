/* Stand-in for Amazon Mobile Ads' banner view. */
package com.amazon.device.ads;

import android.content.Context;
import android.widget.TextView;

public class AdLayout extends TextView implements Ad {
	private DefaultAdListener listener;

	public AdLayout(Context context, AdSize size) {
		super(context);
		setMinHeight(size.height);
	}

	public void setListener(DefaultAdListener listener) {
		this.listener = listener;
	}

	public boolean loadAd() {
		if (AdRegistration.appKey != null)
			setText(AdRegistration.testing ? "Amazon test ad" : "Amazon ad");
		// The listener is answered at once, inside loadAd, unlike the SDK, which loads over the
		// network.
		return AdRegistration.answer(this, listener, AdProperties.AdType.IMAGE_BANNER);
	}
}
