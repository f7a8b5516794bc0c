/*
 * Shows an adult-verification web form and closes the parent dialog once it resolves. Loaded page
 * paths are matched: success paths make the view model refresh the user, and the fail path toasts
 * and dismisses. Each user the view model emits gets a toast chosen by verification status, then
 * the dialog is dismissed; the page's JavaScript close call also dismisses.
 */
package com.lorsatra.wplay.reward

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.drawable.WebViewJsInterface
import com.lorsatra.domain.user.entity.User
import app.config.AppConfig
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import pool.GeneralHelpers
import ui.flow.toast
import app.resources5.DrawableIds
import webview.StringIds
import app.resources5.UserCertWebViewFragmentBase

@AndroidEntryPoint
class UserCertWebViewFragment : UserCertWebViewFragmentBase() {

  private val viewModel by viewModels<UserCertViewModel>()

  @Inject
  lateinit var appConfigProvider: AppConfig

  private enum class VerificationStatus {
    NOT_VERIFIED, NOT_ADULT, ADULT
  }

  /**
   * Reads the injected appConfigProvider, so it must not be accessed before Hilt injection has
   * run.
   */
  override val url: String get() = GeneralHelpers.joinStrings(appConfigProvider.webDomain, getString(StringIds.webview_certification_form))

  override fun getNavigationIconRes(): Int = DrawableIds.malt_ic_close_20

  override fun getToolbarTitle(): String = getString(StringIds.cert_title)

  override val webCallBack: WebViewJsInterface get() = WebViewCloseCallback()

  override fun onPageFinished(url: String) {
    super.onPageFinished(url)
    // Only the path is compared, so query strings and host do not affect which branch runs; a URL
    // with no path does nothing.
    Uri.parse(url).path?.run {
      when (this) {
        getString(StringIds.adult_verified_success), getString(StringIds.adult_verified_ipin_success) -> viewModel.refreshUser()
        getString(StringIds.adult_verified_fail) -> {
          toast(StringIds.cert_fail)
          (parentFragment as? DialogFragment)?.dismiss()
        }
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    viewLifecycleOwner.lifecycleScope.launch {
      // Collection runs only while the view is at least STARTED and is relaunched on each return
      // to that state.
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.isSuccess().collectLatest { user ->

          getAdultVerificationStatus(user).run {
            when (this) {
              VerificationStatus.NOT_ADULT, VerificationStatus.ADULT -> toast(StringIds.cert_success)
              VerificationStatus.NOT_VERIFIED -> toast(StringIds.cert_fail)
            }
          }

          (parentFragment as? DialogFragment)?.dismiss()
        }
      }
    }
  }

  /**
   * A null isAdult means no verification result; both true and false count as a completed check,
   * so each gets the success toast.
   */
  private fun getAdultVerificationStatus(user: User): VerificationStatus =
    when (user.isAdult) {
      true -> VerificationStatus.ADULT
      false -> VerificationStatus.NOT_ADULT
      null -> VerificationStatus.NOT_VERIFIED
    }

  private inner class WebViewCloseCallback : WebViewJsInterface {
    override fun closeWebview() {
      (parentFragment as? DialogFragment)?.dismiss()
    }
  }
}
