/*
 * Stores the application instance in a static field for app-wide access, then initialises the
 * shared base library with it.
 */
package com.daldenia.moodquotes;

import android.annotation.SuppressLint;
import android.app.Application;

import com.yc.basis.entrance.MyApplication;
import com.yc.basis.utils.MyLog;

public class MyApp extends Application {
    @SuppressLint("StaticFieldLeak")
    public static Application context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;

        MyApplication.init(this);
        MyLog.close();
    }
}
