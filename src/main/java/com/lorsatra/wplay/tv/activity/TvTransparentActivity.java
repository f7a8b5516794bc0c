/*
 * Shows a television screen whose layout comes from the TvScreen in the intent's Task extra, then
 * passes the intent's Argument bundle to the fragment placed in that layout. Unlike
 * TvMainActivity, it rereads the extra on every call instead of caching it, and it does not
 * override the theme.
 */
package com.lorsatra.wplay.tv.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;

import dagger.hilt.android.AndroidEntryPoint;

import app.draverix.init.TvTransparentHiltActivity;

import app.navigation.TvScreen;

@AndroidEntryPoint
public class TvTransparentActivity extends TvTransparentHiltActivity {

    @Override
    public final int getLayoutResId() {
        // With no intent or no Task extra, the layout id falls back to 0.
        if (getIntent() != null) {
            if (getIntent().hasExtra("com.lorsatra.wplay.Task")) {
                return ((TvScreen) getIntent().getSerializableExtra("com.lorsatra.wplay.Task")).getResId();
            }
        }
        return 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // As in TvMainActivity: the intent's arguments go to the fragment that the layout placed.
        FragmentContainerView fragmentContainer = findViewById(2131428259);
        if (fragmentContainer != null) {
            Fragment fragment = fragmentContainer.getFragment();
            Bundle bundle = getIntent().getBundleExtra("com.lorsatra.wplay.Argument");
            if (fragment != null && bundle != null) {
                fragment.setArguments(bundle);
            }
        }
    }
}
