/*
 * An Application subclass whose onCreate only calls the superclass, adding no startup work of its
 * own.
 */
package org.cocos2dx.lua;

import android.annotation.SuppressLint;
import android.app.Application;

/**
 * 主线程进去时加载
 */
public class AppApplication extends Application {

    private final static String TAG = "AppApplication";

    @SuppressLint("NewApi")
    @Override
    public void onCreate() {
        super.onCreate();
    }

}
