/*
 * Base class for platform SDK adapters. Every hook (init, login, pay, share, lifecycle, user data)
 * is an empty default, so a subclass overrides only the hooks its SDK supports. The constructor
 * keeps the activity and handler and wraps them, with the upload callback, in one callback object.
 */
package org.zenvenix.tools.implement;

import android.content.Intent;
import android.os.Handler;

import org.cocos2dx.lua.AppActivity;

public abstract class SDKImplements {
    public AppActivity pActivity = null;
    public Handler pHandler = null;
    public SDKCallBackLua mSdkCallBack = null;
    /**
     * Stays 0 until setChannelID is called.
     */
    int channelid;

    public SDKImplements(AppActivity activity, Handler handler, SDKDataUpLoadCallBack callback) {
        this.pActivity = activity;
        this.pHandler = handler;
        // Created once per instance from the same activity and handler stored above.
        this.mSdkCallBack = new SDKCallBackLua(activity, handler, callback);
    }

    public void init(Object callback) {

    }

    public void login() {

    }

    public void pay(String payinfo) {

    }

    public void setChannelID(int channelID) {
        this.channelid = channelID;
    }

    public int getChannelid(){
        return channelid;
    }

    public void onShare(Object callback) {

    }

    public void onDestroy() {

    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    public void likeApp() {

    }

    public void downloadUserIcon(String url, String name) {

    }

    public void trackerUserData() {

    }

    public void getUserData(String callback) {

    }
}
