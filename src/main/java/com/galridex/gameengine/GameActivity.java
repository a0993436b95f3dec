/*
 * The game's Activity: it loads the native game library when the class is first loaded, and in
 * each lifecycle callback it lets the framework's own handling run before passing the same
 * arguments to CommonFunction.
 */
package com.galridex.gameengine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxHelper;

/**
 * The game's Activity, as the engine's generated one: loads the engine and hands the lifecycle to CommonFunction.
 */
public class GameActivity extends Activity {

	static {
		// A static block runs once per process, before any instance is created, so the native code
		// is present before onCreate runs.
		System.loadLibrary("game");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Android requires the super call in onCreate; it comes before the engine and bridge
		// setup.
		super.onCreate(savedInstanceState);
		Cocos2dxHelper.init(this);
		CommonFunction.init(this);
		CommonFunction.onCreate(savedInstanceState);
	}

	@Override
	protected void onStart() {
		super.onStart();
		CommonFunction.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
		CommonFunction.onStop();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every result is passed on, whatever its request code.
		CommonFunction.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		CommonFunction.onSaveInstanceState(outState);
	}
}
