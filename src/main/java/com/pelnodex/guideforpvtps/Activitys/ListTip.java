/*
 * Builds the tip list by handing this activity, the LParent container and the custom_tip row
 * layout with its Title view to Adapter. Back routes an Intent for ForcedRate through ShowInter
 * instead of finishing.
 */
package com.pelnodex.guideforpvtps.Activitys;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelnodex.guideforpvtps.Ads.Ads;
import com.pelnodex.guideforpvtps.R;
import com.pelnodex.guideforpvtps.Tools.Adapter;

public class ListTip extends AppCompatActivity {



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_tip);



        // ShowTip is passed as the screen to open.
        new Adapter(ListTip.this,findViewById(R.id.LParent),3,
                R.layout.custom_tip, R.id.Title, 0, ShowTip.class);


    }

    @Override
    public void onBackPressed() {
        Ads.manager.ShowInter(this,new Intent(this,ForcedRate.class));
    }
}
