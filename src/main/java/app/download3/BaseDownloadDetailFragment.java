/*
 * Connects a download-detail fragment to Hilt dependency injection. On attach, it builds one Hilt
 * context wrapper around the host context. It then asks the lazily created
 * FragmentComponentManager for the component and injects the DownloadDetailFragment subclass,
 * guarded by the injected flag so this runs once. getContext and onGetLayoutInflater hand out
 * Hilt-wrapped contexts so lookups resolve through this fragment's component, and ViewModel
 * creation is routed through Hilt's default factories.
 */
package app.download3;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lorsatra.wplay.ui.library.tab.download.DownloadDetailFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseDownloadDetailFragment extends Fragment implements GeneratedComponentManagerHolder {

    /**
     * Host context wrapper, built once by initContextWrapper and returned by getContext; null
     * until the first attach.
     */
    public ContextWrapper contextWrapper;
    /**
     * Captured together with the wrapper; when true, getContext keeps returning the wrapper even
     * after super.getContext() has become null.
     */
    public boolean fragmentGetContextFixDisabled;
    /**
     * Volatile so the double-checked lock in componentManager hands other threads a fully
     * constructed manager.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public BaseDownloadDetailFragment() {
        super();
    }

    public BaseDownloadDetailFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapperContext = this.contextWrapper;
        // Rejects a re-attach to a different activity, because the cached wrapper would still
        // point at the old one; a null wrapper means first attach, so the check passes.
        Preconditions.checkState(wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        // Inject dependencies only on the first attach.
        if (!this.injected) {
            this.injected = true;
            ((DownloadDetailFragmentInjector)this.generatedComponent()).injectDownloadDetailFragment((DownloadDetailFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((DownloadDetailFragmentInjector)this.generatedComponent()).injectDownloadDetailFragment((DownloadDetailFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Must run after super.onAttach so super.getContext() is non-null; only the first call builds
     * the wrapper, and later attaches reuse it.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public Context getContext() {
        // Detached (super context null) with the fix enabled (flag false) yields null, matching a
        // plain Fragment; otherwise the cached wrapper is returned.
        if (super.getContext() == null && !this.fragmentGetContextFixDisabled) {
            return null;
        } else {
            this.initContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater into a wrapper context so views inflated for this fragment can reach
        // its component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The unlocked read skips synchronization once the manager exists; the second check inside
        // the lock stops two threads from each creating one.
        if (this.fragmentComponentManager == null) {
            synchronized(this.componentManagerLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.fragmentComponentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework's default factory so Hilt-managed ViewModels are built by Hilt and
        // the rest fall back to the default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
