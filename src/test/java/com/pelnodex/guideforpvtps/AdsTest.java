/*
 * Runs the real splash against settings served by AppTest and checks what the ads code puts on
 * MainActivity. Each test starts the splash with a given JSON body, or none, then opens the intent
 * the splash started. The ad helper insists on exactly one child, so an extra or a missing view
 * fails.
 */
package com.pelnodex.guideforpvtps;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.widget.*;

import androidx.appcompat.app.AlertDialog;

import com.pelnodex.guideforpvtps.Activitys.*;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.*;

public class AdsTest extends AppTest {

    @Test
    public void stubSettingsOpenMainActivityWithBannerAndNative() throws Exception {
        // The path is relative to the working directory, so the test must run from the module
        // root.
        Intent intent = splash(new String(Files.readAllBytes(Paths.get("stubs/ads.json")), "UTF-8"));
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        MainActivity main = open(MainActivity.class, intent);
        assertEquals("Banner ad", ad(main.findViewById(R.id.BannerHolder)));
        assertEquals("Native ad", ad(main.findViewById(R.id.NativeHolder)));
    }

    @Test
    public void underSettingOpensUnder() throws Exception {
        // Only under is set, so the splash opens Under instead of its next screen.
        assertEquals(Under.class.getName(), splash("{\"under\": true}").getComponent().getClassName());
    }

    @Test
    public void withoutSettingsMainActivityHasNoAds() throws Exception {
        Intent intent = splash(null);
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        MainActivity main = open(MainActivity.class, intent);
        assertEquals(0, ((LinearLayout) main.findViewById(R.id.BannerHolder)).getChildCount());
        assertEquals(0, ((LinearLayout) main.findViewById(R.id.NativeHolder)).getChildCount());
    }

    @Test
    public void interStartsTheIntentOnlyWhenItsDialogCloses() throws Exception {
        MainActivity main = open(MainActivity.class, splash("{\"inter\": \"Inter ad\"}"));
        main.findViewById(R.id.GoApp).performClick();
        // Null here shows the click only raised the dialog; the positive button dismisses it, and
        // the dismiss listener then starts countryPicker.
        assertNull(shadowOf(main).getNextStartedActivity());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        next(main, countryPicker.class);
    }

    private static String ad(LinearLayout holder) {
        assertEquals(1, holder.getChildCount());
        return ((TextView) holder.getChildAt(0)).getText().toString();
    }
}
