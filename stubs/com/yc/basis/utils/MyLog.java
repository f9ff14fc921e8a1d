// Stand-in for the basis library.
package com.yc.basis.utils;

import android.util.Log;

public class MyLog {
    public static boolean open = true;

    public static void close() {
        open = false;
    }

    public static void i(String msg) {
        if (open) Log.i("MyLog", msg);
    }
}
