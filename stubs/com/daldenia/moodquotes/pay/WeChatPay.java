// Stand-in for WeChat sign-in, not rebuilt: says so.
package com.daldenia.moodquotes.pay;

import android.content.Context;

import com.yc.basis.utils.Toaster;

public class WeChatPay {
    public static void weChatLogin(Context context) {
        Toaster.toast("微信登录在此不可用");
    }
}
