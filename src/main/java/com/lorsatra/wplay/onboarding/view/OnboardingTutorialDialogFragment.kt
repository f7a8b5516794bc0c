/*
 * Shows a full-screen onboarding dialog whose first page picks its title, subtitle and button text
 * from the domains in its arguments. It shows the user's profile image and name, then slides and
 * fades these views into place. newInstance fills the arguments, and callers must also set
 * userProfileImage before the view is created. A back press goes to a custom callback instead of
 * closing the dialog. The next button hands the click to OnClickDispatcher and dismisses the
 * dialog.
 */
package com.lorsatra.wplay.onboarding.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.ComponentDialog
import androidx.activity.OnBackPressedCallback
import androidx.transition.TransitionInflater

import com.lorsatra.domain.action.PendingAction
import com.lorsatra.domain.share.entity.Domain
import com.lorsatra.wplay.R
import com.lorsatra.wplay.helpers.UserSession
import com.lorsatra.wplay.party.chat.landscape.OnClickDispatcher

import dagger.hilt.android.AndroidEntryPoint

import app.binding2.ProfileSetupBinding

import util.dp

import ui.flow.toast

import app.device4.loadUrlImage

import kotlin.math.absoluteValue
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

import onboarding.BaseDialogFragment

@AndroidEntryPoint
class OnboardingTutorialDialogFragment : BaseDialogFragment() {
    /**
     * The value -1 marks that no press has happened yet. It sits about the current epoch time away
     * from now, so the first press always shows the toast.
     */
    private var lastBackPressTime: Long = -1
    /**
     * Set in onCreateView and read with !! in onViewCreated, so it must not be used before the
     * view exists.
     */
    private var binding: ProfileSetupBinding? = null

    /**
     * Read from the arguments on each access. A missing key gives an empty list, which leads to
     * the all-domains text.
     */
    internal val tutorialDomains: List<Domain>
        get() = requireArguments().getParcelableArrayList("tutorial_domains") ?: emptyList()

    /**
     * Must be set before onViewCreated, since reading it while unset throws.
     */
    lateinit var userProfileImage: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the full-screen, title-less theme is in place before the dialog is
        // built.
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_Dialog_DayNight_FullScreen)
        exitTransition =
            TransitionInflater.from(requireContext()).inflateTransition(android.R.transition.fade)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast relies on the base class creating a ComponentDialog, which supplies the
        // back-press dispatcher.
        val dialog = super.onCreateDialog(savedInstanceState) as ComponentDialog
        dialog.onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            // Example: presses at 10,000 ms and 11,200 ms differ by 1,200, which is under 1,500,
            // so the second press finishes the activity and the activities below it with the same
            // affinity. A gap of 1,600 shows the toast again and restarts the window.
            override fun handleOnBackPressed() {
                // A second back press within 1.5 seconds closes the app
                if ((lastBackPressTime - System.currentTimeMillis()).absoluteValue < 1500) {
                    requireActivity().finishAffinity()
                } else {
                    toast(R.string.message_press_once_more_to_exitapp)
                    lastBackPressTime = System.currentTimeMillis()
                }
            }
        })
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProfileSetupBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.apply {
            // Consume touches so they don't reach the views behind the dialog
            root.setOnTouchListener { _, _ -> true }
            // Exactly one domain selects the movie or webtoon text. An empty list, several
            // domains, or one other domain all get the all-domains text.
            if (tutorialDomains.size == 1 && tutorialDomains.contains(Domain.VIDEO)) {
                title.setText(getString(R.string.onboarding_tutorial_first_page_movie_title))
                subtitle.setText(getString(R.string.onboarding_tutorial_first_page_movie_subtitle))
                nextButton.setText(getString(R.string.onboarding_tutorial_first_page_movie_next_button))
            } else if (tutorialDomains.size == 1 && tutorialDomains.contains(Domain.WEBTOON)) {
                title.setText(getString(R.string.onboarding_tutorial_first_page_webtoon_title))
                subtitle.setText(getString(R.string.onboarding_tutorial_first_page_webtoon_subtitle))
                nextButton.setText(getString(R.string.onboarding_tutorial_first_page_webtoon_next_button))
            } else {
                title.setText(getString(R.string.onboarding_tutorial_first_page_all_title))
                subtitle.setText(getString(R.string.onboarding_tutorial_first_page_all_subtitle))
                nextButton.setText(getString(R.string.onboarding_tutorial_first_page_all_next_button))
            }
            profileImage.loadUrlImage(userProfileImage)
            // Falls back to an empty name when UserSession has no user or the user has no name.
            name.text = UserSession.user?.name.orEmpty()
            nextButton.setOnClickListener {
                // The tutorial's pages follow this first page.
                OnClickDispatcher(this@OnboardingTutorialDialogFragment, 24).onClick(it)
                dismissAllowingStateLoss()
            }

            // Each view starts 500 dp below its place and fully transparent. The animators then
            // bring translationY to 0 and alpha to 1.
            val distance = 500.dp.toFloat()
            title.translationY = distance
            subtitle.translationY = distance
            profileImageLayout.translationY = distance
            name.translationY = distance

            title.alpha = 0f
            subtitle.alpha = 0f
            profileImageLayout.alpha = 0f
            name.alpha = 0f

            // All four views start together after 100 ms and are staggered only by duration. The
            // title lands at 1,100 ms, the subtitle at 1,170 ms, and the image and name at 1,240
            // ms.
            AnimatorSet().apply {
                playTogether(
                    title.createSlideUpAnimator(1000.milliseconds),
                    subtitle.createSlideUpAnimator(1070.milliseconds),
                    profileImageLayout.createSlideUpAnimator(1140.milliseconds),
                    name.createSlideUpAnimator(1140.milliseconds),
                    title.createFadeInAnimator(1000.milliseconds),
                    subtitle.createFadeInAnimator(1070.milliseconds),
                    profileImageLayout.createFadeInAnimator(1140.milliseconds),
                    name.createFadeInAnimator(1140.milliseconds)
                )
                startDelay = 100
                start()
            }

            // The button moves a shorter 100 dp. It starts at 300 ms and settles at 800 ms.
            nextButton.translationY = 100.dp.toFloat()
            nextButton.alpha = 0f
            AnimatorSet().apply {
                playTogether(
                    nextButton.createSlideUpAnimator(500.milliseconds),
                    nextButton.createFadeInAnimator(500.milliseconds)
                )
                startDelay = 300
                start()
            }
        }
    }

    companion object {
        /**
         * The domains are copied into an ArrayList because the bundle stores parcelable lists in
         * that type. pendingAction may be null.
         */
        fun newInstance(tutorialDomains: List<Domain>, pendingAction: PendingAction?) =
            OnboardingTutorialDialogFragment()
                .apply {
                    arguments = Bundle().apply {
                        putParcelableArrayList(
                            "tutorial_domains",
                            ArrayList(tutorialDomains)
                        )
                        putParcelable("pending_action", pendingAction)
                    }
                }
    }
}

/**
 * Animates alpha from its current value up to 1, so callers set alpha to 0 first to get a fade-in.
 */
private fun View.createFadeInAnimator(duration: Duration): ObjectAnimator =
    ObjectAnimator.ofFloat(this, "alpha", 1f).apply {
        setDuration(duration.inWholeMilliseconds)
    }

/**
 * Animates translationY from its current offset back to 0, the view's laid-out position.
 */
private fun View.createSlideUpAnimator(duration: Duration): ObjectAnimator =
    ObjectAnimator.ofFloat(this, "translationY", 0f).apply {
        setDuration(duration.inWholeMilliseconds)
    }
