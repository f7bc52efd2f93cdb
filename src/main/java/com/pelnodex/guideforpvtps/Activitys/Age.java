/*
 * Fills the banner and native ad holders, then passes an Intent for PrivacyAgree to
 * Ads.manager.ShowInter when Next is tapped.
 */
package com.pelnodex.guideforpvtps.Activitys;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.pelnodex.guideforpvtps.Ads.Ads;
import com.pelnodex.guideforpvtps.R;

public class Age extends AppCompatActivity {


    Button Next;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_age);
        Next=findViewById(R.id.Next);
        Ads.manager.Showbanner(this,findViewById(R.id.BannerHolder));
        Ads.manager.ShowNative(this,findViewById(R.id.NativeHolder));
        Next.setOnClickListener(view -> Ads.manager.ShowInter(this,new Intent(this, PrivacyAgree.class)));

    }

    /**
     * Back does not finish this screen: it routes an Intent for countryPicker through ShowInter,
     * and super.onBackPressed() is never called.
     */
    @Override
    public void onBackPressed() {
        Ads.manager.ShowInter(this,new Intent(this, countryPicker.class));
    }
}
