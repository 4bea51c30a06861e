package org.zenvenix.tools.implement;

import android.os.Handler;

import org.cocos2dx.lua.AppActivity;

/**
 * Holds what a channel SDK needs to answer the game: its activity, handler and data callback.
 */
public class SDKCallBackLua {
    AppActivity pActivity;
    Handler pHandler;
    SDKDataUpLoadCallBack pCallBack;

    public SDKCallBackLua(AppActivity activity, Handler handler, SDKDataUpLoadCallBack callback) {
        this.pActivity = activity;
        this.pHandler = handler;
        this.pCallBack = callback;
    }
}
