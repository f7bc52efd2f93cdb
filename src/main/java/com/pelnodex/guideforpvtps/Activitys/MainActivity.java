/*
 * Start screen: shows the native and banner ads and sends an Intent for countryPicker through
 * ShowInter when GoApp is tapped.
 */
package com.pelnodex.guideforpvtps.Activitys;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.pelnodex.guideforpvtps.Ads.Ads;
import com.pelnodex.guideforpvtps.R;
import com.pelnodex.guideforpvtps.Tools.rateApp;

public class MainActivity extends AppCompatActivity {

    Button GoApp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Ads.manager.ShowNative(this,findViewById(R.id.NativeHolder));
        Ads.manager.Showbanner(this,findViewById(R.id.BannerHolder));
        GoApp=findViewById(R.id.GoApp);
        GoApp.setOnClickListener(view -> {
            Intent intent = new Intent(this,countryPicker.class);
            Ads.manager.ShowInter(this,intent);
        });
    }

    /**
     * Back never finishes this activity here. It creates a rateApp for this activity, calls
     * rateapp, and leaves the outcome to that call.
     */
    @Override
    public void onBackPressed() {
        new rateApp(this).rateapp();
    }
}
