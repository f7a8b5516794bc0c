/*
 * Forwards each LiveData change to one handler chosen by the integer kind fixed at construction.
 * Most kinds cast target to a one-argument function and pass the value through unchanged. Kinds 2,
 * 3, 4 and 6 treat target as a specific fragment or view model and update its views, adapter or
 * state directly. Any kind not listed, including 9 and 10, falls to the else branch, which maps an
 * app bar collapse state to a banner state. The target's real type must match the kind, or the
 * first change throws ClassCastException.
 */
package app.delegate

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.zenvitec.selberen.benefit.feed.solrator.buzzbanner.SolraTorBuzzBannerViewModel
import com.zenvitec.selberen.benefit.feed.solrator.buzzbanner.SolraTorBuzzBannerViewState
import com.zenvitec.selberen.benefit.feed.solrator.scroll.AppBarCollapseState
import com.zenvitec.selberen.benefit.privacy.PrivacyPolicyFragmentViewModel
import com.zenvitec.selberen.benefit.privacy.bi.PrivacyPolicyEventTracker
import com.lorsatra.wplay.tv.fragment.TvPurchaseTicketsFragment
import app.fragment.BaseFragment
import app.devices.CreateSessionFragment2
import app.devices.CreateSessionPagerAdapter
import app.purchase.ticket.TicketAdapter
import app.tv.injection.ScrollToFirstLabeledTicketListener

