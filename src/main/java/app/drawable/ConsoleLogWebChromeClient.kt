package app.drawable

import com.google.accompanist.web.AccompanistWebChromeClient
import android.util.Log
import android.webkit.ConsoleMessage

/**
 * WebView JavaScript 콘솔 메시지를 Logcat으로 출력하는 WebChromeClient.
 *
 * 웹 페이지의 console.log(), console.error() 등을 로그로 확인.
 */
class ConsoleLogWebChromeClient : AccompanistWebChromeClient() {

    /**
     * WebView 내부 JavaScript 콘솔 메시지 수신.
     *
     * @param consoleMessage 콘솔에 출력된 메시지
     * @return 기본 처리 여부
     */
    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        Log.d("onConsoleMessage", consoleMessage?.message().toString())
        return super.onConsoleMessage(consoleMessage)
    }
}
