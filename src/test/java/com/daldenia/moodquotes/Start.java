/*
 * Base class for the app tests: the static block runs a local HTTP server before any test, and
 * every test instance gets a newly created, resumed MainActivity.
 */
package com.daldenia.moodquotes;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.daldenia.moodquotes.ui.MainActivity;
import com.sun.net.httpserver.HttpServer;
import com.yc.basis.utils.MyLog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.InetSocketAddress;

// Serves 1.png at photo_url, starts the app and prints its home screen.
@RunWith(RobolectricTestRunner.class)
public class Start {
    static {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8000), 0);
            server.createContext("/1.png", exchange -> {
                // Length -1 means a 200 reply with no body, so the downloaded 1.png is an empty
                // file.
                exchange.sendResponseHeaders(200, -1);
                exchange.close();
            });
            server.start();
        } catch (IOException e) {
            // If the port is taken, class setup fails and so does every test.
            throw new RuntimeException(e);
        }
    }

    public final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    @Test
    public void start() {
        String shown = shadowOf(activity.getWindow().getDecorView()).innerText();
        System.out.println(shown);
        assertTrue(MyApp.context instanceof MyApp && !MyLog.open && shown.startsWith("登录 励志 爱情 伤感 不积跬步"));
    }
}
