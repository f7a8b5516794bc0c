/*
 * Describes one share destination by sort priority, icon, name and package, and toString prints
 * only the name and package.
 */
package app.share

import android.graphics.drawable.Drawable

data class ShareTarget (
    val orderPriority: Int,
    val iconId:Int,
    val iconDrawable: Drawable?,
    val name: String?,
    val packageName: String?
){
    override fun toString(): String {
        return "name : ${name}, package : ${packageName}"
    }
}
