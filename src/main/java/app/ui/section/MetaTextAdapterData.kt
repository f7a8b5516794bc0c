/*
 * Acts as MetaTextAdapter's onBind callback, forwarding only the last row's view to the header's
 * ratingsTextViewPreparedCallback when showOnLastItem is set.
 */
package app.ui.section

import android.view.View
import com.lorsatra.malt_android.component.header.MaltContentPageHeader

internal class MetaTextAdapterData(
    private val showOnLastItem: Boolean,
    private val dotTexts: List<CharSequence>,
    private val header: MaltContentPageHeader,
) : Function2<Int, View, Unit> {
    override fun invoke(
        index: Int,
        view: View,
    ) {
        // An empty dotTexts never matches.
        if (showOnLastItem && index == dotTexts.lastIndex) {
            header.ratingsTextViewPreparedCallback(view)
        }
    }
}
