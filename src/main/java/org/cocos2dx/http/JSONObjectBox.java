package org.cocos2dx.http;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads values from a JSONObject, throwing JSONException as it does for a missing key or a wrong type.
 */
public class JSONObjectBox {
	private final JSONObject json;

	public JSONObjectBox(JSONObject json) {
		this.json = json;
	}

	public int getInt(String name) throws JSONException {
		return json.getInt(name);
	}

	public String getString(String name) throws JSONException {
		return json.getString(name);
	}
}
