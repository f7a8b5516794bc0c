/*
 * Hilt base for the subtitle-size settings fragment. It creates a FragmentComponentManager on
 * first request and wraps the fragment's context so lookups reach that component. On first attach
 * it injects SettingSubtitleSizeFragment's members through SettingSubtitleSizeFragmentEntryPoint,
 * after the context wrapper is in place. The layout inflater, getContext and the default ViewModel
 * factory are each routed through Hilt. The injected flag and the cached componentContext make
 * both injection and wrapping happen once per instance.
 */
package app.subtitle3;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lorsatra.wplay.ui.setting.player.subtitle.size.SettingSubtitleSizeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class SettingSubtitleSizeFragmentBase extends Fragment implements GeneratedComponentManagerHolder {
    public boolean contextFixDisabled;
    public ContextWrapper componentContext;
    /**
     * Volatile so that the double-checked creation in componentManager lets readers see a complete
     * manager without locking each time.
     */
    public volatile FragmentComponentManager manager;
    public boolean injected;
    public final Object lock;

    public SettingSubtitleSizeFragmentBase() {
        this.lock = new Object();
        this.injected = false;
    }

    public SettingSubtitleSizeFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
        this.lock = new Object();
        this.injected = false;
    }

    public final FragmentComponentManager componentManager() {
        if (this.manager == null) {
            // The second null test under the lock stops two racing threads from each creating a
            // manager.
            synchronized (this.lock) {
                if (this.manager == null) {
                    this.manager = new FragmentComponentManager(this);
                }
            }
        }
        return this.manager;
    }

    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    public Context getContext() {
        // Returns null, as the platform does, once the platform context is gone and the context
        // fix is not disabled; otherwise it hands out the wrapper, creating it on first need.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        this.initContextWrapper();
        return this.componentContext;
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the platform default, so ViewModels registered with Hilt
        // can be built here.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if an earlier attach left a wrapper tied to another activity, because the
        // component belongs to the activity first attached.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        // Setting the flag first means only the first onAttach overload to run performs the
        // injection.
        if (!this.injected) {
            this.injected = true;
            ((SettingSubtitleSizeFragmentEntryPoint) this.generatedComponent()).injectSettingSubtitleSizeFragment((SettingSubtitleSizeFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((SettingSubtitleSizeFragmentEntryPoint) this.generatedComponent()).injectSettingSubtitleSizeFragment((SettingSubtitleSizeFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone uses a component-aware context wrapper, so views inflated for this fragment
        // can resolve Hilt bindings.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    public final void initContextWrapper() {
        // Creates the wrapper once; the fix flag is captured at the same moment for getContext's
        // later null check.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
