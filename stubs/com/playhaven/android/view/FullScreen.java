/* Stand-in for PlayHaven's full-screen placement: a plain Activity showing the placement it was started for. */
package com.playhaven.android.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

public class FullScreen extends Activity {
	public static Intent createIntent(Context context, String placement) {
		return new Intent(context, FullScreen.class).putExtra("placement", placement);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView text = new TextView(this);
		text.setText(getIntent().getStringExtra("placement"));
		setContentView(text);
	}
}
