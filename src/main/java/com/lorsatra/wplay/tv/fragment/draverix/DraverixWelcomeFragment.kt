/*
 * Shows a welcome screen whose wallpaper background loads asynchronously and whose single button
 * text depends on whether a real, non-dummy user is signed in. The binding exists between
 * onCreateView and onDestroyView, and the coroutine started in onViewCreated checks that it still
 * exists before using it. Button clicks go to a ClickDispatcher built with this fragment and the
 * button.
 */
package com.lorsatra.wplay.tv.fragment.draverix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.purchase.ticket.ClickDispatcher
import com.lorsatra.wplay.R
import com.lorsatra.wplay.helpers.UserSession
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.AgreeDialogBinding
import fragment.hilt.HiltDraverixWelcomeFragment
import app.util.loadBackground
import javax.inject.Inject
import kotlinx.coroutines.launch
import session.SessionManager
import auth.otp.ScreenTextProvider

@AndroidEntryPoint
class DraverixWelcomeFragment : HiltDraverixWelcomeFragment() {

    @Inject
    lateinit var getWallPaperUseCase: ScreenTextProvider
    @Inject
    lateinit var sessionManager: SessionManager

    private var _binding: AgreeDialogBinding? = null
    /**
     * Throws if read outside the view lifecycle, so code that may run later, like the wallpaper
     * callback, checks _binding instead.
     */
    internal val binding: AgreeDialogBinding
        get() = _binding!!
    /**
     * Set nowhere in this class: the contract request's callbacks clear it when the request failed.
     */
    internal var hasLoaded = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = AgreeDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.background.setBackgroundColor(0)

        lifecycleScope.launch {
            // runCatching absorbs any failure from the provider, so a failed load leaves the
            // transparent background in place.
            runCatching {
                getWallPaperUseCase()
            }.onSuccess { wallpaper ->
                // The view may be gone by the time the wallpaper arrives.
                if (isAdded && _binding != null) {
                    binding.background.loadBackground(wallpaper)
                }
            }
        }

        val user = UserSession.getUser()
        // A dummy user counts as signed out and gets the subscribe text.
        val isSignIn = user != null && !user.isDummyUser

        binding.button.apply {
            requestFocus()
            text = if (!isSignIn) {
                getString(R.string.preview_dialog_button_sub_draverix)
            } else {
                // isSignIn already implies a non-null user; the safe call is needed only because
                // the compiler cannot infer that from the separate boolean.
                getString(R.string.preview_dialog_kakao_button, user?.email)
            }
            setOnClickListener(ClickDispatcher(7, this@DraverixWelcomeFragment, this))
        }
        binding.agree.apply {
            // Shown only when there is no user at all, so a dummy user sees the subscribe text
            // without this view.
            isVisible = user == null
        }
    }
}
