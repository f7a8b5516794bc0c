package com.lorsatra.wplay.tv.activity;

import dagger.hilt.android.AndroidEntryPoint;

import app.draverix.init.TvTransparentHiltActivity;

import app.navigation.TvScreen;

@AndroidEntryPoint
public class TvTransparentActivity extends TvTransparentHiltActivity {

    @Override
    public final int getLayoutResId() {
        // Layout comes from the screen extra; without that extra the id is 0.
        if (getIntent() != null) {
            if (getIntent().hasExtra("com.lorsatra.wplay.Task")) {
                return ((TvScreen) getIntent().getSerializableExtra("com.lorsatra.wplay.Task")).getResId();
            }
        }
        return 0;
    }
}
