/*
 * Builds a new two-button dialog on the given activity each time rateapp is called.
 */
package com.pelnodex.guideforpvtps.Tools;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

/**
 * Asks the user to rate the app: Rate opens its store page, Exit closes the app.
 */
public class rateApp {

    private final Activity activity;

    public rateApp(Activity activity) {
        this.activity = activity;
    }

    public void rateapp() {
        // The store address is built from the running package name. Exit uses finishAffinity,
        // which also closes the activities below this one in its task that share its affinity, not
        // just this screen.
        new AlertDialog.Builder(activity).setMessage("Do you like the app? Please rate it.")
                .setPositiveButton("Rate", (dialog, which) -> activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()))))
                .setNegativeButton("Exit", (dialog, which) -> activity.finishAffinity())
                .show();
    }
}
