/*
 * Shows an upgrade promo whose layout depends on isFromMain, which must be set before
 * onViewCreated runs. In main mode the screen has a transparent background, a loaded wallpaper and
 * one primary action; otherwise it shows two buttons. The back key and a -4 activity result both
 * leave through openGroupMembersOrFinish, which opens the group members screen or returns to the
 * caller. startUpgradeBilling picks the upgrade path by billing type.
 */
package com.lorsatra.wplay.tv.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.browse2.BaseTvActivity
import com.lorsatra.domain.action.PendingAction
import com.lorsatra.wplay.R
import com.lorsatra.wplay.viewmodel.TvMobileUpgradeViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.PromoBinding
import app.tv.injection.HiltTvMobileUpgradeFragmentBase
import app.tv.injection.TvMobileUpgradeClickListener
import app.navigation3.NavigationRequest
import app.navigation.TvScreen
import app.extensions.ActivityBundles
import ui.NavigationHandler
import app.util.isIabBilling
import app.util.isIapBilling
import app.util.isDraveRixBilling as isSkyLifeBilling
import app.util.loadBackground

@AndroidEntryPoint
class TvMobileUpgradeFragment : HiltTvMobileUpgradeFragmentBase(), BaseTvActivity.KeyDownListener {

  /**
   * Only valid between onCreateView and onDestroyView; the non-null assertion in onViewCreated
   * depends on that window.
   */
  private var binding: PromoBinding? = null

  /**
   * Must be assigned before startUpgradeBilling reaches its last branch, or reading it throws
   * UninitializedPropertyAccessException.
   */
  lateinit var tvUpgradeUseCase: NavigationHandler
  private val viewModel: TvMobileUpgradeViewModel by viewModels()

  var isFromMain = false

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = PromoBinding.inflate(inflater, container, false)
    return binding!!.root
  }

  override fun onDestroyView() {
    binding = null
    super.onDestroyView()
  }

  override
  fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val binding = binding!!

    if (isFromMain) {
      view.setBackgroundColor(Color.TRANSPARENT)
      viewModel.loadBackground()
      binding.gradientView.setBackgroundResource(R.drawable.bg_black_gradient)
    }

    // Exactly one mode is visible: primaryAction alone when isFromMain is true, otherwise buttonA
    // and buttonB.
    binding.buttonA.visibility = if (isFromMain) View.GONE else View.VISIBLE
    binding.buttonB.visibility = if (isFromMain) View.GONE else View.VISIBLE
    binding.primaryAction.visibility = if (isFromMain) View.VISIBLE else View.GONE

    // Focus goes to a button that was just made visible, so D-pad input starts on the screen's own
    // controls.
    if (isFromMain) {
      binding.primaryAction.requestFocus()
    } else {
      binding.buttonB.requestFocus()
    }

    // The wallpaper is observed in both modes, though this code only starts loading it in main
    // mode.
    viewModel.wallpaperImage.observe(viewLifecycleOwner) { handleLoadBackground(it) }
    if (isFromMain) {
      binding.primaryAction.setOnClickListener(TvMobileUpgradeClickListener(this, 0))
    } else {
      binding.buttonA.setOnClickListener(TvMobileUpgradeClickListener(this, 1))
      binding.buttonB.setOnClickListener(TvMobileUpgradeClickListener(this, 2))
    }
  }

  internal fun handleLoadBackground(backgroundUrl: String?) {
    // Skips the background when the fragment is detached or has no view, since a late wallpaper
    // result may arrive after either.
    if (isAdded) {
      view?.let { view ->
        view.loadBackground(backgroundUrl)
      }
    }
  }

  override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
    // Returning true consumes back so the activity's default handling does not also run; all other
    // keys return false and pass through.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      openGroupMembersOrFinish()
      return true
    }
    return false
  }

  internal fun openGroupMembersOrFinish() {
    // A null callingActivity means the activity was not started for a result, so it moves on to
    // group members with any pending action from the starter bundle, which may be null.
    if (activity?.callingActivity == null) {
      val bundle = ActivityBundles.getActivityStarterBundle(this)
      val pendingAction = bundle?.getParcelable<PendingAction>("pending_action")
      NavigationRequest.startTvGroupMembers(activity, pendingAction)
    } else {
      activity?.finish()
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Passes the -4 result on to this activity's own caller before leaving.
    if (resultCode == -4) {
      activity?.setResult(-4)
      openGroupMembersOrFinish()
    }
  }

  fun startUpgradeBilling() {
    // App-store billing shows the in-app guide, DraveRix billing cannot upgrade here and shows an
    // error, and any other case uses the navigation handler.
    if (isIabBilling() || isIapBilling()) {
      // The app-store checks come first, so if more than one billing check is true, the in-app
      // guide wins.
      NavigationRequest.with(context, TvScreen.IN_APP_GUIDE).start()
    } else if (isSkyLifeBilling()) {
      TvErrorFragment.show(
        requireContext(),
        R.string.error_failed_upgrade,
        R.string.cannot_upgrade_in_web
      )
    } else {
      tvUpgradeUseCase.navigate(requireContext())
    }
  }
}
