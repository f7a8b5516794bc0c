/*
 * Shows an opt-in sheet for the pop feature, opened from a feed unit, that either shows the pop at
 * once or first asks for overlay permission. Button clicks go to OptInAndShowPopViewModel, and the
 * activity observes its shouldContinue and shouldFinish signals. On continue, if the overlay
 * permission is missing on API 23 or later, OverlayPermissionUseCase shows a permission dialog
 * whose settings request carries REQUEST_CODE_SHOW_POP, the code onNewIntent later checks for.
 * Both success paths run the preload-and-show use case, publish OptInAndShowPopSuccessEvent on
 * RxBus and then finish.
 */
package com.zenvitec.selberen.benefit.pop.optin

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.BenefitBaseActivity
import com.zenvitec.OverlayPermission
import com.zenvitec.selberen.benefit.pop.SelbeRenPop
import com.zenvitec.selberen.benefit.pop.PopOverlayPermissionConfig
import com.zenvitec.selberen.benefit.pop.application.SelbeRenPopInternal
import com.zenvitec.selberen.benefit.pop.bi.AttributeMapBuilderImpl
import com.zenvitec.selberen.benefit.pop.bi.PopEventTracker
import com.zenvitec.selberen.benefit.pop.permission.OverlayPermissionUseCase
import com.zenvitec.selberen.benefit.presentation.feed.R
import com.zenvitec.selberen.benefit.presentation.feed.databinding.ZenvitecFragmentSolraTorPopEnableDialogBinding
import com.zenvitec.selberen.benefit.presentation.feed.fab.OptInAndShowPopSuccessEvent
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.zenvitec.lib.rxbus.RxBus

class OptInAndShowPopActivity : BenefitBaseActivity() {
    private lateinit var viewModel: OptInAndShowPopViewModel
    private var popEventTracker: PopEventTracker? = null

    /**
     * True once the bottom-sheet show event has been tracked; it is kept in the saved state so a
     * re-created activity does not track it again.
     */
    private var firstOpenEventSent: Boolean = false

    private lateinit var binding: ZenvitecFragmentSolraTorPopEnableDialogBinding

    /**
     * Recomputed on each read. It is false below API 23, where no runtime overlay check is made.
     * It only feeds the permission attribute of the show event.
     */
    private val shouldRequestPermission: Boolean
        get() = !SelbeRenPop.hasPermission(applicationContext) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

