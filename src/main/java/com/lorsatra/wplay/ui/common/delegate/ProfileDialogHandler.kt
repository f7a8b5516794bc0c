package com.lorsatra.wplay.ui.common.delegate

import androidx.lifecycle.LiveData
import app.event.Event2

/**
 * The user-profile dialog of a screen: which profile was clicked (kept across recreation), and
 * whether the dialog is showing. View models take it over from ProfileDialogDelegate.
 */
interface ProfileDialogHandler {
    val profileClickAction: LiveData<Event2<ProfileDialogDelegate.DialogUserModel>>

    val showProfileClickDialog: Boolean

    fun clickUserProfile(userCode: String, userName: String)

    fun restoreProfileDialog()

    fun showProfileClickDialog(show: Boolean)
}
