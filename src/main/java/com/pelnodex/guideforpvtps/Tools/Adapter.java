/*
 * Inflates one row per guide in the range first to first+count-1 and appends it to parent; the
 * range must lie within Data.guides or get throws. Each tap goes through Ads.manager's
 * interstitial before next is opened.
 */
package com.pelnodex.guideforpvtps.Tools;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnodex.guideforpvtps.Ads.Ads;

/**
 * Lists count guides of Data.guides, from index first, into parent; a tap opens next with the
 * guide's "Index".
 */
public class Adapter {

    public Adapter(Activity activity, LinearLayout parent, int count, int layout, int titleId, int first, Class<?> next) {
        for (int i = first; i < first + count; i++) {
            View item = activity.getLayoutInflater().inflate(layout, parent, false);
            TextView title = item.findViewById(titleId);
            title.setText(Data.guides.get(i).getTitle());
            // Copied to an effectively final local so each listener keeps its own row's index.
            int index = i;
            item.setOnClickListener(view -> Ads.manager.ShowInter(activity, new Intent(activity, next).putExtra("Index", index)));
            parent.addView(item);
        }
    }
}
