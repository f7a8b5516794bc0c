/*
 * Connects a fragment to Hilt so its members can be injected. The fragment's context is wrapped
 * once so the fragment component can be reached. Injection runs on the first attach through
 * whichever onAttach overload fires first, and later attaches skip it. The component manager is
 * created lazily and shared through generatedComponent. The layout inflater and the view-model
 * factory are also routed through Hilt so that inflated views and view models can reach the same
 * component.
 */
package app.player.subtitle2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lorsatra.remote.base.BaseResponse;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import app.fragment.BaseFragment;

public abstract class SubtitlePreviewFragmentBase<T extends BaseResponse> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Created once by initContextWrapper from the host context and returned by getContext from
     * then on, so callers see the Hilt-aware context rather than the raw one.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read from the host context when the wrapper is first built; when true, getContext keeps
     * returning the wrapper even after the host context is gone.
     */
    public boolean contextFixDisabled;
    /**
     * Volatile so that the unlocked first check in componentManager never sees a partly
     * constructed manager.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Both onAttach overloads can run for the same attach, and this flag makes injection happen
     * only on the first of them.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // After detach the host context is null; unless the fix is disabled, this returns null
        // instead of the stale wrapper.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models requested by this fragment can be created
        // through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Only the first call builds the wrapper, so a later attach keeps the wrapper of the
            // first activity, which onAttach(Activity) checks.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // The cast relies on the fragment component implementing the entry-point interface, and
        // the unchecked cast assumes this object is a SubtitleFragment.
        if (!injected) {
            injected = true;
            ((SubtitlePreviewFragmentComponent) generatedComponent()).injectSettingSubtitlePreviewFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapped context lets views inflated by this fragment resolve
        // the fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from creating two managers.
        if (fragmentComponentManager == null) {
            synchronized (componentManagerLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return fragmentComponentManager;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // If a wrapper already exists, it must belong to the same activity, so attaching one
        // instance to a different activity fails here instead of reusing stale bindings.
        Preconditions.checkState(contextWrapper == null ||
                FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((SubtitlePreviewFragmentComponent) generatedComponent()).injectSettingSubtitlePreviewFragment(UnsafeCasts.unsafeCast(this));
        }
    }
}
