package app.compose.lambdas

// Kinds of app.compose.lambdas.ComposableLambda's invoke that cannot be built here (not compiled),
// moved verbatim: kind 0 calls PreferenceItem, which this tree lacks; kind 2 calls CouponItem with a
// bare Coupon, while the tree's CouponItem (app.compose.lazy) takes a CouponOption; kinds 5 and 6 call
// the party reserve configOptionContent/configCheckContent restart helpers over PartyConfigOption,
// which the tree lacks. ComposableLambda.kt builds kind 6 with the tree's PlayControlCheckBoxArea.

import androidx.compose.runtime.Composer
import runtime.updateChangedFlags
import com.lorsatra.wplay.party.reserve.ui.configCheckContent
import com.lorsatra.wplay.party.reserve.ui.configOptionContent
import partyconfig.PartyConfigOption
import purchase.CouponItem

            0 -> {
                val item = handler as Focusable
                @Suppress("UNCHECKED_CAST")
                val onFocusChanged = listener as Function1<Any?, Unit>
                // Setting bit 0 of the stored changed flags forces the restarted call to recompose
                // rather than skip; flags4 passes through unchanged.
                PreferenceItem(item, flags2, onFocusChanged, flags as Modifier, composer, updateChangedFlags(flags3 or 1), flags4)
            }
            2 -> {
                val coupon = handler as Coupon
                @Suppress("UNCHECKED_CAST")
                val onClickItem = listener as Function1<Any?, Unit>
                CouponItem(coupon, flags2, flags as l_2, onClickItem, composer, updateChangedFlags(flags3 or 1), flags4)
            }
            5 -> {
                // Unlike most branches, kinds 5 and 6 forward flags3, flags4 and the caller's
                // changed value as they are, without updateChangedFlags.
                configOptionContent(
                    flags as Modifier,
                    handler as PartyConfigOption?,
                    flags2,
                    listener as Function1<Any?, Unit>,
                    flags3, flags4,
                    composer, changed
                )
            }
            6 -> {
                // Argument order here puts listener (the check callback) before handler (the done
                // callback).
                configCheckContent(
                    flags as Modifier,
                    flags2,
                    listener as Function1<Any?, Unit>,
                    handler as Function0<Unit>,
                    flags3, flags4,
                    composer, changed
                )
            }
