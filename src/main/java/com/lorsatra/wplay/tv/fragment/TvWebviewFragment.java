/*
 * Shows a web page inside a Leanback browse screen and supplies the MainFragmentAdapter the browse
 * fragment asks for. On first creation the url and an optional id come from the activity intent's
 * Bundle extra, and the id is appended as the last path segment. After recreation the
 * already-joined url is restored. The view loads that url with headers built once from the session
 * tokens and every non-empty request header. It also exposes a JavaScript bridge named android and
 * shows a progress view while each page loads.
 */
package com.lorsatra.wplay.tv.fragment;

import app.tv.injection.TvWebviewFragmentBase;

import session.SessionManager;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.leanback.app.BrowseSupportFragment.MainFragmentAdapter;


import dagger.hilt.android.AndroidEntryPoint;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import app.binding2.WebPageBinding;

import app.devices.CallbackDispatcher;

import app.network2.RequestHeader;

import app.ui.common.AppResourceUtils;

@AndroidEntryPoint
public class TvWebviewFragment extends TvWebviewFragmentBase implements androidx.leanback.app.BrowseSupportFragment.MainFragmentAdapterProvider {

    @Inject
    public SessionManager sessionManager;
    public String url;
    public String contentId;
    public WebPageBinding binding;
    public final MainFragmentAdapter mainFragmentAdapter = new MainFragmentAdapter<>(this);
    /**
     * Built on the first onViewCreated and then kept, so a recreated view reuses these headers
     * instead of reading the session again.
     */
    public HashMap headers = null;

    @Override
    public MainFragmentAdapter getMainFragmentAdapter() {
        return mainFragmentAdapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {
            Intent intent = getActivity().getIntent();
            if (intent != null) {
                Bundle args = intent.getBundleExtra("com.lorsatra.wplay.Bundle");
                if (args != null) {
                    url = args.getString("url");
                    if (args.containsKey("id")) {
                        contentId = args.getString("id");
                    }
                }
            }
        } else {
            url = savedInstanceState.getString("url");
            if (savedInstanceState.containsKey("id")) {
                contentId = savedInstanceState.getString("id");
            }
        }

        // Joined only on first creation, because the saved url already holds the id. For example,
        // "help" with id "12" becomes "help/12", and "help/" gives the same result without a
        // doubled slash.
        if (savedInstanceState == null && url != null && !TextUtils.isEmpty(contentId)) {
            if (!url.endsWith("/")) {
                url += "/";
            }
            url += contentId;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = WebPageBinding.inflate(inflater, container, false);

        WebView webView = binding.webView;
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        // The app's user-agent header value is appended to the WebView's default agent string,
        // separated by a space.
        webView.getSettings().setUserAgentString(webView.getSettings().getUserAgentString() + " " + RequestHeader.get(RequestHeader.HeaderType.USER_AGENT).getValue());
        // This client replaces the plain one set above, so page starts and finishes drive the
        // progress view.
        webView.setWebViewClient(new ProgressWebViewClient(binding.progressBar.getRoot()));
        webView.setBackgroundColor(AppResourceUtils.getColor(getActivity(), 2131100818));
        // Pages can reach the JavascriptInterface methods of WebAppInterface through a global
        // object named android.
        webView.addJavascriptInterface(new WebAppInterface(), "android");

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus returns to the web view on each resume, so key input goes to the page.
        binding.webView.requestFocus();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The url saved is the joined one, which onCreate restores without appending the id again.
        outState.putString("url", url);
        if (contentId != null) {
            outState.putString("id", contentId);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        WebView webView = binding.webView;
        String toLoad = url;
        if (this.headers == null) {
            this.headers = new HashMap();
            // Session tokens go in first and request headers after them, so a request header with
            // the same key as a token replaces the token.
            Map<String, String> sessionTokens = this.sessionManager.getSessionTokens();
            if (sessionTokens != null && !sessionTokens.isEmpty()) {
                this.headers.putAll(sessionTokens);
            }

            // Empty header values are skipped, so only headers that have a value are sent.
            for (RequestHeader.HeaderType headerType : RequestHeader.HeaderType.values()) {
                String current = RequestHeader.get(headerType).getValue();
                if (!TextUtils.isEmpty(current)) {
                    headers.put(headerType.getKey(), current);
                }
            }
        }

        webView.loadUrl(toLoad, headers);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Every csMail overload ends in the three-argument form, which shows the same fixed guidance
     * dialog whatever text the page passed.
     */
    public final class WebAppInterface {
        @JavascriptInterface
        public void csMail(String title) {
            csMail(title, null);
        }

        @JavascriptInterface
        public void csMail(String title, String description) {
            csMail(title, null, null);
        }

        @JavascriptInterface
        public void csMail(String title, String description, String tag) {
            new GuidanceDialogFragment.Builder(getActivity())
                    .icon(2131231468)
                    .title(2132017536)
                    .description(2132017535)
                    .buttonATitle(2132018457)
                    .onButtonA(new CallbackDispatcher(26))
                    .build()
                    .show(getActivity().getSupportFragmentManager());
        }
    }

    /**
     * Shows the progress view when a page starts and hides it when the page finishes, then moves
     * focus down into the page.
     */
    public static class ProgressWebViewClient extends WebViewClient {
        public final View progressView;

        public ProgressWebViewClient(View progressView) {
            this.progressView = progressView;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressView.setVisibility(View.GONE);
            if (view != null) {
                view.requestFocus(View.FOCUS_DOWN);
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            progressView.setVisibility(View.VISIBLE);
        }
    }
}
