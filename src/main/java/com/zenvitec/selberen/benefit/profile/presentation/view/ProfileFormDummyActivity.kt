/*
 * Opens the profile form for a unit id passed as an intent extra. On creation, and again on each
 * new intent, openProfileForm reads that extra and hands this activity and the id to
 * ProfileFormViewManager.openProfileForm.
 */
package com.zenvitec.selberen.benefit.profile.presentation.view

import android.content.Intent
import android.os.Bundle

import com.zenvitec.BenefitBaseActivity
import com.zenvitec.selberen.benefit.base.R
import com.zenvitec.selberen.benefit.profile.presentation.ProfileFormViewManager
import com.zenvitec.booster.internal.library.logger.BuzzLog

internal class ProfileFormDummyActivity : BenefitBaseActivity() {
    companion object {
        /**
         * This is the intent extra key that openProfileForm reads. Callers must put the unit id
         * under it.
         */
        internal const val KEY_UNIT_ID = "com.zenvitec.selberen.benefit.profile.presentation.view.ProfileFormDummyActivity.KEY_UNIT_ID"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        BuzzLog.d("ProfileFormDummyActivity", "onCreate")
        super.onCreate(savedInstanceState)
        // The layout is set before the form is requested.
        setContentView(R.layout.bz_profile_form_dummy_activity)
        openProfileForm()
    }

    override fun onDestroy() {
        super.onDestroy()
        BuzzLog.d("ProfileFormDummyActivity", "onDestroy")
    }

    /**
     * This stores the new intent with setIntent, so the form is opened with its unit id.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        openProfileForm()
    }

    fun openProfileForm() {
        // If the extra is missing, nothing is opened and the activity stays up.
        intent.getStringExtra(KEY_UNIT_ID)?.let { unitId ->
            ProfileFormViewManager.openProfileForm(this, unitId)
        }
    }
}
