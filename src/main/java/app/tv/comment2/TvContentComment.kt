/*
 * One comment's text, plus the mutable focus and activation flags the adapter changes.
 */
package app.tv.comment2

data class TvContentComment(val title: String, val description: String, var isForceFocus: Boolean = false, var isActivate: Boolean = true)
