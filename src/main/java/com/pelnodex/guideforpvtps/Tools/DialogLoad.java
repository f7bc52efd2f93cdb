/*
 * Plain dialog whose only setup is inflating the dialog_load layout as its content.
 */
package com.pelnodex.guideforpvtps.Tools;

import android.app.Dialog;
import android.content.Context;

import com.pelnodex.guideforpvtps.R;

/**
 * Loading dialog; its text is LoadTxt.
 */
public class DialogLoad extends Dialog {

    public DialogLoad(Context context) {
        super(context);
        setContentView(R.layout.dialog_load);
    }
}
