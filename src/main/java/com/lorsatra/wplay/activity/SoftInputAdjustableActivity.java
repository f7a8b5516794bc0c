package com.lorsatra.wplay.activity;

import android.os.Bundle;
import android.view.WindowManager;

/**
 * Same screen as MainActivity, resized when the soft keyboard opens so its form fields stay above
 * the keyboard (FragmentTask.CREATE_SESSION).
 */
public class SoftInputAdjustableActivity extends MainActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }
}
