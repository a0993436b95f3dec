/* Stand-in for Play games services' leaderboard and achievements screens: lists what it was given. */
package com.google.android.gms.games;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class GamesScreen extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StringBuilder text = new StringBuilder();
		for (String what : getIntent().getExtras().keySet()) {
			Bundle shown = getIntent().getBundleExtra(what);
			for (String id : shown.keySet())
				text.append(what).append(' ').append(id).append(": ").append(shown.get(id)).append('\n');
		}
		TextView view = new TextView(this);
		view.setText(text);
		setContentView(view);
	}
}
