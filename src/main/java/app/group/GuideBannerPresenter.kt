/*
 * Builds a guide banner view from a WPGroupGuide and pins it to the bottom of a ConstraintLayout
 * parent. Any title, message or button text the guide lacks is filled from string resources,
 * picked by whether the guide id is the referral id. Icon choice and visibility flags also depend
 * on the guide id. setListener has to run before showBanner, because the close listener is read
 * only while the banner is built. hideBanner acts on the last banner built.
 */
package app.group

import com.lorsatra.wplay.R
import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import app.banner3.GroupGuideView
import app.passcode.ui.ViewUtil2
import com.lorsatra.remote.model.WPGroupGuide

class GuideBannerPresenter(private val context: Context) {
    /**
     * Read only inside showBanner, so a listener set later never reaches a banner that is already
     * shown.
     */
    private var listener: GroupGuideView.GuideActionListener? = null
    val resources: Resources = context.resources

    /**
     * Holds the banner from the latest showBanner call, and is null after hideBanner.
     */
    private var banner: GroupGuideView? = null

    /**
     * A non-null guide message is used as is, even when it is empty. Only a null message falls
     * back to a resource: the bold text for the referral id, and the normal text for any other id,
     * null included.
     */
    private fun resolveMessage(id: String?, message: String?): String = message ?: resources.getString(
        if (id == WPGroupGuide.Guide.REFERRAL.id) {
            R.string.invite_guide_message_bold
        } else {
            R.string.invite_guide_message_normal
        }
    )

    /**
     * The view is hidden but stays in its parent. Because the reference is cleared, a second call
     * does nothing.
     */
    fun hideBanner() {
        banner?.visibility = View.GONE
        banner = null
    }

    fun setListener(listener: GroupGuideView.GuideActionListener) {
        this.listener = listener
    }

    fun showBanner(guide: WPGroupGuide, parent: ViewGroup) {
        val b = GroupGuideView(context)
        b.initListener(guide)
        val id = guide.id
        b.title = guide.title ?: if (id == WPGroupGuide.Guide.REFERRAL.id) {
            resources.getString(R.string.invite_guide_title)
        } else {
            resources.getString(R.string.invite_guide_title_2)
        }

        b.message = resolveMessage(guide.id, guide.message)
        b.buttonText = guide.buttonText ?: if (id == WPGroupGuide.Guide.REFERRAL.id) {
            resources.getString(R.string.invite_guide_button)
        } else {
            resources.getString(R.string.invite_guide_button_2)
        }

        // A null URL and an empty URL are handled alike and both get the bundled drawable.
        val iconUrl = guide.iconUrl.orEmpty()
        if (iconUrl.isNotEmpty()) {
            b.loadIcon(iconUrl)
        } else {
            b.loadIcon(if (guide.id == WPGroupGuide.Guide.REFERRAL.id) R.drawable.img_render_mountain else R.drawable.movie)
        }
        // INVITATION_MORE never shows the message. Other guides show it when the resolved text is
        // non-empty, so a guide message of "" hides it.
        b.isMessageVisible = guide.id != WPGroupGuide.Guide.INVITATION_MORE.id && resolveMessage(guide.id, guide.message).isNotEmpty()
        // The big and small icon flags are always opposite: INVITATION_MORE and REFERRAL get the
        // small icon, and every other id gets the big one.
        b.isBigIconVisible = guide.id != WPGroupGuide.Guide.INVITATION_MORE.id && guide.id != WPGroupGuide.Guide.REFERRAL.id
        b.isSmallIconVisible = guide.id == WPGroupGuide.Guide.INVITATION_MORE.id || guide.id == WPGroupGuide.Guide.REFERRAL.id

        // If no listener is set at this point, the banner gets no close listener.
        listener?.let { l -> b.addCloseListener(l) }
        banner = b

        // Width comes from a dimension and height wraps content. Constraining start, end and
        // bottom to the parent centres the banner horizontally at the bottom.
        val p = ConstraintLayout.LayoutParams(resources.getDimensionPixelSize(R.dimen.contents_width), WRAP_CONTENT).apply {
            startToStart = PARENT_ID
            bottomToBottom = PARENT_ID
            endToEnd = PARENT_ID

            // The 10dp and 9dp values are converted to pixels and truncated by toInt.
            val horizontalMargin = ViewUtil2.convertDpToPixel(context, 10F).toInt()
            val bottomMargin = ViewUtil2.convertDpToPixel(context, 9F).toInt()
            marginStart = horizontalMargin
            marginEnd = marginStart

            // The absolute margins are set as well as the relative ones, so both get the same
            // horizontal value.
            rightMargin = horizontalMargin
            leftMargin = horizontalMargin
            this.bottomMargin = bottomMargin
        }
        parent.addView(b, p)
    }
}
