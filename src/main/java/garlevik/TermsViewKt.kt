/*
 * Shows a legal or terms document from a settings menu inside a web view on a TV screen.
 * TermsDetailView chooses one of three wrappers by setting item. Each wrapper takes the document
 * URL from its own LiveData in TvTermsViewModel, or asks the view model to fetch it by the item's
 * API path. The URL is then handed to TermsDescriptionView with the model's user agent and device
 * type. That view shares one ScrollState among the web view's scroll modifier, the scrollbar, the
 * D-pad handlers and the bottom fade.
 */
package garlevik

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.compose.lambdas.TvTermsWebView
import app.preview.SettingContentHeader
import app.settings2.SettingItem
import app.theme.ThemeAccessor
import app.tv.text.AppColors
import app.time.simpleVerticalScrollbar
import com.lorsatra.tv.ui.setting.viewModel.TvTermsViewModel
import focus.keys.onDpadEvent
import kotlinx.coroutines.launch
import com.google.accompanist.web.rememberWebViewState
import androidx.compose.material3.CircularProgressIndicator

/**
 * Until the LiveData holds a value, the observed URL is the initial empty string, and the web view
 * starts with that.
 */
@Composable
fun AgreementTermsView(subMenuItem: SettingItem, model: TvTermsViewModel = hiltViewModel()) {

    // Without a known URL yet, request the terms and observe the result
    val url = model.agreeTermsUrl.value ?: model.fetchTerms(subMenuItem.apiPath)
        .run { model.agreeTermsUrl.observeAsState("").value }

    TermsDescriptionView(
        url = url,
        userAgent = model.userAgent,
        deviceType = model.deviceTypeName
    )
}

/**
 * Same flow as AgreementTermsView, but it reads and observes playTermsUrl.
 */
@Composable
fun PlayTermsView(subMenuItem: SettingItem, model: TvTermsViewModel = hiltViewModel()) {

    // observeAsState is only reached on the null branch, so a URL the model already holds is read
    // once and not observed.
    val url = model.playTermsUrl.value ?: model.fetchTerms(subMenuItem.apiPath)
        .run { model.playTermsUrl.observeAsState("").value }

    TermsDescriptionView(
        url = url,
        userAgent = model.userAgent,
        deviceType = model.deviceTypeName
    )
}

/**
 * Same flow as AgreementTermsView, but it reads and observes privacyUrl.
 */
@Composable
fun PrivacyTermsView(subMenuItem: SettingItem, model: TvTermsViewModel = hiltViewModel()) {

    val url = model.privacyUrl.value ?: model.fetchTerms(subMenuItem.apiPath)
        .run { model.privacyUrl.observeAsState("").value }

    TermsDescriptionView(
        url = url,
        userAgent = model.userAgent,
        deviceType = model.deviceTypeName
    )
}

@Composable
fun TermsDescriptionView(url: String, userAgent: String, deviceType: String) {

    // This one state drives the scrolling, the scrollbar position and the fade check below, so
    // they all agree on the offset.
    val scrollState = rememberScrollState()
    // The scope belongs to this composition, so scroll animations started from key handlers end
    // when the view leaves.
    val coroutineScope = rememberCoroutineScope()

    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 23.dp)
            .padding(horizontal = 21.dp)
            .simpleVerticalScrollbar(
                state = scrollState,
                color = AppColors.tvGray70
            ),
    ) {
        // The state is built from the current url, so the page can follow the fetched address once
        // it replaces the empty string.
        val state = rememberWebViewState(url)
        TvTermsWebView(
            state = state,
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(scrollState)
                .focusable()
                // D-pad up/down scrolls the page by 200px
                .onDpadEvent(
                    onUp = remember<() -> Unit>(coroutineScope, scrollState) {
                        {
                            // ScrollState keeps the offset between 0 and maxValue, so from 150 a
                            // target of -50 stops at 0. A press near the bottom likewise stops at
                            // maxValue.
                            coroutineScope.launch { scrollState.animateScrollTo(scrollState.value - 200) }
                        }
                    },
                    onDown = remember<() -> Boolean>(coroutineScope, scrollState) {
                        {
                            coroutineScope.launch { scrollState.animateScrollTo(scrollState.value + 200) }
                            // Unlike onUp, this lambda is typed to return Boolean and gives true
                            // after starting the scroll.
                            true
                        }
                    }
                ),
            userAgent = userAgent,
            deviceType = deviceType
        )

        // It is declared after the web view in the Box, so the 42dp spinner is drawn on top of the
        // page, centred, while it loads.
        if (state.isLoading) {
            CircularProgressIndicator(
                modifier = Modifier
                    .size(size = 42.dp)
                    .align(alignment = Alignment.Center),
                color = ThemeAccessor.color.primary10
            )
        }

        // The fade shows until the page is scrolled to the end. If the content fits without
        // scrolling, value and maxValue are both 0 and it stays hidden.
        if (scrollState.value != scrollState.maxValue) {
            // This empty Column is only a 100dp strip at the bottom, shaded from transparent to
            // tvDefaultBlack over the web view.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .align(alignment = Alignment.BottomCenter)
                    .background(
                        brush = Brush.verticalGradient(colors = listOf(Color.Transparent, AppColors.tvDefaultBlack)),
                        shape = RectangleShape
                    )
                    .fillMaxWidth()
                    .height(height = 100.dp)
            ) {

            }
        }
    }
}

@Composable
fun TermsDetailView(subMenuItem: SettingItem) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // An id of -1 means no header is drawn.
        if (subMenuItem.id != -1) {
            SettingContentHeader(subMenuItem.id)
        }

        // Any other item shows only the header, if it has one, and no document.
        when (subMenuItem) {
            SettingItem.WATCHA_PEDIA_SERVICE -> AgreementTermsView(subMenuItem)
            SettingItem.WATCHA_SERVICE -> PlayTermsView(subMenuItem)
            SettingItem.PRIVACY_POLICY -> PrivacyTermsView(subMenuItem)
            else -> {

            }
        }
    }

}
