/*
 * Models the main button in a content detail header as a button kind, a color scheme that defaults
 * to primary, and an enabled flag. Each kind carries its label text and supplies fixed icon and
 * tooltip resource ids. getType turns a type string and a label into a kind, or null for any
 * string it does not recognise.
 */
package app.content.detail

import app.injection.contentdetail.DrawableRes
import app.injection.contentdetail.StringResources

data class ContentDetailHeaderMainButton(
    val type: ButtonType,
    val colorScheme: ButtonColorScheme = ButtonColorScheme.PRIMARY,
    val isEnabled: Boolean = true
) {
    /**
     * Only Gift can return a non-null tooltip, and Subscribe has no icon.
     */
    sealed interface ButtonType {
        val iconResId: Int?
        val text: String
        val tooltipResId: Int?

        @JvmInline
        value class Purchase(override val text: String) : ButtonType {
            override val iconResId: Int? get() = DrawableRes.malt_ic_theater_24
            override val tooltipResId: Int? get() = null
        }

        @JvmInline
        value class Play(override val text: String) : ButtonType {
            override val iconResId: Int? get() = DrawableRes.malt_ic_play_24
            override val tooltipResId: Int? get() = null
        }

        @JvmInline
        value class PreorderConfirm(override val text: String) : ButtonType {
            override val iconResId: Int? get() = DrawableRes.malt_ic_theater_24
            override val tooltipResId: Int? get() = null
        }

        /**
         * Gift is a data class rather than a value class because it holds two properties.
         */
        data class Gift(
            override val text: String,
            val showTooltip: Boolean = false
        ) : ButtonType {
            override val iconResId: Int? get() = DrawableRes.malt_ic_gift_18
            override val tooltipResId: Int?
                get() = if (showTooltip) StringResources.gift_tooltip else null
        }

        @JvmInline
        value class Subscribe(override val text: String) : ButtonType {
            override val iconResId: Int? get() = null
            override val tooltipResId: Int? get() = null
        }
    }

    enum class ButtonColorScheme {
        PRIMARY,
        SECONDARY
    }

    companion object {

        /**
         * Matching is exact and case-sensitive, so "play" gives Play(text) and "Play" gives null.
         * Gift is built with showTooltip false, so its tooltip stays null.
         */
        fun getType(type: String, text: String): ButtonType? {
            return when (type) {
                "purchase"  -> ButtonType.Purchase(text)
                "gift" -> ButtonType.Gift(text = text)
                "play" -> ButtonType.Play(text)
                "preorder_confirm" -> ButtonType.PreorderConfirm(text)
                "subscribe" -> ButtonType.Subscribe(text)
                else -> null
            }
        }
    }
}
