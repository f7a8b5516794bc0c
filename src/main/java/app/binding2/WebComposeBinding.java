package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.wplay.R;
import com.lorsatra.wplay.view.LoadingView;
import com.lorsatra.wplay.view.widget.ObservableWebView;

/**
 * Binds layout web_compose: a FrameLayout root holding the web view and, above it, its loading
 * view. Both must exist.
 */
public final class WebComposeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LoadingView webLoading;

  @NonNull
  public final ObservableWebView webview;

  public WebComposeBinding(@NonNull FrameLayout rootView, @NonNull LoadingView webLoading,
      @NonNull ObservableWebView webview) {
    this.rootView = rootView;
    this.webLoading = webLoading;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.web_compose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebComposeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.web_loading;
      LoadingView webLoading = ViewBindings.findChildViewById(rootView, id);
      if (webLoading == null) {
        break missingId;
      }

      id = R.id.webview;
      ObservableWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new WebComposeBinding((FrameLayout) rootView, webLoading, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
