package com.zenvitec

/**
 * States of a [HoverView]: Closed (not on screen), Collapsed (the icon docked at a side),
 * Previewed (the icon with its message beside it), Hidden (the icon parked at the close-button
 * spot while the content activity is open) and Landing (the preview message was tapped, so the
 * content opens on the message's landing).
 */
sealed class HoverViewStateType {
    object Closed : HoverViewStateType()
    object Collapsed : HoverViewStateType()
    object Previewed : HoverViewStateType()
    object Hidden : HoverViewStateType()
    object Landing : HoverViewStateType()

    override fun toString(): String = javaClass.simpleName
}
