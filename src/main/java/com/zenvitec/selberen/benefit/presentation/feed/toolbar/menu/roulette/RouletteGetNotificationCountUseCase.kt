/*
 * Supplies the menu's notification count by asking the feed game for it.
 */
package com.zenvitec.selberen.benefit.presentation.feed.toolbar.menu.roulette

import com.zenvitec.selberen.benefit.presentation.feed.game.SdkFeedGame
import com.zenvitec.selberen.benefit.presentation.feed.toolbar.menu.presenter.usecase.GetNotificationCountUseCase

import io.reactivex.Single

internal class RouletteGetNotificationCountUseCase(private val buzzRoulette: SdkFeedGame) : GetNotificationCountUseCase {

    override fun execute(): Single<Int> {
        // Returns the game's Single unchanged, so its threading and errors reach the caller as
        // they are.
        return buzzRoulette.getNotificationCount()
    }
}
