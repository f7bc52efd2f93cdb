/*
 * Shows the activity_privacy layout with ads, between Age and ForcedRate. Next passes an Intent
 * for ForcedRate to ShowInter and Back passes one for Age, so neither path finishes this activity
 * itself.
 */
package com.pelnodex.guideforpvtps.Activitys;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.pelnodex.guideforpvtps.Ads.Ads;
import com.pelnodex.guideforpvtps.R;

public class PrivacyAgree extends AppCompatActivity {

    Button Next;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);

        Next=findViewById(R.id.Next);
        Ads.manager.Showbanner(this,findViewById(R.id.BannerHolder));
        Ads.manager.ShowNative(this,findViewById(R.id.NativeHolder));

        Next.setOnClickListener(view -> Ads.manager.ShowInter(this,new Intent(this,ForcedRate.class)));
    }

    @Override
    public void onBackPressed() {
        Ads.manager.ShowInter(this,new Intent(this,Age.class));
    }
}
