/*
 * Runs a full-screen, paged onboarding tutorial with one ViewPager2 page per Domain in
 * viewModel.domains. Swiping is off, so the page changes only in code, such as the back press in
 * handleBack. Each selected page becomes an OnboardingStep intent sent to the view model. The
 * internal render helpers (count text, progress bar, animation, step colors, toolbar color) take
 * state and draw it into the binding. Every binding!! use assumes the window from onCreateView to
 * onDestroyView, and the toolbar menu is rebuilt through invalidateOptionsMenu to switch between
 * next and skip.
 */
package com.lorsatra.wplay.onboarding.view

import android.app.Dialog
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.ComponentDialog
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.lorsatra.domain.action.PendingAction
import com.lorsatra.domain.share.entity.Domain
import com.lorsatra.malt_android.typography.MaltTextView
import com.lorsatra.wplay.R
import onboarding.BaseDialogFragment
import onboarding.AppBarProgressListener
import onboarding.DomainPagerAdapter
import onboarding.TutorialDialogAction
import onboarding.TutorialDialogSetupCoroutine
import com.lorsatra.wplay.onboarding.viewmodel.TutorialState
import com.lorsatra.wplay.onboarding.viewmodel.TutorialViewModel
import com.lorsatra.wplay.party.chat.landscape.OnClickDispatcher
import dagger.hilt.android.AndroidEntryPoint
import app.tellenia.DialogCallbacks
import app.tellenia.MessageDialog
import app.design.color.NeutralColors
import app.detail.callback.DetailActionCallbacks
import app.navigation.appbar.OffsetChangeDispatcher
import app.binding2.ViewPagerToolbarBinding
import app.rating.message.RatingProgressMax as OnboardingProgress
import app.util.PluralStringHelper as OnboardingRatingTexts
import billing4.GenericDelegate
import ui.flow.toast
import javax.inject.Inject
import kotlin.NoWhenBranchMatchedException
import kotlin.math.abs
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TutorialDialogFragment : BaseDialogFragment() {

    /**
     * Hilt injects this; handleBack reports back presses to it and showRatingDialog reports each
     * rating prompt.
     */
    @Inject
    lateinit var onboardingStatsController: DetailActionCallbacks

    internal val viewModel: TutorialViewModel by viewModels()

    /**
     * Registered in onViewCreated and unregistered in onDestroyView, so it only fires while
     * viewLifecycleOwner exists. launchWhenResumed holds the send until the view is resumed,
     * because sending the intent may suspend.
     */
    private val viewPager2Callback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)

            val lifecycleOwner = viewLifecycleOwner
            lifecycleOwner.lifecycleScope.launchWhenResumed {
                viewModel.intent.send(getViewPagerIntent(position))
            }
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView; the !! reads elsewhere throw outside
     * that window.
     */
    internal var binding: ViewPagerToolbarBinding? = null
    /**
     * -1 means no earlier back press; abs(-1 - now) is far above 1500 ms, so the first press on
     * page 0 always shows the toast.
     */
    private var lastBackPressTime: Long = -1L
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // STYLE_NO_TITLE removes the dialog title bar, so the fragment's own toolbar is the only
        // header.
        setStyle(STYLE_NO_TITLE, R.style.DialogThemeFullScreen)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast throws if the base dialog is not a ComponentDialog. The callback is created
        // enabled, so every back press goes to handleBack instead of dismissing the dialog.
        val dialog = super.onCreateDialog(savedInstanceState) as ComponentDialog
        dialog.onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBack()
            }
        })

        return dialog
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        val viewPager = binding!!.viewPager
        val adapter = viewPager.adapter
        // On the last page the next menu is inflated, otherwise the skip menu. For example, with
        // two domains and currentItem 1, 1 == itemCount - 1, so next is shown. A null adapter
        // falls back to skip.
        inflater.inflate(if (adapter != null && viewPager.currentItem == adapter.itemCount - 1) R.menu.tutorial_menu_next else R.menu.tutorial_menu_skip, menu)
        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            // The title is turned into plain text, so any earlier spans are lost, then wrapped in
            // an 18 dp span (true means the size is in dip).
            val spannableString = SpannableString(menu.getItem(i).title.toString())
            val wplayTextSize = 18
            spannableString.setSpan(AbsoluteSizeSpan(wplayTextSize, true), 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            item.title = spannableString
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // apply stores the binding before the root is returned, so later lifecycle calls can read
        // it.
        val viewBinding = ViewPagerToolbarBinding.inflate(inflater, container, false).apply { binding = this }

        return viewBinding.root
    }

    override fun onDestroyView() {
        // The callback is removed before binding is cleared, while the pager can still be reached.
        binding!!.viewPager.unregisterOnPageChangeCallback(viewPager2Callback)
        binding = null

        super.onDestroyView()
    }

    /**
     * Both items work the same way. If the state asks for more ratings, the action is deferred to
     * the rating dialog's negative button; otherwise it runs at once. Returning true consumes the
     * click.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.tutorial_one_step_next -> {
            val nextAction = TutorialDialogAction(this, 0)
            if (viewModel.state.value.shouldMoreRatingCount) {
                showRatingDialog(nextAction)
            } else {
                nextAction.invoke()
            }
            true
        }
        R.id.tutorial_skip -> {
            val skipAction = TutorialDialogAction(this, 1)
            if (viewModel.state.value.shouldMoreRatingCount) {
                showRatingDialog(skipAction)
            } else {
                skipAction.invoke()
            }
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as? AppCompatActivity)?.run {
            setSupportActionBar(binding!!.tbMaterial)
            supportActionBar?.run {
                setDisplayShowTitleEnabled(binding!!.tbCollapsing.isTitleEnabled)
                setDisplayUseLogoEnabled(false)
            }

            // Without this, onCreateOptionsMenu and onOptionsItemSelected would not be called for
            // this fragment.
            setHasOptionsMenu(true)

            supportActionBar?.setTitle(null)
            // Sets the first icon; on page 0 there is none.
            updateNavigationIcon()
            binding!!.tbMaterial.setNavigationOnClickListener(OnClickDispatcher(this@TutorialDialogFragment, 23))
        }

        binding!!.appBarLayout.run {
            addOnOffsetChangedListener(AppBarProgressListener(this@TutorialDialogFragment, this))
            addOnOffsetChangedListener(OffsetChangeDispatcher(this@TutorialDialogFragment, 1))
        }

        binding!!.viewPager.apply {
            // Swiping is turned off, so only code such as handleBack moves the pager.
            isUserInputEnabled = false
            adapter = DomainPagerAdapter(this@TutorialDialogFragment, viewModel.domains)
            registerOnPageChangeCallback(viewPager2Callback)
        }

        // With fewer than two domains the step indicator is hidden, and changeStepTextColor then
        // finds no views.
        if (viewModel.domains.size < 2) {
            binding!!.domainStepContainer.visibility = View.GONE
        } else {
            // Builds one text view per domain with a fixed id and a dot between neighbours. For
            // [VIDEO, WEBTOON] this gives video text, dot, webtoon text. Any other domain throws.
            for (i in viewModel.domains.indices) {
                val domain = viewModel.domains[i]
                val pair = when (domain) {
                    Domain.VIDEO -> resources.getString(R.string.tutorial_domain_video) to R.id.tutorial_step_video
                    Domain.WEBTOON -> resources.getString(R.string.tutorial_domain_webtoon) to R.id.tutorial_step_webtoon
                    else -> throw NoWhenBranchMatchedException()
                }
                val title = pair.first
                val id = pair.second
                val domainStep = MaltTextView(requireContext()).apply {
                    layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    TextViewCompat.setTextAppearance(this, R.style.TextAppearance_Malt_S1Bold)
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.neutral_x5))
                    val verticalPadding = resources.getDimensionPixelSize(R.dimen.spacer_size_sh_6dp)
                    setPadding(paddingLeft, verticalPadding, paddingRight, verticalPadding)
                    // changeStepTextColor finds each step by this id.
                    this.id = id
                    text = title
                }
                binding!!.domainStepContainer.addView(domainStep)

                // Separator between two domain steps
                if (i < viewModel.domains.size - 1) {
                    // Only added when i is not the last index, so there is no trailing dot.
                    binding!!.domainStepContainer.addView(AppCompatImageView(requireContext()).apply {
                        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                            gravity = Gravity.CENTER_VERTICAL
                        }
                        setImageResource(R.drawable.dot_0_021)
                        val horizontalPadding = resources.getDimensionPixelSize(R.dimen.spacer_size_sh_8dp)
                        setPadding(horizontalPadding, paddingTop, horizontalPadding, paddingBottom)
                    })
                }
            }
        }

        // Runs in the view lifecycle scope, so it is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { TutorialDialogSetupCoroutine(this@TutorialDialogFragment).invoke() }
    }

    /**
     * Shows the back arrow only after the first page; a null drawable clears the navigation icon.
     */
    fun updateNavigationIcon() {
        val icon = run {
            val resources = resources
            val resourceId = if (binding!!.viewPager.currentItem > 0) {
                R.drawable.icon_click_line_v2_arrow_back
            } else {
                null
            }
            val resources1 = requireContext().theme
            resourceId?.run { ResourcesCompat.getDrawable(resources, this, resources1) }
        }
        binding!!.tbMaterial.navigationIcon = icon
    }

    /**
     * Off the first page, it reports the current domain, goes back one page, expands the app bar
     * and rebuilds the menu so next or skip is chosen again. The cast throws if the state value is
     * not a TutorialState.
     */
    fun handleBack() {
        if (binding!!.viewPager.currentItem > 0) {
            onboardingStatsController.onBack((viewModel.state.value as TutorialState).currentDomain)
            binding!!.run {
                viewPager.currentItem--
                appBarLayout.setExpanded(true)
            }
            requireActivity().invalidateOptionsMenu()
        } else {
            // A second back press within 1.5 seconds closes the app
            if (abs(lastBackPressTime - System.currentTimeMillis()) < 1500) {
                requireActivity().finishAffinity()
            } else {
                toast(R.string.double_tap_to_exit)
                lastBackPressTime = System.currentTimeMillis()
            }
        }
    }

    /**
     * afterRatingDialog runs only through the negative button's DialogCallbacks; the positive
     * button is given to GenericDelegate.
     */
    fun showRatingDialog(afterRatingDialog: () -> Unit) {
        onboardingStatsController.onShowRatingInducementDialog()
        MessageDialog.Builder(context).title(R.string.onboarding_popup_title).content(R.string.onboarding_popup_content).positiveText(R.string.onboarding_popup_positive).onPositive(GenericDelegate(7)).negativeText(R.string.onboarding_popup_negative).onNegative(DialogCallbacks(afterRatingDialog)).build().show()
    }

    /**
     * Safe calls handle the missing step views when the indicator was not built. Other domains
     * leave the colors as they are.
     */
    internal fun changeStepTextColor(domain: Domain) {
        val selectedColor = ContextCompat.getColor(requireContext(), NeutralColors.primaryText)
        val unselectedColor = ContextCompat.getColor(requireContext(), R.color.step_text_inactive)
        val videoStep = binding!!.domainStepContainer.findViewById<MaltTextView>(R.id.tutorial_step_video)
        val webtoonStep = binding!!.domainStepContainer.findViewById<MaltTextView>(R.id.tutorial_step_webtoon)
        when (domain) {
            Domain.VIDEO -> {
                videoStep?.setTextColor(selectedColor)
                webtoonStep?.setTextColor(unselectedColor)
            }
            Domain.WEBTOON -> {
                videoStep?.setTextColor(unselectedColor)
                webtoonStep?.setTextColor(selectedColor)
            }
            else -> Unit
        }
    }

    /**
     * The pager adapter is built from the same domains list, so a page position indexes it
     * directly: VIDEO gives StartStep and WEBTOON gives EndStep.
     */
    private fun getViewPagerIntent(position: Int): OnboardingStep = when (viewModel.domains[position]) {
        Domain.VIDEO -> OnboardingStep.StartStep
        Domain.WEBTOON -> OnboardingStep.EndStep
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * Picks the "all done" string or a count-based string for the current domain; other domains
     * return early and leave both views unchanged.
     */
    internal fun setCountText(state: TutorialState) {
        val count = state.count
        val text = when (state.currentDomain) {
            Domain.VIDEO -> if (state.isVideoAllRated) {
                getString(R.string.tutorial_video_all_rated)
            } else {
                OnboardingRatingTexts.getMoreRatingVideoString(requireContext(), count)
            }
            Domain.WEBTOON -> if (state.isWebtoonAllWished) {
                getString(R.string.tutorial_webtoon_all_wished)
            } else {
                OnboardingRatingTexts.getWishMoreWebtoonsString(requireContext(), count)
            }
            else -> return
        }
        binding!!.run {
            // The number is shown even when the all-rated text is displayed.
            ratingCount.text = count.toString()
            ratingText.text = text
        }
    }

    internal fun setLottieAnimation(domain: Domain) {
        val animationRes = when (domain) {
            Domain.VIDEO -> R.raw.tutorial_video
            Domain.WEBTOON -> R.raw.tutorial_webtoon
            else -> return
        }
        binding!!.lottieAnimationView.run {
            setAnimation(animationRes)
            // -1 makes the animation loop without end.
            repeatCount = -1
            playAnimation()
        }
    }

    /**
     * Unlike setLottieAnimation, which returns quietly, an unknown domain throws here.
     */
    internal fun setToolbarBackgroundColor(domain: Domain) {
        val color = when (domain) {
            Domain.VIDEO -> ContextCompat.getColor(requireContext(), R.color.tutorial_toolbar_video)
            Domain.WEBTOON -> ContextCompat.getColor(requireContext(), R.color.tutorial_toolbar_webtoon)
            else -> throw NoWhenBranchMatchedException()
        }
        binding!!.tbCollapsing.setBackgroundColor(color)
    }

    /**
     * When everything is rated or wished, max and progress are both 1, so the bar is full.
     * Otherwise the count is the progress against a max derived from that same count.
     */
    internal fun updateProgressBar(state: TutorialState) {
        binding!!.progress.run {
            when (state.currentDomain) {
                Domain.VIDEO -> if (state.isVideoAllRated) {
                    max = 1
                    progress = 1
                } else {
                    max = OnboardingProgress.getVideoMax(state.count)
                    progress = state.count
                }
                Domain.WEBTOON -> if (state.isWebtoonAllWished) {
                    max = 1
                    progress = 1
                } else {
                    max = OnboardingProgress.getWebtoonMax(state.count)
                    progress = state.count
                }
                else -> Unit
            }
        }
    }

    companion object {
        const val REQUEST_KEY: String = "TutorialDialogFragment"

        /**
         * The domains list is copied into an ArrayList because the Bundle call needs one;
         * pendingAction may be null and is stored as given.
         */
        fun newInstance(tutorialDomains: List<Domain>, pendingAction: PendingAction?): TutorialDialogFragment = TutorialDialogFragment().apply {
            arguments = Bundle().apply {
                putParcelableArrayList("tutorial_domains", ArrayList(tutorialDomains))
                putParcelable("pending_action", pendingAction)
            }
        }
    }
}
