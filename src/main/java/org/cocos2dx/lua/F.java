package org.cocos2dx.lua;

import android.util.Log;

/**
 * Log shorthand: E writes at error level.
 */
public class F {
	public static void E(String tag, String msg) {
		Log.e(tag, msg);
	}
}
