/*
 * Reload list item carrying a message, an optional button label and an optional click handler.
 */
package com.lorsatra.wplay.model.items

import com.lorsatra.wplay.core.dto.Item

data class Reload @JvmOverloads constructor(val reloadMsg: String, val reloadBtnStr: String? = null, val reloadHandler: Runnable? = null) : Item()
