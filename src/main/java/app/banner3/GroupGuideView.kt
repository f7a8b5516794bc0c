package app.banner3

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.lorsatra.remote.model.WPGroupGuide

/**
 * The group guide banner: a big or a small icon, a title, a message, an action button and a close
 * button. The clicks go to every [GuideActionListener] added, with the guide given to
 * [initListener].
 */
class GroupGuideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface GuideActionListener {
        fun onButtonClick(button: View, guide: WPGroupGuide)

        fun onCloseClick(close: View, guide: WPGroupGuide)
    }

    private val bigIcon = ImageView(context)
    private val smallIcon = ImageView(context)
    private val titleView = TextView(context)
    private val messageView = TextView(context)
    private val button = TextView(context)
    private val close = ImageView(context)
    private val listeners = mutableListOf<GuideActionListener>()

    var title: String
        get() = titleView.text.toString()
        set(value) {
            titleView.text = value
        }

    var message: String
        get() = messageView.text.toString()
        set(value) {
            messageView.text = value
        }

    var buttonText: String
        get() = button.text.toString()
        set(value) {
            button.text = value
        }

    var isMessageVisible: Boolean
        get() = messageView.isVisible
        set(value) {
            messageView.isVisible = value
        }

    var isBigIconVisible: Boolean
        get() = bigIcon.isVisible
        set(value) {
            bigIcon.isVisible = value
        }

    var isSmallIconVisible: Boolean
        get() = smallIcon.isVisible
        set(value) {
            smallIcon.isVisible = value
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val texts = LinearLayout(context).apply {
            orientation = VERTICAL
            addView(titleView)
            addView(messageView)
        }
        addView(bigIcon)
        addView(smallIcon)
        addView(texts, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(button)
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
        addView(close)
    }

    /** Ties the button and the close clicks to [guide]. */
    fun initListener(guide: WPGroupGuide) {
        button.setOnClickListener { v -> listeners.forEach { it.onButtonClick(v, guide) } }
        close.setOnClickListener { v -> listeners.forEach { it.onCloseClick(v, guide) } }
    }

    fun addCloseListener(listener: GuideActionListener) {
        listeners.add(listener)
    }

    fun loadIcon(url: String) {
        Glide.with(this).load(url).into(bigIcon)
        Glide.with(this).load(url).into(smallIcon)
    }

    fun loadIcon(@DrawableRes iconRes: Int) {
        bigIcon.setImageResource(iconRes)
        smallIcon.setImageResource(iconRes)
    }
}
