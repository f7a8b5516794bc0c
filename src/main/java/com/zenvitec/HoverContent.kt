package com.zenvitec

import android.view.View

/**
 * What a [HoverView] shows: the icon and the message view shown beside it in the preview state.
 */
open class HoverContent(val iconView: ViewWrapper, val messageView: ViewWrapper) {

    /**
     * Holds one view of the content; the message view may be absent.
     */
    class ViewWrapper(val view: View?)
}
