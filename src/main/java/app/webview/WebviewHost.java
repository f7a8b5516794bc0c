package app.webview;

import android.webkit.WebView;

import com.lorsatra.wplay.core.ui.view.LoadingView;

/**
 * Implemented by fragments that expose their WebView and loading indicator.
 */
public interface WebviewHost {
  WebView getObservableWebView();

  LoadingView getLoadingView();
}
