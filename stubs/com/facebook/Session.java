/* Stand-in for the Facebook SDK's session and its Graph server: holds no account until a test gives one. */
package com.facebook;

import android.app.Activity;

public class Session {
	private static String userId;
	private static String userName;
	private static String accessToken;
	private static String[][] friends;
	private boolean opened;

	/** The account the server knows, friends as {id, name} in the server's order; a null token means none. */
	public static void setAccount(String id, String name, String token, String[][] friendList) {
		userId = id;
		userName = name;
		accessToken = token;
		friends = friendList;
	}

	public static Session open(Activity activity, boolean allowLoginUI) {
		Session session = new Session();
		session.opened = allowLoginUI && accessToken != null;
		return session;
	}

	public boolean isOpened() {
		return opened;
	}

	public void close() {
		opened = false;
	}

	public String getAccessToken() {
		return accessToken;
	}

	public String[] requestMe() {
		return new String[] { userId, userName };
	}

	public String[][] requestFriends() {
		return friends;
	}
}
