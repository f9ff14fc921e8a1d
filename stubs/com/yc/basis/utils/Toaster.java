// Stand-in for the basis library.
package com.yc.basis.utils;

import android.widget.Toast;

import com.yc.basis.entrance.MyApplication;

public class Toaster {
    public static void toast(String msg) {
        Toast.makeText(MyApplication.app, msg, Toast.LENGTH_SHORT).show();
    }
}
