/*
 * Styles and handles the user-name part of the header meta line: a tap reports the model's user to
 * the holder's header listener. The name is drawn in a fixed color resource with no underline.
 */
package app.list.content

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.lorsatra.wplay.ui.list.data.ListDetailModel

internal class UserNameClickableSpan(
    private val context: Context,
    private val holder: DetailHeaderViewHolder,
    private val model: ListDetailModel,
) : ClickableSpan() {
    override fun onClick(widget: View) {
        holder.headerClickListener.onClickUserName(model.user)
    }

    override fun updateDrawState(ds: TextPaint) {
        // The superclass applies the default link styling first, and the two lines after it then
        // override the color and the underline.
        super.updateDrawState(ds)
        ds.color = ContextCompat.getColor(context, 2131100574)
        ds.isUnderlineText = false
    }
}
