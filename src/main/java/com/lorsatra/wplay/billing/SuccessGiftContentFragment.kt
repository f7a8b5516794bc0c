/*
 * Shows the gift-purchase success screen in Compose and wires its share, copy-link, go-to-gift and
 * close actions. Links come from the navigation result's code, token and tokenVersion, and the
 * full URL is placed under the configured web domain. Share and copy first report an event through
 * the view model, then do the platform work.
 */
package com.lorsatra.wplay.billing

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.lifecycle.lifecycleScope
import app.theme.MaltTheme
import billing4.SuccessGiftContentScreen
import com.lorsatra.wplay.billing.OrientationController
import kotlinx.coroutines.launch

@dagger.hilt.android.AndroidEntryPoint
class SuccessGiftContentFragment : billing4.SuccessGiftContentFragmentBase() {
    private val viewModel by viewModels<SuccessGiftContentViewModel>()
    internal val args by navArgs<OrientationController>()
    @javax.inject.Inject
    lateinit var config: app.config.AppConfig

    // Kakao link parameters, keyed by the gift path with the referer query appended.
    internal val sharedExecutionParams: Map<String, String>
        get() = mapOf("${buildGiftPath()}?external_link_referer" to "kakaolink")

    private fun copyToClipBoard() {
        viewModel.copyLinkToClipBoard()

        val clipboard = requireContext().getSystemService(android.content.Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip holds the full share URL, not just the gift path.
        val clip = ClipData.newPlainText(("message"), buildShareUrl())
        clipboard.setPrimaryClip(clip)
    }

    private fun navigateToGift() {
        // The caller reads result code 1001 with the "action" extra; finishing closes this screen.
        requireActivity().setResult(1001, Intent().putExtra("action", "gift"))
        requireActivity().finish()
    }

    private fun shareWithKakao() {
        viewModel.shareKakao()
        // The fully qualified name calls the package-level function, not this private method.
        // Using the view's scope cancels the work when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { com.lorsatra.wplay.billing.shareWithKakao(this@SuccessGiftContentFragment) }
    }

    /**
     * Each value is appended as its own segment, e.g. code A1, token t, version 2 give
     * take-a-gift/A1/t/2/bridge.
     */
    fun buildGiftPath(): String {
        val encodedPath =
            Uri.Builder()
                .path("take-a-gift")
                .appendPath(args.result.code)
                .appendPath(args.result.token)
                .appendPath(args.result.tokenVersion)
                .appendPath("bridge")
                .build()
                .encodedPath

        // Decoding undoes the segment percent-encoding, so reserved characters in the args come
        // back raw.
        return Uri.decode(encodedPath)
    }

    fun buildShareUrl(): String {
        // appendPath encodes the path's slashes as %2F, so the whole URL is decoded again to
        // restore them.
        val url = Uri.decode(Uri.parse(config.webDomain).buildUpon().appendPath(buildGiftPath()).toString())
        return url
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val composeView = ComposeView(requireContext())
        // The Kakao visibility flag is read when the content is composed.
        composeView.setContent { MaltTheme { SuccessGiftContentScreen(args.result.expiredAt, viewModel.shouldShowShareKakao(), ::shareWithKakao, ::copyToClipBoard, ::navigateToGift, { requireActivity().finish() }) } }
        return composeView
    }

    companion object
}
