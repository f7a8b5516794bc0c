/*
 * Plays content on television with a fixed layout, and on releases before Android O it opens
 * TvSearchActivity when search is requested.
 */
package com.lorsatra.wplay.tv.activity;

import android.content.Intent;
import android.os.Build;

import dagger.hilt.android.AndroidEntryPoint;

import app.draverix.init.TvPlayerHiltActivity;

@AndroidEntryPoint
public class TvPlayerActivity extends TvPlayerHiltActivity {
    @Override
    public final int getLayoutResId() {
        return 2131623995;
    }

    @Override
    public boolean onSearchRequested() {
        // From Android O on, search requests are declined by returning false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return false;
        } else {
            startActivity(new Intent(this, TvSearchActivity.class));
            return true;
        }
    }
}
