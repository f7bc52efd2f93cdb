/*
 * Country step between MainActivity and CheckRobot. The Next button starts invisible and appears
 * only after a country is picked. Each pick shows a DialogLoad reading "Check Country" for one
 * second, then dismisses it and reveals the button. Next routes an Intent for CheckRobot through
 * ShowInter, while Back starts MainActivity directly without ShowInter.
 */
package com.pelnodex.guideforpvtps.Activitys;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.hbb20.CountryCodePicker;
import com.pelnodex.guideforpvtps.Ads.Ads;
import com.pelnodex.guideforpvtps.R;
import com.pelnodex.guideforpvtps.Tools.DialogLoad;

public class countryPicker extends AppCompatActivity {

    CountryCodePicker codePicker;
    TextView text;
    Button Start;
    Dialog dialog;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.country_picker);
        codePicker=findViewById(R.id.ccp);
        dialog=new DialogLoad(this);
        // LoadTxt is looked up in the dialog's own view, not the activity layout, so the dialog's
        // layout must contain it.
        text=dialog.findViewById(R.id.LoadTxt);
        Start=findViewById(R.id.Next);
        Start.setVisibility(View.INVISIBLE);
        codePicker.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected() {
                dialog.show();
                text.setText("Check Country");
                // The no-argument Handler uses the calling thread's looper, which is the main
                // thread inside this callback, so the dismissal and the reveal run there after
                // 1000 ms.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        Start.setVisibility(View.VISIBLE);
                    }
                },1000);

            }
        });

        Ads.manager.ShowNative(this,findViewById(R.id.NativeHolder));
        Ads.manager.Showbanner(this,findViewById(R.id.BannerHolder));

        Start.setOnClickListener(view -> {
            Intent intent = new Intent(this,CheckRobot.class);
            Ads.manager.ShowInter(this,intent);

        });

    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, MainActivity.class));
    }
}
