/*
 * Pushes untyped values into the bridge fragment's views, with one instance per kind. Kind 0
 * builds the title and button layout, kind 1 fills up to four item slots, and any other kind loads
 * the background. Each value is cast for its kind, so a value of the wrong type throws a
 * ClassCastException. The fragment's fromMain flag picks which button set is shown: primaryAction
 * and secondaryAction when it is true, otherwise buttonA, buttonB and buttonCenter.
 */
package app.tv.injection

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.util.loadBackground
import app.abacus.model.TextImageBlock
import com.lorsatra.wplay.helpers.UserSession
import com.lorsatra.wplay.tv.fragment.TvBridgeFragment

class TvBridgeUpdater(
    private val fragment: TvBridgeFragment,
    private val kind: Int,
) : Function1<Any?, Unit> {
    // kind 0 receives the title, 1 the bridge items, anything else the background image url
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // A null value casts to null, and a null or empty title hides the title view.
                val title = value as String?
                fragment.binding.titleView.text = title
                fragment.binding.titleView.isVisible = !title.isNullOrEmpty()

                // The loading bar is hidden only once a title arrives.
                fragment.binding.loadingBar.root.isVisible = false

                // Exactly one of buttonB and primaryAction ends up visible, and buttonA follows
                // buttonB.
                fragment.binding.buttonA.isVisible = !fragment.fromMain
                fragment.binding.buttonA.setOnClickListener {
                    fragment.handleBack()
                }

                fragment.binding.buttonB.isVisible = !fragment.fromMain
                fragment.binding.primaryAction.isVisible = fragment.fromMain

                fragment.binding.buttonB.setText(fragment.type.buttonTextResId)
                fragment.binding.primaryAction.setText(fragment.type.buttonTextResId)

                fragment.binding.buttonB.setOnKeyListener(fragment.actionListener)
                fragment.binding.primaryAction.setOnKeyListener(fragment.actionListener)

                // Focus goes to whichever action button is visible, so key navigation starts
                // there.
                if (fragment.fromMain) {
                    fragment.binding.primaryAction.requestFocus()
                    fragment.binding.primaryAction.setOnClickListener {
                        fragment.navigateByType(it.context)
                    }
                } else {
                    fragment.binding.buttonB.requestFocus()
                    fragment.binding.buttonB.setText(fragment.type.buttonTextResId)
                    fragment.binding.buttonB.setOnClickListener {
                        fragment.navigateByType(it.context)
                    }
                }

                // The extra purchase-plan button exists only for RETRY_PAYMENT; for every other
                // type both of its variants are hidden.
                if (fragment.type == TvBridgeFragment.BridgeType.RETRY_PAYMENT) {
                    // If there is no user or no current order, planType is null, which matches
                    // neither string, so the extra button is shown.
                    val planType = UserSession.user?.currentOrder?.type

                    // plan types given as raw string resource ids
                    if (planType != fragment.getString(2132018831) &&
                        planType != fragment.getString(2132018832)
                    ) {
                        fragment.binding.buttonCenter.isVisible = !fragment.fromMain
                        fragment.binding.secondaryAction.isVisible = fragment.fromMain
                    } else {
                        fragment.binding.buttonCenter.isVisible = false
                        fragment.binding.secondaryAction.isVisible = false
                    }

                    // Both variants get the same text and click target whatever their visibility,
                    // so visibility alone decides which one appears.
                    fragment.binding.buttonCenter.setText(2132017303)
                    fragment.binding.secondaryAction.setText(2132017303)

                    fragment.binding.buttonCenter.setOnClickListener {
                        fragment.navigateToPurchasePlan()
                    }
                    fragment.binding.secondaryAction.setOnClickListener {
                        fragment.navigateToPurchasePlan()
                    }
                } else {
                    fragment.binding.buttonCenter.isVisible = false
                    fragment.binding.secondaryAction.isVisible = false
                }
            }

            1 -> {
                // This is an unchecked cast. A null or empty list hides the whole item container.
                val items = value as List<TextImageBlock>?
                fragment.binding.bridgeItems.isVisible = !items.isNullOrEmpty()

                // Slots are filled by index. For example, two items fill slots 1 and 2, while
                // slots 3 and 4 become invisible.
                listOf(
                    fragment.binding.bridgeItem1,
                    fragment.binding.bridgeItem2,
                    fragment.binding.bridgeItem3,
                    fragment.binding.bridgeItem4,
                ).forEachIndexed { index, view ->
                    val item = items?.getOrNull(index)
                    if (item != null) {
                        view.isVisible = true
                        view.setIcon(item.image?.original)
                        view.setText(item.text)
                    } else {
                        // The slot is made invisible rather than gone, so it keeps its space in
                        // the layout.
                        view.isInvisible = true
                    }
                }
            }

            else -> {
                val url = value as String?
                if (fragment.isAdded) {
                    // A url delivered while the fragment is not added is dropped, not queued.
                    fragment.binding.root.loadBackground(url)
                }
            }
        }
    }
}
