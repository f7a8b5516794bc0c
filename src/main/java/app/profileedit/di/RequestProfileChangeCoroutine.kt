/*
 * Wraps a profile request in load states: Loading for screenId while requestBlock runs, then
 * endState once it returns.
 */
package app.profileedit.di

import app.feedback.state.ScreenState
import com.lorsatra.wplay.ui.profileEdit.ProfileEditViewModel

internal suspend fun ProfileEditViewModel.requestProfileChangeCoroutine(
    screenId: Int,
    requestBlock: suspend () -> Unit,
    endState: ScreenState,
) {
    _loadState.value = ScreenState.LoadingState(screenId)
    requestBlock()
    _loadState.value = endState
}
