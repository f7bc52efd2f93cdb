/*
 * Launch screen that creates the Ads instance and then sets up OneSignal push notifications. No
 * navigation is started from this class itself.
 */
package com.pelnodex.guideforpvtps.Activitys;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.onesignal.OneSignal;
import com.pelnodex.guideforpvtps.Ads.Ads;
import com.pelnodex.guideforpvtps.R;
import com.pelnodex.guideforpvtps.Tools.Data;

public class Splash_Screen extends AppCompatActivity {

    LinearLayout layout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        // Built with the url string resource and MainActivity.class.
        new Ads(this,getResources().getString(R.string.url), MainActivity.class);
        initOnsignal();
    }

    private void initOnsignal()
    {
        try
        {
            // OneSignal is configured only when Data.OnsignalId is non-empty. The sequence is
            // verbose logcat output with no visual alerts, then the context, then the app id, then
            // the notification permission prompt.
            if(!Data.OnsignalId.isEmpty())
            {
                OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
                OneSignal.initWithContext(this);
                OneSignal.setAppId(Data.OnsignalId);
                OneSignal.promptForPushNotifications();
            }
        }
        catch (Exception e)
        {

        }
    }

}
