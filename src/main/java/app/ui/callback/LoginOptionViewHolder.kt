/*
 * Inflates an icon-and-label row for one SocialLoginProvider. On bind it fills the text, colours,
 * rounded background and icon from the provider's extension functions, and routes clicks back as
 * the bound provider.
 */
package app.ui.callback

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding2.IconLabelBinding
import app.login.getBackgroundColor
import app.login.getContinueWithSuffix
import app.login.getFontColor
import app.login.getIconResId
import app.login.getPlatformName
import app.passcode.ui.ViewUtil2
import auth3.SocialLoginProvider

internal class LoginOptionViewHolder(
        parent: ViewGroup,
        internal val clickListener: ItemClickListener,
        private val binding: IconLabelBinding = IconLabelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(loginOption: SocialLoginProvider) {
        val context = itemView.context
        with(binding) {
            // The suffix string resource is formatted with the platform name as its argument.
            labelView.text = context.getString(loginOption.getContinueWithSuffix(), context.getString(loginOption.getPlatformName()))
            labelView.setTextColor(ContextCompat.getColor(context, loginOption.getFontColor()))
            // A new drawable with 2dp corners is built on every bind, tinted with the provider's
            // background colour.
            itemView.background = GradientDrawable().apply {
                cornerRadius = ViewUtil2.convertDpToPixel(context, 2F)
                setColor(ContextCompat.getColor(context, loginOption.getBackgroundColor()))
            }
            iconView.setImageResource(loginOption.getIconResId())
        }
        // The listener is replaced on every bind, so a recycled row reports the provider it
        // currently shows.
        itemView.setOnClickListener { clickListener.onClick(loginOption) }
    }
}
