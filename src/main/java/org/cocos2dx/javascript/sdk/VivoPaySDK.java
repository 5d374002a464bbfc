package org.cocos2dx.javascript.sdk;

import android.app.Activity;

/** Keeps the activity that the vivo payment calls run on. */
public class VivoPaySDK {

    private static final VivoPaySDK instance = new VivoPaySDK();

    private Activity activity;

    public static VivoPaySDK getInstance() {
        return instance;
    }

    public void initActivity(Activity activity) {
        this.activity = activity;
    }
}