// Observer that routes every change to the target selected by [kind]; most targets
// are plain (Any?) -> Any? callbacks.
class DispatchingObserver(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : Observer<Any?> {

    /**
     * The function-type and list casts are erased at runtime, so only the raw Function1 or List
     * type is checked; a callback expecting another argument type fails inside its own body
     * instead.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun onChanged(value: Any?) {
        when (kind) {
            // Kinds 0, 1, 5, 7, 8 and 11 to 28 behave identically, and the callback's return value
            // is discarded.
            0 -> (target as (Any?) -> Any?).invoke(value)
            1 -> (target as (Any?) -> Any?).invoke(value)
            2 -> {
                // A null list is allowed: the views keep their loading state, but the adapter
                // below still receives null.
                val tickets = value as List<Nothing>?
                val fragment = target as TvPurchaseTicketsFragment
                // Once tickets arrive, the loading bar hides, the title, description and previous
                // button show, and focus moves to the previous button.
                if (tickets != null) {
                    fragment.binding!!.loadingBar.root.visibility = View.GONE
                    fragment.binding!!.titleView.visibility = View.VISIBLE
                    fragment.binding!!.descriptionView.visibility = View.VISIBLE
                    fragment.binding!!.prevButton.visibility = View.VISIBLE
                    fragment.binding!!.prevButton.requestFocus()
                }
                if (tickets != null) {
                    // The listener is added only for a non-null list and gets the same list and
                    // fragment the adapter is given.
                    fragment.binding!!.ticketsContainer.addOnLayoutChangeListener(
                        ScrollToFirstLabeledTicketListener(tickets, fragment)
                    )
                }
                (fragment.binding!!.ticketsContainer.adapter as? TicketAdapter)
                    ?.also {
                        // The whole list is replaced and fully rebound; if the adapter is not a
                        // TicketAdapter, this step is skipped without error.
                        it.tickets = tickets
                        it.notifyDataSetChanged()
                    }
            }
            3 -> {
                val list = value as List<Nothing>?
                val fragment = target as CreateSessionFragment2
                // binding!! throws if the fragment's view binding has already been cleared.
                val viewPager = fragment.binding!!.viewPager
                // The observer is registered before submitList, so it is already in place for the
                // notifications the new list produces.
                viewPager.adapter?.registerAdapterDataObserver(
                    CreateSessionFragment2.PageSyncObserver(viewPager, fragment)
                )
                (viewPager.adapter as? CreateSessionPagerAdapter)?.submitList(list!!)
            }
            // The value must be a non-null Int; null throws on the cast.
            4 -> (target as BaseFragment<*>).setNonClippingBottomPadding(value as Int)
            5 -> (target as (Any?) -> Any?).invoke(value)
            6 -> {
                // A null intent reaches the empty null branch and changes nothing.
                val intent = value as PrivacyPolicyFragmentViewModel.Intent?
                val model = target as PrivacyPolicyFragmentViewModel
                when (intent) {
                    is PrivacyPolicyFragmentViewModel.Intent.ToggleCheckBox -> {
                        // A missing value counts as unchecked, so null becomes true, true becomes
                        // false, and false becomes true.
                        val checked = !(model.checkedPrivacyPolicyGrant.value ?: false)
                        model.checkedPrivacyPolicyGrant.value = checked
                        model.mutableState.value = PrivacyPolicyFragmentViewModel.ViewState.ToggleCheckbox(checked)
                    }
                    is PrivacyPolicyFragmentViewModel.Intent.GrantPolicyConsent -> {
                        // Only an explicit true grants consent; null or false posts
                        // NoticeNeedToCheckBoxChecked instead.
                        if (model.checkedPrivacyPolicyGrant.value == true) {
                            model.privacyPolicyManager.grantConsent()
                            model.eventTracker.trackEvent(
                                PrivacyPolicyEventTracker.EventType.BOTTOMSHEET_CLICK,
                                PrivacyPolicyEventTracker.EventName.PRIVACY_POLICY_CONSENT_AGREE
                            )
                            // The flag is set before DestroyView is posted, so observers that
                            // react to DestroyView already see it as true.
                            model.revokeHandled = true
                            model.mutableState.value = PrivacyPolicyFragmentViewModel.ViewState.DestroyView
                        } else {
                            model.mutableState.value = PrivacyPolicyFragmentViewModel.ViewState.NoticeNeedToCheckBoxChecked
                        }
                    }
                    is PrivacyPolicyFragmentViewModel.Intent.RevokePolicyConsent -> {
                        // Revoking does not depend on the checkbox, unlike granting.
                        model.privacyPolicyManager.revokeConsent()
                        model.eventTracker.trackEvent(
                            PrivacyPolicyEventTracker.EventType.BOTTOMSHEET_CLICK,
                            PrivacyPolicyEventTracker.EventName.PRIVACY_POLICY_CONSENT_DISAGREE
                        )
                        model.revokeHandled = true
                        model.mutableState.value = PrivacyPolicyFragmentViewModel.ViewState.DestroyView
                    }
                    is PrivacyPolicyFragmentViewModel.Intent.OpenPrivacyPolicyWebView -> {
                        // Only this branch posts its state before tracking the event; it needs no
                        // checkbox either.
                        model.mutableState.value = PrivacyPolicyFragmentViewModel.ViewState.OpenPrivacyPolicyWebView
                        model.eventTracker.trackEvent(
                            PrivacyPolicyEventTracker.EventType.BOTTOMSHEET_CLICK,
                            PrivacyPolicyEventTracker.EventName.PRIVACY_POLICY_ENTER_WEBPAGE
                        )
                    }
                    null -> {}
                }
            }
            7 -> (target as (Any?) -> Any?).invoke(value)
            8 -> (target as (Any?) -> Any?).invoke(value)
            11 -> (target as (Any?) -> Any?).invoke(value)
            12 -> (target as (Any?) -> Any?).invoke(value)
            13 -> (target as (Any?) -> Any?).invoke(value)
            14 -> (target as (Any?) -> Any?).invoke(value)
            15 -> (target as (Any?) -> Any?).invoke(value)
            16 -> (target as (Any?) -> Any?).invoke(value)
            17 -> (target as (Any?) -> Any?).invoke(value)
            18 -> (target as (Any?) -> Any?).invoke(value)
            19 -> (target as (Any?) -> Any?).invoke(value)
            20 -> (target as (Any?) -> Any?).invoke(value)
            21 -> (target as (Any?) -> Any?).invoke(value)
            22 -> (target as (Any?) -> Any?).invoke(value)
            23 -> (target as (Any?) -> Any?).invoke(value)
            24 -> (target as (Any?) -> Any?).invoke(value)
            25 -> (target as (Any?) -> Any?).invoke(value)
            26 -> (target as (Any?) -> Any?).invoke(value)
            27 -> (target as (Any?) -> Any?).invoke(value)
            28 -> (target as (Any?) -> Any?).invoke(value)
            else -> {
                // The value must be a non-null AppBarCollapseState, or the cast throws.
                val collapseState = value as AppBarCollapseState
                val model = target as SolraTorBuzzBannerViewModel
                (model.state as MutableLiveData<SolraTorBuzzBannerViewState>).value = when (collapseState) {
                    // Only COLLAPSED shows the banner; every other collapse state hides it.
                    AppBarCollapseState.COLLAPSED -> SolraTorBuzzBannerViewState.Show
                    else -> SolraTorBuzzBannerViewState.Hide
                }
            }
        }
    }
}
