package com.galridex.gameengine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.android.vending.billing.PurchaseActivity;

/**
 * Google Play in-game purchase: buys one item through the store's purchase screen, whose answer comes
 * back through onActivityResult.
 */
public class InGamePurchase {
	static final int RC_REQUEST = 10001;
	private Context mContext;
	private boolean mSetupDone;
	private boolean mPaid;
	private String mItemName = "";

	public void init(Context c) {
		mContext = c;
	}

	/** Connects to the store: it is there when its purchase screen resolves. */
	public void startSetUp() {
		mSetupDone = PurchaseActivity.getBuyIntent(mContext, "").resolveActivity(mContext.getPackageManager()) != null;
	}

	public void PayItemByGooglePlay(String itemId) {
		if (mSetupDone) {
			((Activity) mContext).startActivityForResult(PurchaseActivity.getBuyIntent(mContext, itemId), RC_REQUEST);
		}
	}

	public void onActivityResult(int request, int response, Intent data) {
		if (request == RC_REQUEST && response == Activity.RESULT_OK) {
			mPaid = true;
			mItemName = data.getStringExtra("productId");
		}
	}

	public boolean PaymentItem() {
		return mPaid;
	}

	public void reSetPaymentItem() {
		mPaid = false;
	}

	public String MyItemName() {
		return mItemName;
	}
}
