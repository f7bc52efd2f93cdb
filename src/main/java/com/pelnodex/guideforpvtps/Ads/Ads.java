/*
 * Loads a JSON settings object once, at splash time, and turns its string entries into on-screen
 * ads. The constructor publishes itself as manager, downloads the url on a worker thread, then
 * posts to the main looper to open the next screen and finish the splash. The banner, native and
 * inter calls later read that same object. If the download or parse fails, settings stays an empty
 * object and every ad lookup finds nothing.
 */
package com.pelnodex.guideforpvtps.Ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.pelnodex.guideforpvtps.Activitys.Under;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

/**
 * Ads manager. The ad network itself is not part of this app: its plain stand-in shows the texts of
 * the app's ad settings, a JSON object loaded from the settings url ("banner", "native", "inter",
 * and "under" for the maintenance screen). Without settings the app runs with no ads.
 */
public class Ads {

    /**
     * Null until the splash builds an Ads, so a screen that calls it before then throws.
     */
    public static Ads manager;
    private JSONObject settings = new JSONObject();

    /**
     * Loads the settings off the main thread, then opens next, or Under when the settings say so,
     * and finishes the splash.
     */
    public Ads(Activity activity, String url, Class<?> next) {
        manager = this;
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                // The \\A delimiter makes the whole body a single token; an empty body makes next
                // throw, which the catch treats like any other failure.
                settings = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            } catch (Exception e) {
                // No settings: no ads.
            }
            main.post(() -> {
                activity.startActivity(new Intent(activity, settings.optBoolean("under") ? Under.class : next));
                activity.finish();
            });
        }).start();
    }

    public void Showbanner(Activity activity, LinearLayout holder) {
        show(activity, holder, "banner");
    }

    public void ShowNative(Activity activity, LinearLayout holder) {
        show(activity, holder, "native");
    }

    private void show(Activity activity, LinearLayout holder, String key) {
        String text = settings.optString(key);
        if (!text.isEmpty()) {
            TextView ad = new TextView(activity);
            ad.setText(text);
            holder.addView(ad);
        }
    }

    /**
     * Starts intent, after the interstitial's dialog is closed when the settings have one.
     */
    public void ShowInter(Activity activity, Intent intent) {
        String text = settings.optString("inter");
        if (text.isEmpty()) {
            activity.startActivity(intent);
        } else {
            // The dismiss listener runs on any close, whether by the button, Back or a tap
            // outside, so intent is started exactly once per shown dialog.
            new AlertDialog.Builder(activity).setMessage(text).setPositiveButton("Close", null)
                    .setOnDismissListener(dialog -> activity.startActivity(intent)).show();
        }
    }
}
