/*
 * Requests attendance for the given id, loads a CPC ad and then a video ad, and posts an
 * AfterAttendance state that carries the result, both ads and the view model's cpmAd. The returned
 * detail is cached in elreRexDetail only after that state is posted. Failures map to view states:
 * an unknown host becomes a network error, an already-rewarded error reposts Loaded from the
 * cached detail, and anything else becomes a server error.
 */
package com.zenvitec.selberen.benefit.feed.solrator.elrerex

import com.zenvitec.selberen.benefit.base.internal.elrerex.domain.model.ElreRexAlreadyRewardedError
import com.zenvitec.selberen.benefit.feed.solrator.elrerex.ElreRexActivityViewModel.ViewState
import com.zenvitec.booster.internal.library.logger.BuzzLog
import java.net.UnknownHostException

internal suspend fun ElreRexActivityViewModel.handleAttendCoroutine(attendanceId: Int) {
    try {
        // The three calls run one after another, so any exception from the request or either ad
        // load skips the posted state.
        val detail = elreRexService.requestAttendance(attendanceId)
        val cpcAd = loadCpcAd()
        val coviAd = loadCoviVideoAd()
        mutableViewState.postValue(
            ViewState.AfterAttendance(
                detail,
                cpmAd,
                cpcAd,
                coviAd
            )
        )
        elreRexDetail = detail
    } catch (e: Exception) {
        if (e is UnknownHostException) {
            mutableViewState.postValue(ViewState.Error(ViewState.ErrorType.NetworkError))
        } else if (e is ElreRexAlreadyRewardedError) {
            // With no cached detail this returns early, so no state is posted and nothing is
            // logged.
            val detail = elreRexDetail ?: return
            mutableViewState.postValue(
                ViewState.Loaded(
                    detail,
                    cpmAd,
                    null,
                    cpcAd
                )
            )
        } else {
            mutableViewState.postValue(ViewState.Error(ViewState.ErrorType.ServerError))
        }
        BuzzLog.d("ElreRexActivityViewModel", "Failed to attend ElreRex: ${e.message}")
    }
}
