/*
 * Contract for an external authentication provider: it reports login state, requests a point
 * history message for an ad and view, and accepts a lifecycle.
 */
package com.zenvitec.selberen.benefit.presentation.extauth

import android.view.View
import androidx.lifecycle.Lifecycle
import com.zenvitec.selberen.benefit.core.models.Ad

interface ExtauthProviderManager {
    fun isLoggedIn(): Boolean
    fun requestPointHistoryMessage(
        view: View,
        ad: Ad,
    )

    fun setLifecycle(lifecycle: Lifecycle)
}
