// Stand-in for phone sign-in, not rebuilt: its title says so.
package com.daldenia.moodquotes.ui;

import android.app.Activity;

public class LoginMeActivity extends Activity {
}
