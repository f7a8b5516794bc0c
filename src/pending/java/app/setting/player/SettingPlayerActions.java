/*
 * Suspending actions for the player settings page, written in continuation-passing form: each
 * method takes a Continuation and returns Object, which is either the result or a suspension
 * marker.
 */
package app.setting.player;

import app.playersettings.InitSettingPlayerModel;

import kotlin.Result;

import kotlin.coroutines.Continuation;

public interface SettingPlayerActions {
    Object initSettingPlayerPage(Continuation<? super InitSettingPlayerModel> continuation);

    /**
     * The three toggle methods hand back a Result wrapping a Boolean through the continuation.
     */
    Object toggleAutoContinueEpisodeUseCase_IoAF18A(Continuation<? super Result<Boolean>> continuation);

    Object toggleAutoSkipUseCase_IoAF18A(Continuation<? super Result<Boolean>> continuation);

    Object toggleShowQuotesUseCase_IoAF18A(Continuation<? super Result<Boolean>> continuation);
}
