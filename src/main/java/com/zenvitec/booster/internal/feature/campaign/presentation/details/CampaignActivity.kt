/*
 * Shows the details of one campaign. The campaign is loaded by id or by type from the launch
 * intent through CampaignViewModel, and each result is drawn as a single view inside the
 * container. Views and the view model are built in initViews. That happens straight from onCreate
 * when a user component already exists, or otherwise after an asynchronous login check. onResume
 * reloads the campaign each time the screen returns, and view states reach the screen through
 * CampaignViewStateListener. The action listeners in this package drive the screen back through
 * viewModel and loadCampaignFromIntent.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstActivityCampaignBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.external.BuzzBoosterActivityTag
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignType
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.Campaign
import com.zenvitec.booster.internal.feature.campaign.presentation.referral.ReferralCampaignView
import com.zenvitec.booster.internal.feature.component.TransparentButton
import com.zenvitec.booster.internal.feature.component.TransparentButtonComponent
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.library.android.DestroyableAppCompatActivity
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.zenvitec.booster.internal.library.ui.ErrorView
import com.zenvitec.booster.internal.library.ui.toPxInt
import javax.inject.Inject

class CampaignActivity : DestroyableAppCompatActivity() {
    /**
     * Holds the login-check subscription started in onCreate; it is cleared in onDestroy so the
     * callback cannot touch the views after the screen is gone.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()
    override val buzzBoosterActivityTag: BuzzBoosterActivityTag
        get() = BuzzBoosterActivityTag.CAMPAIGN

    /**
     * Set only in initViews, so code that can run earlier checks isInitialized first, as
     * getBuzzBoosterCampaignId, onPause and onResume do.
     */
    internal lateinit var viewModel: CampaignViewModel
    private lateinit var binding: BstActivityCampaignBinding
    /**
     * The campaign views are built once in initViews and reused on every render, so a reload
     * redraws the same instance rather than creating a new one.
     */
    private lateinit var attendanceCampaignView: AttendanceCampaignView
    private lateinit var attendanceV2CampaignView: AttendanceV2CampaignView
    private lateinit var referralCampaignView: ReferralCampaignView
    private lateinit var stampCampaignView: StampCampaignView
    private lateinit var optInMarketingCampaignView: OptInMarketingCampaignView
    private lateinit var campaignResultView: CampaignResultView
    /**
     * Unlike the other views, this one is created on the first Modular render in renderView and is
     * only updated after that.
     */
    private lateinit var modularPageComponentView: ModularPageComponentView
    /**
     * Filled anew on every Unknown render with an error message and an update button.
     */
    private lateinit var unknownCampaignView: LinearLayout

    /**
     * Supplied by the user component's inject call; initViews reads it, so injection has to
     * succeed before initViews runs.
     */
    @Inject
    internal lateinit var viewModelFactory: CampaignViewModelFactory

    /**
     * Returns null until the view model exists, for example while the login check is still
     * pending.
     */
    fun getBuzzBoosterCampaignId(): String? {
        return if (::viewModel.isInitialized) {
            viewModel.campaignId
        } else {
            null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BstActivityCampaignBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Injects at once when a user component exists; when it is null this call does nothing and
        // the screen waits for the login check below.
        BuzzBooster.userComponent?.inject(this)

        val userComponent = BuzzBooster.userComponent

        // With no user component, login status is checked on the io scheduler and the result is
        // handled on the main thread, where views may be touched.
        if (userComponent == null) {
            disposables.add(
                BuzzBooster.isUserLoggedIn().subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            // Injection is tried again after the login check, so the factory can
                            // be set before initViews reads it.
                            injectDependencyWithResult()
                            if (it) {
                                initViews()
                                // The campaign is loaded here because onResume loads only once the
                                // view model exists, and on this path the view model is set up
                                // after onCreate has returned.
                                loadCampaignFromIntent()
                            } else {
                                // A logged-out user gets the generic load error instead of a
                                // campaign.
                                setErrorVisible(true)
                            }
                        },
                        {
                            // A failed check is logged and then shown the same way as a logged-out
                            // user.
                            BuzzLog.e(CampaignActivity::class.java.simpleName, "isUserLoggedIn error", it)
                            setErrorVisible(true)
                        }
                    )
            )
        } else {
            // On this path the first load is left to onResume, which runs after onCreate and finds
            // the view model already set.
            initViews()
        }
    }

    override fun onDestroy() {
        // Cleared before super so that no pending login callback reaches a destroyed activity.
        disposables.clear()
        super.onDestroy()
    }

    private fun injectDependencyWithResult(): Boolean {
        BuzzBooster.userComponent?.inject(this)
        return BuzzBooster.userComponent != null
    }

    /**
     * Shows either the spinner or the campaign container, never both at once.
     */
    internal fun handleLoadingView(isLoading: Boolean) {
        if (isLoading) {
            binding.containerView.visibility = View.GONE
            binding.progressBar.visibility = View.VISIBLE
        } else {
            binding.containerView.visibility = View.VISIBLE
            binding.progressBar.visibility = View.GONE
        }
    }

    internal fun handleSelectedCampaignView(
        campaignWithConfig: Pair<Campaign, BuzzBoosterConfig>?,
        isRefresh: Boolean
    ) {
        // A null pair is ignored, which leaves the current view in place.
        if (campaignWithConfig == null) {
            return
        }
        // Broadcast a finish request to other campaign screens, tagged with this screen's hash
        val intent = Intent("BUZZ_BOOSTER_FINISH_ACTIVITY")
        // The id comes from the view model and the hash identifies this instance, so a receiver
        // can tell which screen sent the request.
        intent.putExtra("BUZZ_BOOSTER_CAMPAIGN_ID", getBuzzBoosterCampaignId())
        intent.putExtra("BUZZ_BOOSTER_BROADCASTING_ACTIVITY_HASH", hashCode())
        sendBroadcast(intent)

        val campaign = campaignWithConfig.first
        val config = campaignWithConfig.second
        // Each non-null pair passed in records a visit, so a redraw of the same campaign is
        // tracked again.
        viewModel.trackVisitEvent(campaign)
        binding.campaignToolbar.setToolbarComponent(campaign.details.toolbar)
        renderView(campaign.details.type, config.brandColorTheme, isRefresh)
    }

    /**
     * Picks the view for the campaign's type. isRefresh is used only by the Result branch, and
     * brandColorTheme goes to every view that takes one.
     */
    private fun renderView(
        type: com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignType,
        brandColorTheme: BrandColorTheme,
        isRefresh: Boolean
    ) {
        // Each branch that shows a campaign view clears the container before adding it, so exactly
        // one campaign view is shown.
        when (type) {
            is com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignType.Attendance -> {
                attendanceCampaignView.renderView(type.component, brandColorTheme) {
                    // The click callback sends the component's action URL to the view model, the
                    // same path the FetchUrl listeners use.
                    viewModel.actionCampaign(type.component.action.actionUrl)
                }
                binding.containerView.removeAllViews()
                binding.containerView.addView(attendanceCampaignView)
            }
            is com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignType.AttendanceV2 -> {
                // A new listener is made on each render; it forwards FetchUrl actions to the view
                // model.
                val actionListener = AttendanceV2ActionListener(this)
                attendanceV2CampaignView.renderView(type.component, actionListener, brandColorTheme)
                binding.containerView.removeAllViews()
                binding.containerView.addView(attendanceV2CampaignView)
            }
            is com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignType.Referral -> {
                referralCampaignView.renderView(type.component, brandColorTheme)
                binding.containerView.removeAllViews()
                binding.containerView.addView(referralCampaignView)
            }
            is com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignType.Stamp -> {
                val actionListener = StampActionListener(this)
                stampCampaignView.renderView(type.component, actionListener, brandColorTheme)
                binding.containerView.removeAllViews()
                binding.containerView.addView(stampCampaignView)
            }
            is com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignType.OptInMarketing -> {
                optInMarketingCampaignView.renderView(type.component, brandColorTheme)
                binding.containerView.removeAllViews()
                binding.containerView.addView(optInMarketingCampaignView)
            }
            is com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignType.Result -> {
                // Like the other branches the container is cleared first, so only the result view
                // is shown.
                campaignResultView.renderView(type.component, isRefresh)
                binding.containerView.removeAllViews()
                binding.containerView.addView(campaignResultView)
            }
            is com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignType.Modular -> {
                // New listeners are made on every render, but the dialog listener is attached only
                // when the view is first created.
                val actionListener = ModularActionListener(this)
                val rewardMessageDialogListener = ModularRewardMessageDialogListener(this)
                // The modular view is built once; later emissions only update it, and it is then
                // placed alone in the cleared container.
                if (::modularPageComponentView.isInitialized) {
                    modularPageComponentView.updateView(type.component, actionListener, brandColorTheme)
                } else {
                    modularPageComponentView = ModularPageComponentView(this)
                    modularPageComponentView.rewardMessageDialogListener = rewardMessageDialogListener
                    modularPageComponentView.createView(type.component, actionListener, brandColorTheme)
                }
                binding.containerView.removeAllViews()
                binding.containerView.addView(modularPageComponentView)
            }
            is com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignType.Unknown -> {
                // Each Unknown render clears the LinearLayout before adding its message and button.
                unknownCampaignView.removeAllViews()
                unknownCampaignView.addView(ErrorView(this).apply {
                    setMessage(R.string.bst_suggest_update_message)
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                })
                // The button uses AppMarketActionListener, so a tap goes through
                // startAppMarketActivity to the store page for this app's package.
                unknownCampaignView.addView(TransparentButton(this).apply {
                    val component = TransparentButtonComponent("", getString(R.string.bst_go_update_message))
                    val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        topMargin = 16.toPxInt(context)
                        gravity = Gravity.CENTER
                    }
                    renderView(component, params, brandColorTheme, AppMarketActionListener(this@CampaignActivity))
                })
                binding.containerView.removeAllViews()
                // The LinearLayout keeps its wrapped size and is centered in the container.
                binding.containerView.addView(
                    unknownCampaignView,
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        Gravity.CENTER
                    )
                )
            }
            is com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignType.Deprecated,
            is com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignType.Referral.Companion -> {
                // These types get the load error screen and a short toast with a fixed message.
                setErrorVisible(true)
                Toast.makeText(
                    this,
                    "\ud604\uc7ac \uc9c0\uc6d0\ub418\uc9c0 \uc54a\ub294 \ucea0\ud398\uc778\uc785\ub2c8\ub2e4.",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Tries the store's market scheme first; if no app handles it, ActivityNotFoundException is
     * caught and the same package is opened as a web link.
     */
    internal fun startAppMarketActivity() {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + packageName)
                )
            )
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)
                )
            )
        }
    }

    /**
     * Showing the error also clears the container, while hiding it only hides the error view, so
     * content comes back only with a later render.
     */
    internal fun setErrorVisible(visible: Boolean) {
        if (visible) {
            binding.containerView.removeAllViews()
            binding.errorView.setMessage(R.string.bst_load_campaign_error)
            binding.errorView.visibility = View.VISIBLE
        } else {
            binding.errorView.visibility = View.GONE
        }
    }

    private fun initViews() {
        // ViewModelProvider ties the view model to this activity, so a recreated activity gets the
        // same instance back.
        viewModel = ViewModelProvider(this, viewModelFactory).get(CampaignViewModel::class.java)

        attendanceCampaignView = AttendanceCampaignView(this)
        attendanceV2CampaignView = AttendanceV2CampaignView(this)
        referralCampaignView = ReferralCampaignView(this)
        stampCampaignView = StampCampaignView(this)
        optInMarketingCampaignView = OptInMarketingCampaignView(this)
        campaignResultView = CampaignResultView(this)
        unknownCampaignView = LinearLayout(this)
        unknownCampaignView.orientation = LinearLayout.VERTICAL

        // The toolbar icon closes the screen.
        binding.campaignToolbar.setIconOnClickListener { finish() }

        // States are observed with this activity as lifecycle owner, and each one is handed to
        // CampaignViewStateListener.
        viewModel.viewState
            .observe(this, CampaignViewStateListener(this)::invoke)
    }

    override fun onPause() {
        super.onPause()

        // Skipped while the login check has not yet set up the view model.
        if (::viewModel.isInitialized) {
            viewModel.userEnteredPage()
        }
    }

    override fun onResume() {
        super.onResume()

        // Reloads on every resume, so coming back from another screen or the store loads again;
        // before initViews has run, nothing happens.
        if (::viewModel.isInitialized) {
            loadCampaignFromIntent()
        }
    }

    /**
     * An id extra takes priority over a type extra; if neither is present or the type extra has
     * the wrong class, nothing is loaded. For example, an intent from
     * makeStartActivityIntent(context, campaignType) has no id, so the type branch runs.
     */
    internal fun loadCampaignFromIntent() {
        intent.getStringExtra(KEY_CAMPAIGN_ID)?.let {
            viewModel.loadCampaign(it)
        } ?: run {
            // From API 33 the typed overload is used; older versions read the untyped extra and
            // keep it only if it is a CampaignType.
            val campaignType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(KEY_CAMPAIGN_TYPE, CampaignType::class.java)
            } else {
                intent.getSerializableExtra(KEY_CAMPAIGN_TYPE).let {
                    if (it is CampaignType) {
                        it
                    } else {
                        null
                    }
                }
            }
            campaignType?.let {
                viewModel.loadCampaign(it)
            }
        }
    }

    companion object {
        private const val KEY_CAMPAIGN_ID = "BuzzBoosterCampaignId"
        private const val KEY_CAMPAIGN_TYPE = "BuzzBoosterCampaignType"

        /**
         * Builds an intent that carries only the campaign id, so loadCampaignFromIntent loads by
         * id.
         */
        @JvmStatic
        fun makeStartActivityIntent(
            context: Context,
            campaignId: String
        ): Intent = Intent(context, CampaignActivity::class.java).apply {
            putExtra(KEY_CAMPAIGN_ID, campaignId)
        }

        @JvmStatic
        fun startActivity(
            context: Context,
            campaignId: String
        ) {
            // Starts the screen from the given context using the id intent.
            context.startActivity(makeStartActivityIntent(context, campaignId))
        }

        @JvmStatic
        fun startActivity(
            context: Context,
            campaignType: CampaignType
        ) {
            // Starts the screen from the given context using the type intent.
            context.startActivity(makeStartActivityIntent(context, campaignType))
        }

        /**
         * Stores the type as a serializable extra, which loadCampaignFromIntent reads back when no
         * id is set.
         */
        @JvmStatic
        fun makeStartActivityIntent(
            context: Context,
            campaignType: CampaignType
        ): Intent = Intent(context, CampaignActivity::class.java).apply {
            putExtra(KEY_CAMPAIGN_TYPE, campaignType)
        }
    }
}
