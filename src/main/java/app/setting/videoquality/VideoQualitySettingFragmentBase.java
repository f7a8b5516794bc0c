/*
 * Supplies the injection plumbing for VideoQualitySettingFragment. The first attach builds a
 * wrapped context, obtains the fragment component through a lazily created, lock-guarded component
 * manager, casts it to VideoQualitySettingEntryPoint and injects the subclass. The injected flag
 * keeps later attaches from doing it again. getContext and onGetLayoutInflater return wrapped
 * contexts, and the default ViewModel factory is routed through Hilt's.
 */
package app.setting.videoquality;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lorsatra.wplay.ui.setting.player.video_quality.VideoQualitySettingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class VideoQualitySettingFragmentBase extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so a manager published under componentManagerLock is visible to threads reading it
     * outside the lock.
     */
    public volatile FragmentComponentManager cachedComponentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Set before injecting, so when both onAttach overloads run for one attach, only the first
     * injects.
     */
    public boolean injected = false;

    public VideoQualitySettingFragmentBase() {
    }

    public VideoQualitySettingFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                // Re-checked under the lock so two threads that both saw null do not each build a
                // manager.
                if (cachedComponentManager == null) {
                    cachedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return cachedComponentManager;
    }

    public ContextWrapper contextWrapper;
    public boolean fragmentGetContextFixDisabled;

    @Override
    public Context getContext() {
        // Returns null once there is no host context, unless the fix is disabled, in which case
        // the earlier wrapper is still returned.
        if (super.getContext() == null && !fragmentGetContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Uses super.getContext() so building the wrapper does not recurse into the overridden
            // getContext; this runs only once because the wrapper is never cleared.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before ensureContextWrapper so a wrapper from an earlier attach is compared against
        // this activity; a different activity throws.
        ContextWrapper wrappedContext = contextWrapper;
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            VideoQualitySettingEntryPoint entryPoint = (VideoQualitySettingEntryPoint) generatedComponent();
            // The concrete fragment is always a VideoQualitySettingFragment
            VideoQualitySettingFragment fragment = UnsafeCasts.unsafeCast(this);
            entryPoint.injectVideoQualitySettingFragment(fragment);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            VideoQualitySettingEntryPoint entryPoint = (VideoQualitySettingEntryPoint) generatedComponent();
            VideoQualitySettingFragment fragment = UnsafeCasts.unsafeCast(this);
            entryPoint.injectVideoQualitySettingFragment(fragment);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory gets the superclass factory as its delegate for ViewModels it does not
        // provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a wrapped context so inflated views can reach the fragment's
        // component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
