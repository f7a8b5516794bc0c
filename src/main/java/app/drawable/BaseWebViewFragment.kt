/*
 * Hosts one remote web page in a fragment whose Compose UI holds a top bar, a snackbar host, a
 * WebView and a loading spinner. Subclasses supply the address, the toolbar title and the script
 * bridge object. Each new WebView goes through initWebView before it loads anything. Its link
 * client sends in-app links to the navigator and others to an outside browser. Callers on any
 * thread reach the UI only through refresh and toastMessage, which feed two one-slot shared flows
 * that the composition drains.
 */
package app.drawable

import android.app.UiModeManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import device.DeviceRepository
import app.player.ui.MaltSnackBar
import app.player.ui.MaltTopAppBar
import app.scheme.Navigator
import app.theme.MaltTheme
import app.theme.ThemeAccessor
import com.google.accompanist.web.WebView as ComposeWebView
import com.google.accompanist.web.rememberWebViewNavigator
import com.google.accompanist.web.rememberWebViewState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ui.flow.isTablet
import ui.flow.lockScreenOrientation

@AndroidEntryPoint
abstract class BaseWebViewFragment : BaseWebViewFragmentHilt() {

    /**
     * Read once when the content is first composed; it is both the initial load address and the
     * host given to the link client.
     */
    abstract val url: String

    /**
     * Asked for headers twice: once for the initial load and once when the link client is created.
     * Both reads happen only on first composition.
     */
    @Inject
    lateinit var headerProvider: HeaderProvider

    @Inject
    lateinit var urlNavigator: Navigator

    @Inject
    lateinit var deviceRepository: DeviceRepository
    /**
     * Registered on every WebView as the page-script global "android".
     */
    abstract val webCallBack: WebViewJsInterface

    /**
     * With replay 1 a message sent before the collector starts is kept and shown once collection
     * begins. While a snackbar is on screen, the collector is suspended and the one-slot buffer
     * keeps only the newest pending message. Of three quick calls, the first shows and only the
     * third follows it.
     */
    private val toastMessages = MutableSharedFlow<String>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Same one-slot buffer as toastMessages, so a burst of refresh calls during a reload collapses
     * into one extra reload.
     */
    private val refreshEvents = MutableSharedFlow<Unit>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    open fun onPageFinished(url: String) {}

    fun refresh() {
        // tryEmit never fails here, because DROP_OLDEST replaces the buffered event instead of
        // suspending.
        refreshEvents.tryEmit(Unit)
    }

    fun toastMessage(message: String) {
        toastMessages.tryEmit(message)
    }

    internal fun initWebView(
        view: WebView,
    ) {
        // Remote debugging of page content is switched on only in debuggable builds; it is a
        // process-wide switch, not per view.
        if (requireActivity().applicationInfo.flags and FLAG_DEBUGGABLE != 0) {
            WebView.setWebContentsDebuggingEnabled(true)
        }

        CookieSyncManager.createInstance(activity)
        // Third-party cookies are accepted only for this view.
        CookieManager.getInstance().setAcceptThirdPartyCookies(view, true)
        val settings = view.settings

        // Compatibility mode lets some insecure subresources load on a secure page.
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        settings.javaScriptEnabled = true
        // Default user agent, then app version with the device platform suffix, then the device type
        settings.userAgentString = view.settings.userAgentString.plus(" ").plus(
            System.getProperty(
                "http.agent",
                ""
            ) + "/StreamApp-Android/" + requireContext().packageManager
                .getPackageInfo(requireContext().packageName, 0).versionName +
                    when {
                        // The first matching branch wins, so a device of one of these kinds never
                        // gets "/desk" even in desk mode. On Samsung DeX the desk test is forced
                        // true without asking UiModeManager. With an empty http.agent and no
                        // match, the result is the default agent, a space, "/StreamApp-Android/"
                        // plus versionName, a space and the device type name.
                        deviceRepository.isOldDraverix() -> "/draverix"
                        deviceRepository.isNewDraverix() -> "/velvolin"
                        deviceRepository.isKrizer() -> "/krizer"
                        deviceRepository.isAmazonTv() -> "/amazon_tv"
                        (if (deviceRepository.isSamsungDeX()) Configuration.UI_MODE_TYPE_DESK
                        else (requireContext().getSystemService(Context.UI_MODE_SERVICE) as UiModeManager)
                            .currentModeType) == Configuration.UI_MODE_TYPE_DESK
                            || deviceRepository.isSamsungDeX() -> "/desk"

                        else -> ""
                    }
        ).plus(" ").plus(deviceRepository.getDeviceTypeName())
        // Exposes webCallBack to page scripts as the global object "android"; links to other
        // hosts than the fragment's url open in the external browser, so only the app's own
        // pages load here and can call its annotated methods.
        view.addJavascriptInterface(webCallBack, "android")
    }

