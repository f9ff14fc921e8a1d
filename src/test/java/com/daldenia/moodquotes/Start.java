package com.daldenia.moodquotes;

import static org.robolectric.Shadows.shadowOf;

import com.daldenia.moodquotes.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// Starts the app and prints the texts on its home screen.
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class Start {
    @Test
    public void start() {
        System.out.println(shadowOf(Robolectric.setupActivity(MainActivity.class).getWindow().getDecorView()).innerText());
    }
}
