/*
 * Forwards game analytics events to Localytics: SendData receives an event id and a JSON string,
 * and Localytics_SDK parses the JSON and calls the matching Localytics.tagEvent overload. The
 * constructor registers two listeners with Localytics whose callbacks only call F.E with their
 * arguments. The tagging path and the callback path share no state beyond that registration.
 */
package org.cocos2dx.lua;

import android.app.Activity;
import android.os.Handler;

import com.localytics.android.AnalyticsListener;
import com.localytics.android.Localytics;
import com.localytics.android.MessagingListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.zenvenix.tools.implement.SDKDataUpLoadCallBack;

public class SDKDataUpLoad implements SDKDataUpLoadCallBack {
	private final static String TAG = "SDKDataUpLoad";

	Activity pActivity;
	Handler pHandler;

	public SDKDataUpLoad(Activity mActivity, Handler mHandler) {
		this.pActivity = mActivity;
		this.pHandler = mHandler;
		// Field initializers run before the constructor body, so both listener fields already hold
		// their objects when they are registered here.
		Localytics.addAnalyticsListener(analyticsListener);
		Localytics.addMessagingListener(messagingListener);
	}

	AnalyticsListener analyticsListener = new AnalyticsListener() {

		@Override
		public void localyticsSessionWillOpen(boolean isFirst, boolean isUpgrade,
				boolean isResume) {
			F.E(TAG, "localyticsSessionWillOpen   isFirst = " + isFirst
					+ "  isUpgrade = " + isUpgrade + "  isResume =" + isResume);
		}

		@Override
		public void localyticsSessionDidOpen(boolean isFirst, boolean isUpgrade,
				boolean isResume) {
			F.E(TAG, "localyticsSessionDidOpen  isFirst = " + isFirst
					+ "  isUpgrade = " + isUpgrade + "  isResume =" + isResume);
		}

		@Override
		public void localyticsSessionWillClose() {
			F.E(TAG, "localyticsSessionWillClose");
		}

		@Override
		public void localyticsDidTagEvent(String eventName,
				Map<String, String> attributes, long customerValueIncrease) {
			F.E(TAG, "localyticsDidTagEvent eventName = " + eventName
					+ "  customerValueIncrease = " + customerValueIncrease);
			// Each attribute is printed as key=value after the event line, and an empty map prints
			// only the event line.
			if (attributes.size() != 0) {
				for (String key : attributes.keySet()) {
					F.E(TAG, key + "=" + attributes.get(key));
				}
			}
		}
	};

	MessagingListener messagingListener = new MessagingListener() {

		// 回调在将要显示广告时
		@Override
		public void localyticsWillDisplayInAppMessage() {
			F.E(TAG, "localyticsWillDisplayInAppMessage");
		}

		// 回调在已经显示广告时
		@Override
		public void localyticsDidDisplayInAppMessage() {
			F.E(TAG, "localyticsDidDisplayInAppMessage");
		}

		// 在将要消失时
		@Override
		public void localyticsWillDismissInAppMessage() {
			F.E(TAG, "localyticsWillDismissInAppMessage");
		}

		// 在已经消失时
		@Override
		public void localyticsDidDismissInAppMessage() {
			F.E(TAG, "localyticsDidDismissInAppMessage");
		}

	};

	/**
	 * Every call reaches Localytics_SDK after the print, so an id outside 1008 to 1010 is still
	 * parsed as JSON and then ignored.
	 */
	public void SendData(int eventid, String obj) {
		F.E(TAG, "eventid = " + eventid + " obj = " + obj);
		Localytics_SDK(eventid, obj);
	}

	/**
	 * eventid 1008 tags "what" alone, 1009 adds attributes from "array", and 1010 also passes
	 * "ltv" as the customer value; other ids do nothing. Bad JSON, a missing key or an "array" entry
	 * without a comma reaches the catch, and nothing is tagged.
	 */
	public void Localytics_SDK(int eventid, String obj) {
		try {
			// The JSON is parsed before the switch, so bad text throws here even for an id the
			// switch would ignore, and nothing else runs.
			JSONObject js = new JSONObject(obj);
			switch (eventid) {
			case 1008:
				Localytics.tagEvent(js.getString("what"));
				break;
			case 1009:
				JSONArray jsarr = js.getJSONArray("array");
				Map<String, String> values = new HashMap<String, String>();
				for (int i = 0; i < jsarr.length(); i++) {
					// Entries are "key,value": "level,5" gives key "level", value "5". Text after
					// a second comma is dropped, "name," gives an empty value, and a repeated key
					// keeps the later value.
					String[] str_a = jsarr.getString(i).split(",", -1);
					values.put(str_a[0], str_a[1]);
					F.E(TAG, i + "-" + str_a[0] + "-" + str_a[1]);
				}
				// "what" is read only after all attributes are collected, so if it is missing the
				// JSONException discards the built map and no event is tagged.
				F.E(TAG, "what =" + js.getString("what"));
				Localytics.tagEvent(js.getString("what"), values);
				break;
			case 1010:
				JSONArray jsarr1 = js.getJSONArray("array");
				Map<String, String> values1 = new HashMap<String, String>();
				for (int i = 0; i < jsarr1.length(); i++) {
					String[] str_a = jsarr1.getString(i).split(",", -1);
					values1.put(str_a[0], str_a[1]);
					F.E(TAG, i + "-" + str_a[0] + "-" + str_a[1]);
				}
				// ltv is read after the attribute loop, so a missing or non-numeric ltv throws and
				// drops the whole event, attributes included.
				int ltv = js.getInt("ltv");
				F.E(TAG, "ltv = " + ltv);
				Localytics.tagEvent(js.getString("what"), values1, ltv);
				break;
			default:
				break;
			}
		} catch (JSONException | ArrayIndexOutOfBoundsException e) {
			e.printStackTrace();
		}
	}
}
