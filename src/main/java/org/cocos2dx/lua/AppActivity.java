package org.cocos2dx.lua;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import org.zenvenix.tools.implement.SDKImplements;

/**
 * The game's activity: makes the ad presenter, the analytics forwarder and the channel SDK, and
 * passes its lifecycle on to them. The Lua side that would take the ad results is not part of this
 * project: the handler logs them.
 */
public class AppActivity extends Activity {
	private final static String TAG = "AppActivity";

	Handler handler;
	ShowAdView showAdView;
	SDKDataUpLoad sdkDataUpLoad;
	SDKImplements sdkImplements;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				if (msg.what == 8467) {
					F.E(TAG, "ad result = " + msg.obj);
				}
			}
		};
		showAdView = new ShowAdView(this, handler);
		sdkDataUpLoad = new SDKDataUpLoad(this, handler);
		sdkImplements = new SDKImplements(this, handler, sdkDataUpLoad) {};
	}

	@Override
	protected void onStart() {
		super.onStart();
		showAdView.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
		showAdView.onStop();
	}

	@Override
	protected void onPause() {
		super.onPause();
		showAdView.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		showAdView.onResume();
	}

	@Override
	protected void onDestroy() {
		sdkImplements.onDestroy();
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		sdkImplements.onActivityResult(requestCode, resultCode, data);
	}
}
