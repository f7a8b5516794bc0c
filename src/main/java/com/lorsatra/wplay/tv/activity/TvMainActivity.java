/*
 * Hosts the main television screens, taking both theme and layout from the TvScreen in the
 * intent's Task extra. It also lets its fragments suspend the back key through the
 * BackPressController methods. getLaunchTask reads that extra once and caches it, and
 * getThemeResId and getLayoutResId each return 0 when no task was given. After the base onCreate,
 * the intent's Argument bundle is handed to the fragment the layout placed in its container.
 */
package com.lorsatra.wplay.tv.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;

import dagger.hilt.android.AndroidEntryPoint;

import app.draverix.init.TvMainHiltActivity;

import app.compose.lazy.BackPressController;

import app.navigation.TvScreen;

@AndroidEntryPoint
public class TvMainActivity extends TvMainHiltActivity implements BackPressController {

    public TvScreen launchTask;
    /**
     * While true, onKeyDown consumes the back key so the activity stays open.
     */
    public Boolean backPressDisabled = false;

    @Override
    public void disableBackPress() {
        this.backPressDisabled = true;
    }

    @Override
    public void enableBackPress() {
        this.backPressDisabled = false;
    }

    @Override
    public final int getThemeResId() {
        TvScreen launchTask = getLaunchTask();
        return launchTask != null ? launchTask.getThemeId() : 0;
    }

    @Override
    public final int getLayoutResId() {
        TvScreen launchTask = getLaunchTask();
        return launchTask != null ? launchTask.getResId() : 0;
    }

    /**
     * Reads the extra only while nothing is cached, so the first non-null task stays for the
     * activity's life even if its intent is later replaced.
     */
    public final TvScreen getLaunchTask() {
        if (launchTask == null && getIntent() != null) {
            if (getIntent().hasExtra("com.lorsatra.wplay.Task")) {
                launchTask = (TvScreen) getIntent().getSerializableExtra("com.lorsatra.wplay.Task");
            }
        }
        return launchTask;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are applied only when both the placed fragment and the Argument bundle exist;
        // otherwise the fragment keeps the arguments it already had.
        FragmentContainerView fragmentContainer = findViewById(2131428259);
        if (fragmentContainer != null) {
            Fragment fragment = fragmentContainer.getFragment();
            Bundle bundle = getIntent().getBundleExtra("com.lorsatra.wplay.Argument");
            if (fragment != null && bundle != null) {
                fragment.setArguments(bundle);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the event, so the base class never sees a back press while
            // it is disabled.
            return backPressDisabled ? Boolean.TRUE : super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }
}
