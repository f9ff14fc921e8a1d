package com.daldenia.moodquotes;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.daldenia.moodquotes.ui.MainActivity;
import com.yc.basis.utils.MyLog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// Starts the app and prints its home screen; AppTest extends it.
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class Start {
    public final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    @Test
    public void start() {
        String shown = shadowOf(activity.getWindow().getDecorView()).innerText();
        System.out.println(shown);
        assertTrue(MyApp.context instanceof MyApp && !MyLog.open && shown.startsWith("登录 励志 爱情 伤感 不积跬步，无以至千里。 收藏"));
    }
}
