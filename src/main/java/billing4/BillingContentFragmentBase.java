/*
 * Base for a WebView fragment that hooks into Hilt. When attached, it wraps the host context in a
 * component-aware ContextWrapper. It then runs member injection once, through the generated
 * component it gets by casting itself to GeneratedComponentManagerHolder. Both onAttach overloads
 * keep the same order: super first so super.getContext() is set, then the wrapper, then injection.
 * getContext and onGetLayoutInflater both hand out wrapped contexts, so lookups and inflated views
 * see this fragment's component.
 */
package billing4;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.webkit.WebView;

import com.lorsatra.wplay.billing.BillingContentFragment;
import com.lorsatra.wplay.view.LoadingView;
import com.lorsatra.wplay.webview.BaseWebviewFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BillingContentFragmentBase extends BaseWebviewFragment {
    public ContextWrapper contextWrapper;
    public boolean fragmentGetContextFixDisabled;
    /**
     * Set before the injector call, so when both onAttach overloads run for one attach, the second
     * does not inject again.
     */
    public boolean injected = false;

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ((BillingContentFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBillingContentFragment((BillingContentFragment) UnsafeCasts.unsafeCast(this));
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
        // The inflater is cloned around a wrapper so that views it inflates get the
        // fragment-scoped context rather than the bare host.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // After detach the host context is null; unless the flag read at wrapper creation says the
        // fix is disabled, null is returned instead of the old wrapper.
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
        // The first attach passes because the wrapper is still null; attaching later to an
        // activity other than the one inside the existing wrapper fails here.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public abstract LoadingView getLoadingView();

    @Override
    public abstract WebView getObservableWebView();
}
