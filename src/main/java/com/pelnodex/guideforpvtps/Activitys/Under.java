/*
 * Bare screen that only inflates activity_under; it has no ads, buttons or navigation of its own.
 */
package com.pelnodex.guideforpvtps.Activitys;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelnodex.guideforpvtps.R;

public class Under extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_under);
    }
}
