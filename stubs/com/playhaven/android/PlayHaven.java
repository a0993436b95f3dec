/* Stand-in for the PlayHaven SDK's configuration: refuses an empty token or secret. */
package com.playhaven.android;

import android.content.Context;

public class PlayHaven {
	public static void configure(Context context, String token, String secret) throws PlayHavenException {
		if (token == null || token.isEmpty() || secret == null || secret.isEmpty())
			throw new PlayHavenException("token and secret are required");
	}
}
