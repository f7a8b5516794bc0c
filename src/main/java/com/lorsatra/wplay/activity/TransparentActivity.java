/*
 * Reuses MainActivity's whole setup, then makes the window background and the root container
 * transparent, so whatever lies behind the activity shows through.
 */
package com.lorsatra.wplay.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.lorsatra.wplay.R;

public class TransparentActivity extends MainActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Applied after super.onCreate so it overrides the background that the base setup leaves
        // on the window.
        getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.transparent)));
        getRootContainer().setBackgroundResource(R.color.transparent);
    }
}
