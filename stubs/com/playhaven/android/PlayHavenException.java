/* Stand-in for the PlayHaven SDK: a refused configuration. */
package com.playhaven.android;

public class PlayHavenException extends Exception {
	public PlayHavenException(String message) {
		super(message);
	}
}
