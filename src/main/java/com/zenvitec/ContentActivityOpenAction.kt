package com.zenvitec

import com.zenvitec.selberen.benefit.pop.popicon.PopHoverViewController
import com.zenvitec.selberen.benefit.pop.preview.domain.model.PopParams
import com.zenvitec.selberen.benefit.presentation.login.OnLoggedInListener

/**
 * A tap on the pop (icon or preview) once the user is signed in: tracks the click and opens the
 * content with the pop's params. showPreview tells whether the pop was shown with its preview.
 */
class ContentActivityOpenAction(
    private val showPreview: Boolean,
    private val stateType: HoverViewStateType,
    private val controller: PopHoverViewController,
    private val popParams: PopParams,
) : OnLoggedInListener {
    override fun onLoggedIn() {
        controller.trackClickEvent(popParams, controller.popConfig)
        controller.open(stateType, popParams.uri?.toString(), controller.unitId, popParams.entryPoint)
    }
}
