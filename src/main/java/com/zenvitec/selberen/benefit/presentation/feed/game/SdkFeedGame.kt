/*
 * Extends FeedGame with setup for an SDK-backed game: init takes the Application and an app id,
 * setProfile passes an external profile with an adid, and isIntegrated and setZenvitecEnabled
 * report and switch its state.
 */
package com.zenvitec.selberen.benefit.presentation.feed.game

import android.app.Application
import com.zenvitec.selberen.benefit.externalprofile.domain.model.ExternalProfile
import com.zenvitec.selberen.benefit.roulette.RouletteBIEventListener

interface SdkFeedGame : FeedGame {

    fun init(application: Application, appId: String)

    /**
     * Kept for callers that still pass a listener; the deprecation points them to the two-argument
     * init with the same application and appId.
     */
    @Deprecated(level = DeprecationLevel.WARNING, replaceWith = ReplaceWith("init(application, appId)", "com.zenvitec.selberen.benefit.presentation.feed.game.SdkFeedGame.init"), message = "RouletteBIEventListener가 더 이상 사용되지 않습니다.")
    fun init(
        application: Application,
        appId: String,
        rouletteBIEventListener: RouletteBIEventListener,
    )

    fun setProfile(externalProfile: ExternalProfile, adid: String)

    fun isIntegrated(): Boolean

    fun setZenvitecEnabled(isEnabled: Boolean)
}
