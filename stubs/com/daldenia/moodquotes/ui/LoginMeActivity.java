// Stand-in for phone sign-in (not rebuilt): says so.
package com.daldenia.moodquotes.ui;

import android.app.Activity;
import android.os.Bundle;

public class LoginMeActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("手机登录在此不可用");
    }
}
