package app.drawable

import com.google.accompanist.web.AccompanistWebViewClient
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import app.network3.Logger2
import ui.flow.safeStartActivity

/**
 * WebView 내부 URL 처리 로직을 담당하는 WebViewClient.
 *
 * Deep Link 핸들러, 외부 앱 연동, 페이지 로드 완료 콜백을 관리한다.
 * WebView 내 URL 로드를 가로채서 커스텀 동작을 구현하거나 차단한다.
 *
 *
 * 콜백 인터페이스:
 * @param navigateUri 앱 딥링크 스킴 처리 (Deep Link)
 * @param openExternalBrowser 외부 브라우저로 열어야 하는 URL 처리
 * @param headers WebView 내부 로드 시 함께 보낼 헤더
 * @param onPageFinished WebView 로드 완료 후 URL 전달
 * @param appHost WebView 내부에서 로드할 앱 웹 페이지의 호스트
 *
 * 동작 규칙:
 * - 앱 딥링크 스킴: [navigateUri] 콜백으로 Deep Link 처리
 * - `browser_open_type=external`: 외부 브라우저로 열기
 * - [appHost]의 `http://` 또는 `https://`: WebView 내부에서 로드 (그 밖의 호스트와 `play.google.com/store/apps/details`는 외부 브라우저)
 * - 그 밖의 스킴: 외부 브라우저로 열기
 *
 * 엣지 케이스:
 * - `intent:` 스키마를 직접 파싱하여 처리
 * - `sharer.kakao.com` 도메인은 ACTION_VIEW 인텐트로 열기
 */
class AppWebViewClient(
    private val context: Context,
    private val navigateUri: (Uri) -> Unit,
    private val openExternalBrowser: (String) -> Unit,
    private val headers: Map<String, String>,
    private val onPageFinished: (String) -> Unit,
    private val appHost: String?,
) : AccompanistWebViewClient() {

    /**
     * WebView URL 로드 제어.
     *
     * @param view WebView 인스턴스
     * @param request 로드할 URL 요청
     * @return true면 기본 처리 중단, false면 기본 처리 실행
     *
     * 처리 순서:
     * 1. 앱 딥링크 스킴 → Deep Link 콜백
     * 2. `sharer.kakao.com` → ACTION_VIEW 인텐트
     * 3. `intent:` 스키마 → 직접 Intent 생성 및 실행
     * 4. 외부 브라우저 대상 → `openExternalBrowser`
     * 5. [appHost]의 `http`/`https` → WebView 내부 로드
     *
     * 엣지 케이스:
     * - `browser_open_type=external` 쿼리 파라미터 감지
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val uri = request.url
        val url = uri.toString()

        if (uri.scheme.equals("watcha", true) || uri.scheme.equals("watchaplay", true)) {
            navigateUri(uri)
            return true
        } else if ("sharer.kakao.com".equals(uri.host ?: "", true)) {
            try {
                context.safeStartActivity(Intent(Intent.ACTION_VIEW, uri))
                return true
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }

        // 스킴이 intent가 아니면서 "intent:"로 시작하는 URL은 직접 파싱해서 처리한다.
        val rawUrl = uri.toString()
        val startsWithIntent = rawUrl.startsWith("intent:")
        if (uri.scheme != "intent" && startsWithIntent) {
            val delimiter = ";end;"
            val intentMarker = "#Intent;"
            val markerIndex = rawUrl.indexOf(intentMarker)
            if (markerIndex >= 0) {
                val data = rawUrl.substring(7, markerIndex)
                try {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(data)))
                } catch (anfe : ActivityNotFoundException) {
                    val endIndex = rawUrl.indexOf(delimiter)
                    val packageName = rawUrl.substring(markerIndex + intentMarker.length, if (endIndex < 0) rawUrl.length else endIndex)
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${packageName}")))
                }
                return true
            }
        } else if (uri.scheme == "intent") {
            try {
                val intent = Intent.parseUri(rawUrl, Intent.URI_INTENT_SCHEME)
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.component = null
                intent.selector = null
                val intentPackage = intent.`package`
                val packageOrNull = intentPackage?.let { context.packageManager.getLaunchIntentForPackage(it) }
                if (packageOrNull != null) {
                    context.startActivity(intent)
                } else {
                    val goToMarket = Intent(Intent.ACTION_VIEW)
                    goToMarket.data = Uri.parse("market://details?id=${intent.`package`}")
                    context.startActivity(goToMarket)
                }
                return true
            } catch (e : Exception) {
                e.printStackTrace()
            }
        }

        val urlString = uri.toString()
        val scheme = uri.scheme.orEmpty()
        val host = uri.host.orEmpty()
        val path = uri.path.orEmpty()

        val browserOpenType = if (urlString.contains("browser_open_type")) {
            try {
                val browserOpenTypeCheckUri = Uri.parse(urlString)
                browserOpenTypeCheckUri.getQueryParameter("browser_open_type") == "external"
            } catch (e: NullPointerException) {
                Logger2.logException(e)
                false
            }
        } else {
            false
        }

        if (
            !browserOpenType &&
            (scheme.equals("http", true) || scheme.equals("https", true)) &&
            host.equals(appHost, true) &&
            !(host.equals("play.google.com", true) && path.equals("/store/apps/details", true))
        ) {
            view.loadUrl(url, headers)
            return false
        } else {
            openExternalBrowser(urlString)
            return true
        }
    }

    /**
     * WebView 페이지 로드 완료 콜백.
     *
     * @param view WebView 인스턴스
     * @param url 로드된 URL
     *
     * 처리:
     * - `/webview/setting/age` 페이지 진입 시 `view.clearHistory()` 호출하여 히스토리 초기화
     * - `onPageFinished` 콜백을 통해 앱에 URL 전달
     */
    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        if (url != null) {
            val uri = Uri.parse(url)
            if (uri.scheme.equals("http", true) || uri.scheme.equals("https", true)) {
                when (uri.path) {
                    "/webview/setting/age" -> view.clearHistory()
                    else -> Unit
                }
            }
        }
        onPageFinished.invoke(url ?: "")
    }
}
