/*
 * Requests a revival for the given id, then picks the next view state on the main dispatcher from
 * the returned box states. The returned detail is cached in elreRexDetail after that state is
 * posted. An unknown host is reported as a network error and every other exception as a server
 * error, and each failure is logged.
 */
package com.zenvitec.selberen.benefit.feed.solrator.elrerex

import com.zenvitec.selberen.benefit.base.internal.elrerex.domain.model.ElreRexState
import com.zenvitec.selberen.benefit.feed.solrator.elrerex.ElreRexActivityViewModel.ViewState
import com.zenvitec.booster.internal.library.logger.BuzzLog
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ElreRexActivityViewModel.handleRevivalCoroutine(reviveId: Int) {
    try {
        val detail = elreRexService.requestRevival(reviveId)
        withContext(Dispatchers.Main) {
            // Once every box is rewarded, the consecutive reward is shown instead
            if (detail.states.any { it != ElreRexState.REWARDED }) {
                mutableViewState.postValue(
                    ViewState.Loaded(
                        detail,
                        cpmAd,
                        null,
                        cpcAd
                    )
                )
                // The toast is posted only on the Loaded branch and only when revivalText is
                // non-null.
                detail.revivalText?.let { mutableRevivalToastMessage.postValue(it) }
            } else {
                mutableViewState.postValue(ViewState.ShowConsecutiveReward(detail))
            }
        }
        elreRexDetail = detail
    } catch (e: Exception) {
        // Unlike attendance, an already-rewarded error has no case of its own here and falls
        // through to a server error.
        if (e is UnknownHostException) {
            mutableViewState.postValue(ViewState.Error(ViewState.ErrorType.NetworkError))
        } else {
            mutableViewState.postValue(ViewState.Error(ViewState.ErrorType.ServerError))
        }
        BuzzLog.d("ElreRexActivityViewModel", "Failed to revive ElreRex: ${e.message}")
    }
}
