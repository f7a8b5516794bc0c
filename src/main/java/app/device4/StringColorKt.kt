/*
 * Turns a color string such as #FF0000 into a Compose Color through Color.parseColor, which throws
 * on text it cannot parse.
 */
package app.device4

import androidx.compose.ui.graphics.Color

fun String.getColor() : Color{
	return Color(android.graphics.Color.parseColor(this))
}
