/*
 * Two-tap gate in front of the Age screen. The first tap on Next passes a copy of this activity's
 * own launching Intent to ShowInter and sets the static clicked flag. Because the flag is static,
 * it carries over into the next CheckRobot instance. That instance's onCreate then hides the card,
 * shows the confirm text and relabels the button. Its next tap goes on to Age.
 */
package com.pelnodex.guideforpvtps.Activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.pelnodex.guideforpvtps.Ads.Ads;
import com.pelnodex.guideforpvtps.R;

public class CheckRobot extends AppCompatActivity {

    Button Next;
    CardView cardView;
    TextView Txt;
    /**
     * Static, so every instance in the process shares it. The code here only ever sets it to 1, so
     * after the first tap every later CheckRobot opens already confirmed.
     */
    private static int clicked=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_robot);

        Next = findViewById(R.id.Next);
        cardView = findViewById(R.id.Cardcheck);
        Txt = findViewById(R.id.ConfirmTxt);

        Ads.manager.Showbanner(this,findViewById(R.id.BannerHolder));
        Ads.manager.ShowNative(this,findViewById(R.id.NativeHolder));

        if (clicked > 0)
         {
            cardView.setVisibility(View.GONE);
            Txt.setVisibility(View.VISIBLE);
            Next.setText("Next");
        }

        Next.setOnClickListener(view -> {
            if (clicked == 0)
            {
                Ads.manager.ShowInter(CheckRobot.this,new Intent(getIntent()));
                clicked=1;

            }
            else
            {
                Ads.manager.ShowInter(CheckRobot.this,new Intent(this, Age.class));
            }

        });
    }
    @Override
    public boolean onNavigateUp() {
        // finishAffinity closes the activities stacked in this task before the default up
        // navigation runs.
        finishAffinity();
        return super.onNavigateUp();
    }

    @Override
    public void onBackPressed() {
        Ads.manager.ShowInter(this,new Intent(this, countryPicker.class));
    }
}
