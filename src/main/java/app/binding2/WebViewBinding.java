/*
 * Binds a ConstraintLayout screen that pairs an ObservableWebView with a LoadingView, a
 * MaltToolbar and a ComposeView. inflate builds the tree from the layout resource, attaches it to
 * parent when asked, and passes the root to bind. bind resolves compose_view, malt_toolbar,
 * web_loading and web_view in that order. The binding exists only if all four are found and the
 * root casts to ConstraintLayout.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.malt_android.component.MaltToolbar;
import com.lorsatra.wplay.R;
import com.lorsatra.wplay.view.LoadingView;
import com.lorsatra.wplay.view.widget.ObservableWebView;

public final class WebViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final MaltToolbar maltToolbar;

  @NonNull
  public final LoadingView webLoading;

  @NonNull
  public final ObservableWebView webView;

  public WebViewBinding(@NonNull ConstraintLayout rootView, @NonNull ComposeView composeView,
      @NonNull MaltToolbar maltToolbar, @NonNull LoadingView webLoading,
      @NonNull ObservableWebView webView) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.maltToolbar = maltToolbar;
    this.webLoading = webLoading;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the one-argument overload's null parent and false flag, the root is returned detached
    // and the caller must add it to a hierarchy.
    View root = inflater.inflate(2131624300, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewBinding bind(@NonNull View rootView) {
    // Left pointing at whichever id failed. For example, when only web_loading is missing, the
    // first two lookups pass and the message names web_loading.
    int id;
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.malt_toolbar;
      MaltToolbar maltToolbar = ViewBindings.findChildViewById(rootView, id);
      if (maltToolbar == null) {
        break missingId;
      }

      id = R.id.web_loading;
      LoadingView webLoading = ViewBindings.findChildViewById(rootView, id);
      if (webLoading == null) {
        break missingId;
      }

      id = R.id.web_view;
      ObservableWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new WebViewBinding((ConstraintLayout) rootView, composeView, maltToolbar, webLoading,
          webView);
    }
    // Resolved only on failure, turning the numeric id into a readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
