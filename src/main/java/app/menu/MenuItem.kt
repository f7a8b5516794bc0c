/*
 * Immutable menu entry: label text, optional integer icon, click listener.
 */
package app.menu

import android.view.View

data class MenuItem @JvmOverloads constructor(
    val text: String,
    val icon: Int? = null,
    val onClickListener: View.OnClickListener,
)