    internal suspend fun navigateLocalGraph(uri: Uri) {
        // Suspends until the navigator is done. It is launched from the composition scope, so
        // leaving the composition cancels it.
        urlNavigator.navigate(requireActivity(), uri.toString())
    }

    private fun openExternalBrowser(url: String) {
        val uri = Uri.parse(url)
        // With no app able to handle the address, the exception is caught and the link does
        // nothing.
        Intent(Intent.ACTION_VIEW)
            .setData(uri)
            .addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION)
            .let {
                try {
                    startActivity(it)
                } catch (e: ActivityNotFoundException) {
                }
            }
    }

    /**
     * Subclasses may replace the back icon; it is shown only while a toolbar title exists.
     */
    open fun getNavigationIconRes() = DrawableIds.malt_ic_arrow_left_20

    /**
     * Returning null removes the whole top bar, along with its back button.
     */
    abstract fun getToolbarTitle(): String?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The orientation lock runs only on tablets and applies to the hosting activity, not only
        // to this fragment.
        if (requireContext().isTablet) {
            requireActivity().lockScreenOrientation()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Built in code rather than inflated, so the inflater and container go unused.
        // isTransitionGroup makes fragment transitions animate the whole view as one unit.
        return ComposeView(requireContext()).also { view ->
            view.apply {
                fitsSystemWindows = true
                isTransitionGroup = true
                setContent {
                    MaltTheme {
                        val urlAccessor = url
                        val context = LocalContext.current
                        val scope = rememberCoroutineScope()
                        val sizeClass = ThemeAccessor.sizeClass
                        val snackbarHostState = remember { SnackbarHostState() }
                        LaunchedEffect(Unit) {
                            toastMessages.collect {
                                // Clearing the replay cache after receipt stops a later collector
                                // from showing the same message again. Empty strings are consumed
                                // but never shown.
                                toastMessages.resetReplayCache()
                                if (it.isNotEmpty()) {
                                    snackbarHostState.showSnackbar(it)
                                }
                            }
                        }

                        // The headers go only with the first request of this address; later loads
                        // made through the client get the header map it captured.
                        val webState = rememberWebViewState(urlAccessor, headerProvider.getHeader())
                        val webNavigator = rememberWebViewNavigator()
                        val showProgress = webState.isLoading

                        // Remembered once, so its callbacks, headers and host stay fixed for this
                        // composition. The host is null when the url has no host part.
                        val webClient = remember {
                            AppWebViewClient(
                                context,
                                navigateUri = { uri -> scope.launch { navigateLocalGraph(uri) } },
                                openExternalBrowser = ::openExternalBrowser,
                                headerProvider.getHeader(),
                                ::onPageFinished,
                                Uri.parse(urlAccessor).host,
                            )
                        }
                        val webChromeClient = remember { ConsoleLogWebChromeClient() }

                        LaunchedEffect(Unit) {
                            refreshEvents.collect {
                                // The cache is cleared first, so a restarted collector does not
                                // reload again for an event already handled.
                                refreshEvents.resetReplayCache()
                                webNavigator.reload()
                            }
                        }

                        Scaffold(
                            topBar = {
                                val toolbarTitle = getToolbarTitle()
                                if (toolbarTitle != null) {
                                    MaltTopAppBar(
                                        title = toolbarTitle,
                                        navigationIconRes = getNavigationIconRes(),
                                        onNavigationClick = { webNavigator.navigateBack() },
                                        actions = emptyList()
                                    )
                                }
                            },
                            snackbarHost = {
                                SnackbarHost(snackbarHostState) { data ->
                                    MaltSnackBar(data.message, sizeClass)
                                }
                            },
                            content = { paddingValues ->
                                Box(
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .padding(paddingValues),
                                    contentAlignment = Alignment.Center
                                ) {
                                    ComposeWebView(
                                        state = webState,
                                        modifier = Modifier.fillMaxSize(),
                                        client = webClient,
                                        chromeClient = webChromeClient,
                                        factory = { WebView(it).apply { initWebView(this) } },
                                    )

                                    // isLoading is snapshot state, so the centered spinner appears
                                    // and disappears as pages start and finish loading.
                                    if (showProgress) {
                                        CircularProgressIndicator(
                                            color = ThemeAccessor.color.primary10
                                        )
                                    }
                                }
                            }
                        )
                    }
                }
            }
        }
    }
}
