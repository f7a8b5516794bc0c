/*
 * Hilt glue for a WebView-based billing fragment. Attaching builds a fragment-scoped
 * ContextWrapper from the host context, then injects members once via BillingFragmentInjector
 * taken from this object's generated component. The wrapper is built once and reused. getContext
 * returns it while attached, and the cloned layout inflater carries the same kind of wrapper.
 * Subclasses must provide the loading view and the observable WebView.
 */
package billing4;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.webkit.WebView;

import com.lorsatra.wplay.billing.BillingFragment;
import com.lorsatra.wplay.view.LoadingView;
import com.lorsatra.wplay.webview.BaseWebviewFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BillingFragmentBase extends BaseWebviewFragment {
    public ContextWrapper contextWrapper;
    public boolean fragmentGetContextFixDisabled;
    /**
     * Guards injection; both attach callbacks call inject, and only the first does the work.
     */
    public boolean injected = false;

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ((BillingFragmentInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBillingFragment((BillingFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Cloning keeps the parent inflater's settings but swaps in a context that resolves this
        // fragment's component.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Built from the raw host context, so this must run after super.onAttach has set it.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // While detached with the fix enabled this yields null; otherwise the cached wrapper is
        // returned and created on demand.
        if (super.getContext() == null && !this.fragmentGetContextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Rejects a second attach to a different activity, since the cached wrapper and injected
        // members belong to the first one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public abstract LoadingView getLoadingView();

    @Override
    public abstract WebView getObservableWebView();
}
