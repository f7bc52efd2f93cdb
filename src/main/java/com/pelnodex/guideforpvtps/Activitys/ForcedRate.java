/*
 * Rating gate between PrivacyAgree and ListTip. Tapping Next asks the Play In-App Review API for a
 * ReviewInfo. When one arrives, the review flow is launched, and once that flow completes an
 * Intent for ListTip goes to ShowInter. If the request succeeds but yields null, a "Clicked" flag
 * stored in the RatedApp preferences decides what happens. The first time, it opens the app's Play
 * Store page and sets the flag; on later taps it goes straight to ListTip. A failed request only
 * re-enables the button.
 */
package com.pelnodex.guideforpvtps.Activitys;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.pelnodex.guideforpvtps.Ads.Ads;
import com.pelnodex.guideforpvtps.R;

public class ForcedRate extends AppCompatActivity {

    ReviewInfo reviewInfo;
    Button Next;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    /**
     * In-memory copy of the stored "Clicked" preference. It is read once in onCreate and updated
     * together with it, so later taps in this instance need no re-read.
     */
    boolean Isclicked;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forced_rate);

        preferences = getSharedPreferences("RatedApp", Context.MODE_PRIVATE);

        Isclicked = preferences.getBoolean("Clicked",false);


        ReviewManager manager = ReviewManagerFactory.create(this);



        Next = findViewById(R.id.Next);

        Ads.manager.Showbanner(this,findViewById(R.id.BannerHolder));
        Ads.manager.ShowNative(this,findViewById(R.id.NativeHolder));


        Next.setOnClickListener(view -> {
            // Disabled while the review request is pending so repeated taps don't start parallel
            // requests; it is re-enabled when the request completes, whatever its outcome.
            Next.setEnabled(false);
            Task<ReviewInfo> request = manager.requestReviewFlow();
            request.addOnCompleteListener(task -> {
                Next.setEnabled(true);
                if (task.isSuccessful())
                {
                    reviewInfo=task.getResult();
                    // A null result is not launched; it falls through to the store-page fallback
                    // below.
                    if(reviewInfo != null)
                    {
                        Task<Void> flow = manager.launchReviewFlow(ForcedRate.this,reviewInfo);
                        flow.addOnCompleteListener(new OnCompleteListener<Void>() {
                            @Override
                            public void onComplete(@NonNull Task<Void> task) {
                                Ads.manager.ShowInter(ForcedRate.this,new Intent(ForcedRate.this,ListTip.class));
                            }
                        });

                    }
                    else
                    {

                        if(Isclicked)
                        {
                            Ads.manager.ShowInter(this,new Intent(this,ListTip.class));
                        }
                        else
                        {
                            editor= preferences.edit();
                            editor.putBoolean("Clicked",true);
                            // commit writes synchronously, so the flag is saved before the store
                            // page is started and outlives this process.
                            editor.commit();
                            Isclicked = true;

                            // A failure to start the store page is swallowed. The flag stays set
                            // anyway, so the next tap goes to ListTip.
                            try
                            {
                                Intent intent = new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("https://play.google.com/store/apps/details?id="+getPackageName()));
                                startActivity(intent);
                            }
                            catch (Exception e){}



                        }
                    }

                }
            });
        });

    }

    @Override
    public void onBackPressed() {
        Ads.manager.ShowInter(this,new Intent(this,PrivacyAgree.class));
    }
}