    companion object {
        private const val logTag = "OptInAndShowPopActivity"
        private const val KEY_IS_FIRST_OPEN_EVENT_SENT =
            "com.zenvitec.selberen.benefit.pop.optin.KEY_IS_FIRST_OPEN_EVENT_SENT"
        private const val KEY_SETTINGS_RESULT =
            "com.zenvitec.lib.buzzsettingsmonitor.SettingsMonitor.KEY_SETTINGS_RESULT"
        private const val KEY_SETTINGS_REQUEST_CODE =
            "com.zenvitec.lib.buzzsettingsmonitor.SettingsMonitor.KEY_SETTINGS_REQUEST_CODE"
        private const val REQUEST_CODE_SHOW_POP = 100

        const val KEY_FEED_UNIT_ID = "com.zenvitec.selberen.benefit.pop.optin.KEY_FEED_UNIT_ID"

        @JvmStatic
        fun getIntent(context: Context, feedUnitId: String): Intent {
            return Intent(context, OptInAndShowPopActivity::class.java).apply {
                putExtra(KEY_FEED_UNIT_ID, feedUnitId)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ZenvitecFragmentSolraTorPopEnableDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Restored only on re-creation; a first launch keeps the field's false default.
        savedInstanceState?.let {
            firstOpenEventSent = it.getBoolean(KEY_IS_FIRST_OPEN_EVENT_SENT)
        }

        // With no feed unit id no tracker exists, so the show event below is skipped. The continue
        // branch builds its own tracker either way.
        intent.getStringExtra(KEY_FEED_UNIT_ID)?.also {
            popEventTracker = PopEventTracker(it, AttributeMapBuilderImpl())
        } ?: run {
            popEventTracker = null
            BuzzLog.d(logTag, "Could not get feed unit id from intent.")
        }

        viewModel = ViewModelProvider(this).get(OptInAndShowPopViewModel::class.java)
        // The ViewModel outlives re-creation, and LiveData hands a newly registered observer its
        // stored value, so a true set before a rotation is delivered here again.
        viewModel.shouldContinue.observe(
            this,
            {
                val activity = this
                val applicationContext = applicationContext
                val feedUnitId = intent.getStringExtra(KEY_FEED_UNIT_ID) ?: ""
                // This is the same test as shouldRequestPermission: request permission only when
                // it is missing on API 23 or later; otherwise show the pop directly.
                if (!SelbeRenPop.hasPermission(applicationContext) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val eventTracker = PopEventTracker(feedUnitId, AttributeMapBuilderImpl())
                    val config = PopOverlayPermissionConfig.Builder(R.string.zenvitec_feed_to_pop)
                        .settingsIntent(OverlayPermission.createIntentToRequestOverlayPermission(activity))
                        .setOnCancelListener {
                            // Refusing or dismissing the permission dialog goes through
                            // shouldFinish, so it closes the activity just as the close button
                            // does.
                            viewModel.executeCancellation()
                        }
                        .requestCode(REQUEST_CODE_SHOW_POP).build()

                    val useCase = OverlayPermissionUseCase(eventTracker)
                    useCase.requestPermissionWithDialog(activity, config)
                } else {
                    // This success path matches the one in onNewIntent: start the pop, announce
                    // success on RxBus, then close.
                    SelbeRenPopInternal.popComponent.preloadAndShowPopUseCase().execute()
                    RxBus.publish(OptInAndShowPopSuccessEvent())
                    finish()
                }
            }
        )

        viewModel.shouldFinish.observe(
            this,
            {
                finish()
            }
        )

        // Tracked only on the first creation; after re-creation the restored flag skips it. The
        // flag is set even when no tracker exists, so this instance never sends the event later.
        if (!firstOpenEventSent) {
            popEventTracker?.let {
                it.trackEvent(
                    PopEventTracker.EventType.BOTTOMSHEET_SHOW,
                    PopEventTracker.EventName.FEED_TO_POP_OPT_IN,
                    it.buildPermissionAttributeMap(shouldRequestPermission)
                )
            }
            firstOpenEventSent = true
        }

        binding.popEnableDialogOKButton.setOnClickListener {
            viewModel.executeConfirmation()
        }

        binding.popEnableDialogCloseButton.root.setOnClickListener {
            viewModel.executeCancellation()
        }
    }

    /**
     * Only an intent whose settings-result flag is true and whose request code equals
     * REQUEST_CODE_SHOW_POP (100) counts as success. A missing code reads as 0 and never matches,
     * so any other new intent is ignored.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        if (
            intent?.getBooleanExtra(
                KEY_SETTINGS_RESULT,
                false
            ) == true &&
            intent.getIntExtra(
                KEY_SETTINGS_REQUEST_CODE,
                0
            ) == REQUEST_CODE_SHOW_POP
        ) {
            SelbeRenPopInternal.popComponent.preloadAndShowPopUseCase().execute()
            RxBus.publish(OptInAndShowPopSuccessEvent())
            finish()
        }
    }

    override fun onPause() {
        super.onPause()
        // Zero enter and exit animations remove the transition when the activity leaves the
        // foreground.
        overridePendingTransition(0, 0)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the flag that onCreate reads back after re-creation.
        outState.putBoolean(KEY_IS_FIRST_OPEN_EVENT_SENT, firstOpenEventSent)
    }

    /**
     * This is the two-argument overload, which the system calls only for persistable activities;
     * the one-argument overload saves the flag in the ordinary case.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        outState.apply {
            putBoolean(KEY_IS_FIRST_OPEN_EVENT_SENT, firstOpenEventSent)
        }
    }
}
