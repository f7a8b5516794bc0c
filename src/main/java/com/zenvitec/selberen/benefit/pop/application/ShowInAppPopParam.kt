/*
 * Bundles what is needed to show an in-app pop inside a given activity.
 */
package com.zenvitec.selberen.benefit.pop.application

import android.app.Activity
import android.view.ViewGroup
import com.zenvitec.selberen.benefit.pop.inapppop.SelbeRenInAppPopUseCase
import com.zenvitec.selberen.benefit.presentation.navigation.EntryPoint

/**
 * A null container leaves placement to the use case.
 */
data class ShowInAppPopParam(
    val inAppPopUseCase: SelbeRenInAppPopUseCase,
    val activity: Activity,
    val container: ViewGroup?,
    val entryPoint: EntryPoint,
)
