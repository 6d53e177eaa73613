package com.wuai.sheng;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * The app's Application: starts utilcode, whose helpers (ToastUtils, Utils.getApp) the screens use.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before any screen calls ToastUtils or Utils.getApp, which is why it sits in
        // Application.onCreate.
        Utils.init(this);
    }
}
