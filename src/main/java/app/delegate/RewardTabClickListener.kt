/*
 * Handles a click on a reward tab item: based on the type fixed at construction, it records a
 * REWARD_TAB_ITEM_CLICK event naming the item, then opens the matching activity with the
 * fragment's context.
 */
package app.delegate

import android.view.View
import com.zenvitec.booster.internal.feature.externalpoint.presentation.ExternalPointExchangeActivity
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonListActivity
import com.zenvitec.booster.internal.feature.reward.presentation.MyRewardsFragment
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.feature.userevent.UserEventValueKey

internal class RewardTabClickListener(
    private val fragment: MyRewardsFragment,
    private val type: Int
) : View.OnClickListener {

    /**
     * requireContext throws if the fragment is detached when the click arrives, and by then the
     * event has already been tracked.
     */
    override fun onClick(v: View) {
        // 0 opens the gifticon list, any other value opens the external point exchange
        when (type) {
            0 -> {
                UserEventTracker.track(
                    UserEventType.REWARD_TAB_ITEM_CLICK,
                    mapOf(
                        UserEventValueKey.REWARD_TAB_ITEM_NAME to "gifticon"
                    )
                )

                GifticonListActivity.startActivity(
                    fragment.requireContext()
                )
            }
            else -> {
                // Any type other than 0, including unexpected values, is tracked under the name
                // naverpay.
                UserEventTracker.track(
                    UserEventType.REWARD_TAB_ITEM_CLICK,
                    mapOf(
                        UserEventValueKey.REWARD_TAB_ITEM_NAME to "naverpay"
                    )
                )

                ExternalPointExchangeActivity.startActivity(
                    fragment.requireContext()
                )
            }
        }
    }
}
