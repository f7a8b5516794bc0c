/*
 * Declares the action Uri that implementing content types must expose.
 */
package com.lorsatra.wplay.core.dto.aiocontent

import android.net.Uri

interface ContentAction {
    val action: Uri
}
