package pool

import android.view.View
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment

/** Small string and layout helpers shared by Kotlin and Java callers. */
object GeneralHelpers {
    /** Returns [first] followed by [second]. */
    @JvmStatic
    fun joinStrings(first: String?, second: String?): String = first.orEmpty() + second.orEmpty()

    /** Returns [prefix] followed by [value]. */
    @JvmStatic
    fun concatStrings(prefix: String?, value: String?): String = prefix.orEmpty() + value.orEmpty()

    @JvmStatic
    fun joinThreeStrings(first: String?, second: String?, third: String?): String =
        first.orEmpty() + second.orEmpty() + third.orEmpty()

    @JvmStatic
    fun appendThreeStrings(first: String?, second: String?, third: String?): String =
        StringBuilder().append(first.orEmpty()).append(second.orEmpty()).append(third.orEmpty()).toString()

    @JvmStatic
    fun concatFour(first: String?, second: String?, third: String?, fourth: String?): String =
        first.orEmpty() + second.orEmpty() + third.orEmpty() + fourth.orEmpty()

    /** Returns [prefix] followed by [value], e.g. ("Unexpected version: ", 3). */
    @JvmStatic
    fun appendIntToString(value: Int, prefix: String?): String = prefix.orEmpty() + value

    /** The tags joined into one line of text, empty when there are none. */
    @JvmStatic
    fun getSummary(tags: Array<String>?): String = tags?.filter { it.isNotBlank() }?.joinToString(", ").orEmpty()

    /** Horizontal space of [width] dp. */
    @JvmStatic
    @Composable
    fun addSpacer(width: Int, modifier: Modifier) {
        Spacer(modifier.width(width.dp))
    }

    @JvmStatic
    @Composable
    fun addSpacer(width: Dp, modifier: Modifier) {
        Spacer(modifier.width(width))
    }

    /** Sets the bottom padding of [view] while [fragment] still has its view. */
    @JvmStatic
    fun updateBottomPadding(fragment: Fragment, view: View, bottomPadding: Int?) {
        if (fragment.view == null) return
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottomPadding ?: 0)
    }
}
