package com.lorsatra.wplay.activity

import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.activity.SchemeActivityBase
import app.activity.handleSchemeFailure
import app.activity.handleSchemeSingular
import app.scheme.NavigationRequest
import app.scheme.SchemeRouter
import com.lorsatra.wplay.viewmodel.SchemeViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Entry for deep links and notifications. Over the splash of its base it initialises the session,
 * then hands the uri to the scheme handler its route names, or opens main when the route needs a
 * user and none is signed in.
 */
@AndroidEntryPoint
class SchemeActivity : SchemeActivityBase() {
    val viewModel: SchemeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val schemeController = getSchemeController(viewModel.schemeUri(intent.data))
        if (schemeController == null) {
            NavAction.startMain(this, intent.getBundleExtra("com.lorsatra.wplay.Bundle"), false)
            fadeOutAndFinish()
            return
        }
        viewModel.initStatus.observe(this) { navAction ->
            lifecycleScope.launch { handleSchemeFailure(navAction, schemeController) }
        }
        viewModel.handleScheme(intent, schemeController, splashStateObservable())
    }

    fun getSchemeController(uri: Uri?): NavigationRequest? =
        uri?.let { SchemeRouter.getInstance().getHandler(it) }

    suspend fun handleInitStatus(navAction: NavAction) {
        when (navAction) {
            is NavAction.HandledUri -> handleSchemeSingular(navAction.uri, navAction.extras)
            else -> NavAction.startMain(this, intent.getBundleExtra("com.lorsatra.wplay.Bundle"), false)
        }
    }

    fun fadeOutAndFinish() {
        finish()
        overridePendingTransition(0, android.R.anim.fade_out)
    }
}
