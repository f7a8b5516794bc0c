/*
 * Exposes the web view to observe and the loading view of whatever implements it.
 */
package app.webview;

import android.webkit.WebView;

import com.lorsatra.wplay.view.LoadingView;

public interface WebviewHost {
  WebView getObservableWebView();

  LoadingView getLoadingView();
}
