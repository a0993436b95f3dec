package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The game's Facebook wrapper: opens the SDK's session and, once it is open, keeps the user's id, name
 * and access token and the friends' ids and names in the order the service gives them.
 */
public class MyFacebook {
	private static MyFacebook instance;
	private Activity activity;
	private Session session;
	private String facebookID = "";
	private String userName = "";
	private String accessToken = "";
	private final List<String> friendIDs = new ArrayList<String>();
	private final List<String> friendNames = new ArrayList<String>();

	public static MyFacebook getInstance() {
		if (instance == null) {
			instance = new MyFacebook();
		}
		return instance;
	}

	public void init(Activity act) {
		activity = act;
	}

	// The session needs none of the Activity's lifecycle calls.
	public void onCreate(Bundle savedInstanceState) {
	}

	public void onStart() {
	}

	public void onStop() {
	}

	public void onActivityResult(int request, int response, Intent data) {
	}

	public void onSaveInstanceState(Bundle outState) {
	}

	public void openSessionWithAllowLoginUI(boolean allowLoginUI) {
		logout();
		session = Session.open(activity, allowLoginUI);
		if (session.isOpened()) {
			String[] me = session.requestMe();
			facebookID = me[0];
			userName = me[1];
			accessToken = session.getAccessToken();
			for (String[] friend : session.requestFriends()) {
				friendIDs.add(friend[0]);
				friendNames.add(friend[1]);
			}
		}
	}

	public void logout() {
		if (session != null) {
			session.close();
		}
		facebookID = userName = accessToken = "";
		friendIDs.clear();
		friendNames.clear();
	}

	public boolean isLogin() {
		return session != null && session.isOpened();
	}

	public String getFacebookID() {
		return facebookID;
	}

	public String getUserName() {
		return userName;
	}

	public String getAccessToken() {
		return accessToken;
	}

	public int getFriendCount() {
		return friendIDs.size();
	}

	public String getFriendID(int index) {
		return friendIDs.get(index);
	}

	/** The friend's index, -1 for someone who is not a friend. */
	public int findFriendID(String id) {
		return friendIDs.indexOf(id);
	}

	public String getFriendName(int index) {
		return friendNames.get(index);
	}
}
