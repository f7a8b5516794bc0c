/*
 * Keeps the user picked for a profile dialog, and whether that dialog is showing, in a
 * SavedStateHandle so both can be read back after state restoration. clickUserProfile stores the
 * model and emits it wrapped in Event2 through profileClickAction, restoreProfileDialog emits the
 * stored model again, and the showProfileClickDialog pair reads and writes the visibility flag.
 */
package com.lorsatra.wplay.ui.common.delegate

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.event.Event2
import kotlinx.parcelize.Parcelize

class ProfileDialogDelegate constructor(val savedStateHandle: SavedStateHandle) :
    ProfileDialogHandler {
    companion object {
        const val PROFILE_CLICK_DIALOG = "profile_click_dialog"
        const val PROFILE_MODEL = "profile_model"
    }

    private val profileClickEvent = MutableLiveData<Event2<DialogUserModel>>()
    override val profileClickAction: LiveData<Event2<DialogUserModel>> = profileClickEvent


    override fun clickUserProfile(userCode: String, userName: String) {
        val model = DialogUserModel(userCode, userName)
        savedStateHandle[PROFILE_MODEL] = model
        // Emits the value read back from the handle rather than the local model, and returns
        // without emitting if that read gives null.
        val saved = savedStateHandle.get<DialogUserModel>(PROFILE_MODEL) ?: return
        profileClickEvent.value = Event2(saved)
    }

    override fun restoreProfileDialog() {
        val restored = savedStateHandle.get<DialogUserModel>(PROFILE_MODEL) ?: return
        profileClickEvent.value = Event2(restored)
    }

    /**
     * Reads false until showProfileClickDialog(true) or (false) has stored a value.
     */
    override val showProfileClickDialog: Boolean
        get() = savedStateHandle[PROFILE_CLICK_DIALOG] ?: false

    override fun showProfileClickDialog(show: Boolean) {
        savedStateHandle[PROFILE_CLICK_DIALOG] = show
    }

    @Parcelize
    data class DialogUserModel(
        val code: String, val name: String
    ) : Parcelable
}
