/*
 * Ties the shared snackbar flow to the Naver Pay provider: login checks compare against the
 * NAVERPAY entry's provider name, and the point history link is a fixed mobile page. Message
 * selection, delayed display and lifecycle handling all come unchanged from SnackBarManager.
 */
package com.zenvitec.selberen.benefit.extauth.provider.naverpay

import android.content.Context
import com.zenvitec.selberen.benefit.extauth.domain.usecase.LoadExternalAuthAccountIdUseCase
import com.zenvitec.selberen.benefit.extauth.domain.usecase.LoadExternalAuthCurrentProviderUseCase
import com.zenvitec.selberen.benefit.extauth.provider.SelbeRenBenefitExternalAuthProvider
import com.zenvitec.selberen.benefit.extauth.provider.SnackBarManager

class NaverpaySnackBarManager(
    context: Context,
    loadExternalAuthCurrentProviderUseCase: LoadExternalAuthCurrentProviderUseCase,
    loadExternalAuthAccountIdUseCase: LoadExternalAuthAccountIdUseCase,
) : SnackBarManager(context, loadExternalAuthCurrentProviderUseCase, loadExternalAuthAccountIdUseCase) {
    /**
     * The base class's isLoggedIn matches this name against the current provider's id.
     */
    override fun getProviderName(): String = SelbeRenBenefitExternalAuthProvider.NAVERPAY.providerName

    override fun getPointHistoryUrl(): String = "https://m.pay.naver.com/o/point?tabMenu=POINT_TOTAL"
}
