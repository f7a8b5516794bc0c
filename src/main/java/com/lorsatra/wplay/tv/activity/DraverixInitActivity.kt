package com.lorsatra.wplay.tv.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.lorsatra.wplay.helpers.AdIdHelper
import com.lorsatra.wplay.helpers.RegionHelper
import com.lorsatra.wplay.tv.fragment.GuidanceDialogFragment as TvMessageDialog
import com.lorsatra.wplay.viewmodel.SplashViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import session.SessionManager
import app.velvolin.DraverixAuth
import splash.SplashView
import app.theme.MaltTheme
import app.draverix.init.InitHiltActivity as DraverixInitHiltActivity
import app.draverix.init.DraverixResultCallback

@AndroidEntryPoint
class DraverixInitActivity : DraverixInitHiltActivity() {
    private val viewModel by viewModels<SplashViewModel>()
    internal var animationDone: Boolean = false
    private var destroyed: Boolean = false

    @Inject
    lateinit var sessionManager: SessionManager

    internal var originIntent: Intent? = null
    internal var onAnimationEnd: (() -> Any?)? = null

    override fun getLayoutResId(): Int {
        return 0
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A saved instance state takes priority, so after recreation the intent kept in
        // onSaveInstanceState is reused rather than re-read from the launching intent.
        originIntent = (savedInstanceState?.getParcelable<Intent>(KEY_ORIGIN_INTENT))
            ?: intent?.getParcelableExtra<Intent>(KEY_ORIGIN_INTENT)?.apply {
                // The handled flag is set only when the intent is first read from the launching
                // extras; a restored intent already carries whatever flag it was saved with.
                putExtra("tv_url_scheme_handled", true)
            }
        setContent {
            MaltTheme {
                with(viewModel) {
                    SplashView(
                        lifecycle = lifecycle,
                        viewModel = this,
                        isLogoVisible = isSupportedMotionSplash(),
                        onFinished = {
                            animationDone = true
                            invokeAfterAnimation()
                        })
                }
            }
        }
        val context: Context = this
        AdIdHelper.requestUpdateAdId(context)
        // Loads the saved session cookies into the store if it is still empty, before the status
        // request below goes out (the injected session manager's start-up step).
        sessionManager.checkCookiesExist()
        // The region's settings (its domains, shares and sign-in methods), which the phone's start
        // loads with its session and the TV menu reads (the theater's domain), are loaded here too.
        RegionHelper.loadRegion().onErrorComplete().subscribe()
        // The callback holds this activity; anything it calls must tolerate the activity already
        // being destroyed.
        DraverixAuth.getDraverixUserStatus(this, DraverixResultCallback(this))
    }

    // Runs the pending action only once the splash animation has finished and the activity is still alive.
    internal fun invokeAfterAnimation() {
        // Both the local flag and isDestroyed are checked, so the pending action is skipped if the
        // animation ends after onDestroy.
        if (animationDone && !destroyed && !isDestroyed) {
            onAnimationEnd?.invoke()
        }
    }

    // The motion splash is disabled on the listed model/manufacturer pairs.
    private fun isSupportedMotionSplash(): Boolean {
        return listOf("KSTB2019" to "KaonMedia").none { (model, manufacturer) ->
            Build.MODEL.equals(model, ignoreCase = true) &&
                Build.MANUFACTURER.equals(manufacturer, ignoreCase = true)
        }
    }

    internal fun showErrorDialog(message: String?) {
        if (!destroyed && !isDestroyed) {
            TvMessageDialog.Builder(this)
                .title(message)
                .description(2132019255)
                .buttonATitle(2132018457)
                .onButtonA { finish() }
                .build()
                .show(supportFragmentManager)
        }
    }

    internal fun startOriginIntentActivity() {
        originIntent?.let { origin ->
            val intent = Intent(origin.action, origin.data)
            intent.putExtras(origin)
            startActivity(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Set after super.onDestroy so that invokeAfterAnimation and showErrorDialog do nothing
        // from here on.
        destroyed = true
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A null origin intent is saved as well, which restores as null.
        outState.putParcelable(KEY_ORIGIN_INTENT, originIntent)
    }

    companion object {
        private const val KEY_ORIGIN_INTENT = "tv_scheme_origin_intent"
    }
}
