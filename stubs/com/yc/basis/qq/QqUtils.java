// Stand-in for QQ sign-in, not rebuilt: says so.
package com.yc.basis.qq;

import android.app.Activity;

import com.yc.basis.utils.Toaster;

public class QqUtils {
    public static QqUtils getInstance() {
        return new QqUtils();
    }

    public void login(Activity activity) {
        Toaster.toast("QQ登录在此不可用");
    }
}
