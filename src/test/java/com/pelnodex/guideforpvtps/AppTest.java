/*
 * Base for the Robolectric tests: it serves ad settings over a local HTTP server, launches the app
 * from its launcher intent, and gives helpers to open screens and read what they started. splash
 * must finish before the server stops, so it polls the splash until it is finishing. Between
 * sleeps it drains the main looper so the post from the download thread runs.
 */
package com.pelnodex.guideforpvtps;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.pelnodex.guideforpvtps.Activitys.Splash_Screen;
import com.sun.net.httpserver.HttpServer;

import org.junit.runner.RunWith;
import org.robolectric.*;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/** Starts the app as Android does, from the manifest's launcher, with the ad settings that a test serves. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /** Serves json as the settings on this machine (no server when null), runs the splash, returns what it opens. */
    protected static Intent splash(String json) throws Exception {
        // Binds the fixed port 8080, so only one splash can serve at a time, and a busy port makes
        // create throw.
        HttpServer server = json == null ? null : HttpServer.create(new InetSocketAddress("localhost", 8080), 0);
        if (server != null) {
            server.createContext("/ads.json", exchange -> {
                byte[] body = json.getBytes(StandardCharsets.UTF_8);
                // The exact length is sent before the body, so the client reads a fixed-length
                // response.
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            });
            server.start();
        }
        try {
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage("com.pelnodex.guideforpvtps");
            assertEquals(Splash_Screen.class.getName(), launch.getComponent().getClassName());
            Splash_Screen splash = open(Splash_Screen.class, launch);
            // At most 250 rounds of 20 ms, about 5 seconds, wait for the download thread to post
            // back; after that the started activity is read anyway and may be null.
            for (int i = 0; i < 250 && !splash.isFinishing(); i++) {
                Thread.sleep(20);
                idle();
            }
            return shadowOf(splash).getNextStartedActivity();
        } finally {
            if (server != null) server.stop(0);
        }
    }

    protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Asserts that from has started screen, and returns its intent. */
    protected static Intent next(Activity from, Class<?> screen) {
        idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
