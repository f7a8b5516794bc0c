/*
 * A bridge callable from page JavaScript; only methods marked with the annotation are exposed to
 * scripts.
 */
package app.drawable;

import android.webkit.JavascriptInterface;

public interface WebViewJsInterface {

    @JavascriptInterface
    void closeWebview();
}
