package com.zenvitec

import android.net.Uri
import com.zenvitec.selberen.benefit.pop.popicon.PopHoverViewController
import com.zenvitec.selberen.benefit.presentation.login.OnLoggedInListener
import com.zenvitec.selberen.benefit.presentation.navigation.EntryPoint

/**
 * Opens the pop's content once the user is signed in.
 */
class OpenContentAction(
    private val controller: PopHoverViewController,
    private val stateType: HoverViewStateType,
    private val uri: Uri?,
    private val unitId: String,
    private val entryPoint: EntryPoint?,
) : OnLoggedInListener {
    override fun onLoggedIn() {
        controller.open(stateType, uri?.toString(), unitId, entryPoint)
    }
}
