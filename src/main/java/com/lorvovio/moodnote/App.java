package com.lorvovio.moodnote;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Utils must be set up on the main thread before a worker thread reads assets through it.
        Utils.init(this);
    }
}
