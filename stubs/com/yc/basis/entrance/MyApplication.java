// Stand-in for the basis library.
package com.yc.basis.entrance;

import android.app.Application;

public class MyApplication {
    public static Application app;

    public static void init(Application application) {
        app = application;
    }
}
