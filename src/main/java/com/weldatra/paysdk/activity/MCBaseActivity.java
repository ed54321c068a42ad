/*
 * Looks up layout and view ids by name in the app's own package at runtime; an unknown name gives
 * 0.
 */
package com.weldatra.paysdk.activity;

import android.app.Activity;

public class MCBaseActivity extends Activity {
	public int getLayout(String name) {
		return getResources().getIdentifier(name, "layout", getPackageName());
	}

	public int getId(String name) {
		return getResources().getIdentifier(name, "id", getPackageName());
	}
}
