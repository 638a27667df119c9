/*
 * Holds the app's SharedPreferences and one shared editor; init must run before either is used.
 */
package com.alrotor.andlib;

import android.content.SharedPreferences;

public class Preferences {
	public static SharedPreferences preferences;
	public static SharedPreferences.Editor editor;
	
	public static void init(SharedPreferences prefs){
		preferences = prefs;
		editor = prefs.edit();
	}

	
}
