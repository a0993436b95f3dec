/* Stand-in for Google Play billing's purchase screen: answers unpaid unless a test makes it pay. */
package com.android.vending.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class PurchaseActivity extends Activity {
	private static boolean paying;

	public static void setPaying(boolean pay) {
		paying = pay;
	}

	public static Intent getBuyIntent(Context context, String itemId) {
		return new Intent(context, PurchaseActivity.class).putExtra("productId", itemId);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setResult(paying ? RESULT_OK : RESULT_CANCELED, new Intent().putExtras(getIntent()));
		finish();
	}
}
