/*
 * Shows the logged-in user's rewards as one horizontal row inside myRewardsList. When the view is
 * created, it asks BuzzBooster whether a user is logged in, doing that work on an io thread. If
 * one is, it injects itself from the user component, takes a MyRewardsViewModel scoped to the host
 * activity, loads rewards and starts observing view state; if not, it hides the whole view. Each
 * emitted state clears the row and rebuilds it, either as one full-width banner or as equal-width
 * buttons. onResume asks for a reload, and the companion's receiver extensions build each banner
 * and button.
 */
package com.zenvitec.booster.internal.feature.reward.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstFragmentMyRewardsBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.component.ComponentView
import com.zenvitec.booster.internal.feature.component.RewardBanner
import com.zenvitec.booster.internal.feature.component.RewardBannerComponent
import com.zenvitec.booster.internal.feature.component.RewardButton
import com.zenvitec.booster.internal.feature.component.RewardButtonComponent
import com.zenvitec.booster.internal.feature.externalpoint.presentation.ExternalPointExchangeActivity
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonListActivity
import com.zenvitec.booster.internal.feature.user.di.UserScope
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.feature.userevent.UserEventValueKey
import com.zenvitec.booster.internal.library.ui.toPxInt
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@UserScope
class MyRewardsFragment : Fragment() {
    /**
     * Filled only inside the logged-in branch of onCreateView, and it must be set before the
     * ViewModelProvider call there reads it.
     */
    @Inject
    lateinit var viewModelFactory: MyRewardsViewModelFactory
    /**
     * Assigned only after the login check reports true, so any path that can run before that, like
     * loadViewState, has to test isInitialized first.
     */
    private lateinit var viewModel: MyRewardsViewModel
    private var _binding: BstFragmentMyRewardsBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws
     * a NullPointerException.
     */
    internal val binding get() = _binding!!
    /**
     * Holds the login-check subscription so it can be disposed when the view or the fragment goes
     * away.
     */
    private val disposables = CompositeDisposable()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BstFragmentMyRewardsBinding.inflate(inflater, container, false)
        // The login check runs on an io thread, but its result is observed on the main thread
        // because the handlers touch views.
        disposables.add(
            BuzzBooster.isUserLoggedIn()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { isLoggedIn ->
                        if (isLoggedIn) {
                            BuzzBooster.userComponent?.inject(this@MyRewardsFragment)
                            // Using the activity as the owner means a recreated view of this
                            // fragment gets the same view model instance back instead of a fresh
                            // one.
                            viewModel = ViewModelProvider(
                                requireActivity(),
                                viewModelFactory
                            ).get(MyRewardsViewModel::class.java)
                            // The load is requested before the observer is registered in
                            // handleViewState.
                            viewModel.loadReward()
                            handleViewState()
                        } else {
                            // With no user the row stays hidden and no view model is created, so
                            // later onResume calls do nothing.
                            binding.root.visibility = View.GONE
                        }
                    },
                    {
                    }
                )
        )

        // The root goes back at once, empty; the row is filled later, when the login result
        // arrives and the view state is emitted.
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The login subscription is tied to this view; onCreateView starts a new one for the next
        // view.
        disposables.clear()
        // Dropped after the subscriptions are cleared so the released view is no longer
        // referenced; the binding getter throws from here on.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing here as well releases anything still pending when the fragment itself is
        // destroyed.
        disposables.clear()
    }

    /**
     * Runs each time the fragment returns to the foreground, for example after coming back from
     * the gifticon list or point exchange screen, so the counts are reloaded.
     */
    override fun onResume() {
        super.onResume()
        loadViewState()
    }

    /**
     * Public so the host can force a refresh; it is a no-op until the logged-in branch has created
     * the view model.
     */
    fun loadViewState() {
        if (::viewModel.isInitialized) {
            viewModel.loadReward()
        }
    }

    private fun handleViewState() {
        // Bound to viewLifecycleOwner, so the observer goes away with the view and each new view
        // registers its own; the row is emptied first so repeated emissions do not stack children.
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            binding.myRewardsList.removeAllViews()
            val theme = viewState.brandColorTheme
            // A non-null amount counts even when it is zero, and external points add one. Example:
            // ticket 3, gifticon null, coupon 0, external point enabled gives 2 + 1 = 3, so three
            // buttons are shown.
            val rewardCount = listOfNotNull(
                viewState.ticketAmount,
                viewState.gifticonAmount,
                viewState.couponAmount
            ).size + if (viewState.isExternalPointEnabled) 1 else 0
            // A single reward fills the row as a banner, several share it as buttons
            if (rewardCount == 1) {
                // With a count of one, just one of these four conditions holds, so exactly one
                // banner is added.
                viewState.ticketAmount?.let { addTicketRewardBanner(it) }
                viewState.gifticonAmount?.let { addGifticonRewardBanner(it) }
                // The banner ignores the coupon amount and shows only fixed strings.
                viewState.couponAmount?.let { addCouponRewardBanner() }
                if (viewState.isExternalPointEnabled) addNaverPayPointRewardBanner()
            } else {
                // The call order fixes the left-to-right order: ticket, gifticon, coupon, then
                // external point. A count of zero also lands here and adds nothing, leaving the
                // row empty.
                viewState.ticketAmount?.let { addTicketRewardButton(theme, it.toString()) }
                viewState.gifticonAmount?.let { addGifticonRewardButton(theme, it.toString()) }
                viewState.couponAmount?.let { addCouponRewardButton(theme, it.toString()) }
                if (viewState.isExternalPointEnabled) addExternalPointRewardButton(theme)
            }
        }
    }

    companion object {
        const val TAG: String = "MyRewardsFragment"

        @JvmStatic
        fun newInstance(): MyRewardsFragment = MyRewardsFragment()

        /**
         * The companion declares these builders as extensions on the fragment so they can reach
         * binding, resources and requireContext. Each one appends a single child to myRewardsList.
         * Banners span the full width with a fixed height of 48, converted by toPxInt.
         */
        private fun MyRewardsFragment.addCouponRewardBanner() {
            binding.myRewardsList.addView(
                RewardBanner(this.requireContext()).also {
                    it.renderView(
                        RewardBannerComponent(
                            this.resources.getString(R.string.bst_coupon),
                            this.resources.getString(R.string.bst_coupon_description)
                        )
                    )
                    it.setOnClickListener {
                        // No action on click
                    }
                },
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    48.toPxInt(requireContext())
                )
            )
        }

        /**
         * Its couponName argument is the coupon amount rendered as text. The button has no click
         * action.
         */
        private fun MyRewardsFragment.addCouponRewardButton(
            theme: BrandColorTheme,
            couponName: String
        ) {
            // Zero width with weight 1 makes every button in the row take an equal share of the
            // width, however many there are.
            val params = LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                weight = 1f
            }
            RewardButtonComponent(
                this.resources.getString(R.string.bst_coupon),
                couponName,
                R.drawable.bst_ic_coupon
            ).also {
                // Only a button that already has a sibling before it gets the 8 left margin. With
                // three buttons, the first gets none and the second and third get 8 each. Because
                // of this the margin must be decided before addView.
                binding.myRewardsList.also { viewGroup ->
                    if (viewGroup.childCount > 0) params.leftMargin = 8.toPxInt(requireContext())
                }
                binding.myRewardsList.addView(
                    RewardButton(requireContext()).also { rewardButton ->
                        rewardButton.renderView(it, params, theme, object : ComponentView.ActionListener {
                            override fun onAction(action: ComponentView.Action) {
                            }
                        })
                    }
                )
            }
        }

        /**
         * This button has an empty subtitle. A click records a reward-tab click event named
         * "naverpay" and then opens ExternalPointExchangeActivity.
         */
        private fun MyRewardsFragment.addExternalPointRewardButton(
            theme: BrandColorTheme
        ) {
            val params = LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                weight = 1f
            }
            RewardButtonComponent(
                this.resources.getString(R.string.bst_point_exchange),
                "",
                R.drawable.bst_ic_naverpay
            ).also {
                binding.myRewardsList.also { viewGroup ->
                    if (viewGroup.childCount > 0) params.leftMargin = 8.toPxInt(requireContext())
                }
                binding.myRewardsList.addView(
                    RewardButton(requireContext()).also { rewardButton ->
                        rewardButton.renderView(it, params, theme, object : ComponentView.ActionListener {
                            override fun onAction(action: ComponentView.Action) {
                                // The event is tracked before the activity starts, so it is
                                // recorded even if the user leaves the new screen at once.
                                UserEventTracker.track(
                                    UserEventType.REWARD_TAB_ITEM_CLICK,
                                    mapOf(UserEventValueKey.REWARD_TAB_ITEM_NAME to "naverpay")
                                )
                                ExternalPointExchangeActivity.startActivity(requireContext())
                            }
                        })
                    }
                )
            }
        }

        /**
         * The description uses the counted string, with the count as its argument, when
         * gifticonCount is above zero and the zero string otherwise. A click on the banner opens
         * the gifticon list.
         */
        private fun MyRewardsFragment.addGifticonRewardBanner(gifticonCount: Int) {
            binding.myRewardsList.addView(
                RewardBanner(requireContext()).also {
                    it.renderView(
                        RewardBannerComponent(
                            this.resources.getString(R.string.bst_gifticon_title),
                            if (gifticonCount > 0) {
                                this.resources.getString(
                                    R.string.bst_gifticon_description_more_than_zero,
                                    gifticonCount.toString()
                                )
                            } else {
                                this.resources.getString(R.string.bst_gifticon_description_zero)
                            }
                        )
                    )
                    it.setOnClickListener {
                        GifticonListActivity.startActivity(requireContext())
                    }
                },
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    48.toPxInt(requireContext())
                )
            )
        }

        /**
         * Its gifticonName argument is the gifticon amount as text. A click tracks a "gifticon"
         * reward-tab click event and then opens the gifticon list.
         */
        private fun MyRewardsFragment.addGifticonRewardButton(
            theme: BrandColorTheme,
            gifticonName: String
        ) {
            val params = LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                weight = 1f
            }
            RewardButtonComponent(
                this.resources.getString(R.string.bst_gifticon_title),
                gifticonName,
                R.drawable.bst_ic_gifticon
            ).also {
                binding.myRewardsList.also { viewGroup ->
                    if (viewGroup.childCount > 0) params.leftMargin = 8.toPxInt(requireContext())
                }
                binding.myRewardsList.addView(
                    RewardButton(requireContext()).also { rewardButton ->
                        rewardButton.renderView(it, params, theme, object : ComponentView.ActionListener {
                            override fun onAction(action: ComponentView.Action) {
                                UserEventTracker.track(
                                    UserEventType.REWARD_TAB_ITEM_CLICK,
                                    mapOf(UserEventValueKey.REWARD_TAB_ITEM_NAME to "gifticon")
                                )
                                GifticonListActivity.startActivity(requireContext())
                            }
                        })
                    }
                )
            }
        }

        /**
         * The banner passes a null title and shows a badge drawable instead. A click opens the
         * point exchange screen directly, without the tracking event that the matching button
         * sends.
         */
        private fun MyRewardsFragment.addNaverPayPointRewardBanner() {
            binding.myRewardsList.addView(
                RewardBanner(requireContext()).also {
                    it.renderView(
                        RewardBannerComponent(
                            null,
                            this.resources.getString(R.string.bst_naverpay_point_description),
                            R.drawable.bst_ic_naverpay_point_badge
                        )
                    )
                    it.setOnClickListener {
                        ExternalPointExchangeActivity.startActivity(requireContext())
                    }
                },
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    48.toPxInt(requireContext())
                )
            )
        }

        /**
         * The text follows the same zero / above-zero choice as the gifticon banner, using the
         * ticket strings. Clicks are consumed with no action.
         */
        private fun MyRewardsFragment.addTicketRewardBanner(ticketNumber: Int) {
            binding.myRewardsList.addView(
                RewardBanner(requireContext()).also {
                    it.renderView(
                        RewardBannerComponent(
                            this.resources.getString(R.string.bst_ticket),
                            if (ticketNumber > 0) {
                                this.resources.getString(
                                    R.string.bst_ticket_description_more_than_zero,
                                    ticketNumber.toString()
                                )
                            } else {
                                this.resources.getString(R.string.bst_ticket_description_zero)
                            }
                        )
                    )
                    it.setOnClickListener {
                        // No action on click
                    }
                },
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    48.toPxInt(requireContext())
                )
            )
        }

        /**
         * Its ticketNumber argument is the ticket amount converted to text. Width, weight and
         * margin follow the same rules as the other buttons, and the click does nothing.
         */
        private fun MyRewardsFragment.addTicketRewardButton(
            theme: BrandColorTheme,
            ticketNumber: String
        ) {
            val params = LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                weight = 1f
            }
            RewardButtonComponent(
                this.resources.getString(R.string.bst_ticket),
                ticketNumber,
                R.drawable.bst_ic_ticket
            ).also {
                binding.myRewardsList.also { viewGroup ->
                    if (viewGroup.childCount > 0) params.leftMargin = 8.toPxInt(requireContext())
                }
                binding.myRewardsList.addView(
                    RewardButton(requireContext()).also { rewardButton ->
                        rewardButton.renderView(
                            it,
                            params,
                            theme,
                            object : ComponentView.ActionListener {
                                override fun onAction(action: ComponentView.Action) {
                                }
                            }
                        )
                    }
                )
            }
        }
    }
}
