/*
 * Shows one entry of the shared Data.guides list, chosen by the "Index" extra, with its title and
 * description plus banner and native ads. Back routes an Intent for ListTip through ShowInter.
 */
package com.pelnodex.guideforpvtps.Activitys;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pelnodex.guideforpvtps.Ads.Ads;
import com.pelnodex.guideforpvtps.R;
import com.pelnodex.guideforpvtps.Tools.Data;

public class ShowTip extends AppCompatActivity {

    int Index;
    TextView Title, Content;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_tip);
        // A missing extra falls back to 0, so the first entry of Data.guides is shown.
        Index=getIntent().getIntExtra("Index",0);

        Ads.manager.Showbanner(this,findViewById(R.id.BannerHolder));
        Ads.manager.ShowNative(this,findViewById(R.id.NativeHolder));

        Title=findViewById(R.id.Title);
        Content=findViewById(R.id.Content);

        Title.setText(Data.guides.get(Index).getTitle());
        Content.setText(Data.guides.get(Index).getDescription());

    }

    @Override
    public void onBackPressed() {
        Ads.manager.ShowInter(this,new Intent(this,ListTip.class));
    }
}
