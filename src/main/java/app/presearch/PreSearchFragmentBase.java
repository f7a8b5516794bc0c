/*
 * Base class for the pre-search fragment that wires it into Hilt. It lazily builds one
 * FragmentComponentManager per instance and wraps the host context and layout inflater with it. On
 * attach it injects the fragment's fields through PreSearchFragmentEntryPoint exactly once. Both
 * onAttach overloads share the injected flag and componentContext, so whichever runs first does
 * the work.
 */
package app.presearch;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lorsatra.wplay.ui.search.preSearch.PreSearchFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class PreSearchFragmentBase extends Fragment
        implements GeneratedComponentManagerHolder {
    public ContextWrapper componentContext;
    /**
     * Stays false until initComponentContext first runs; while false, getContext returns null for
     * a detached fragment.
     */
    public boolean contextFixDisabled;
    /**
     * Volatile so the double-checked read in componentManager sees a fully constructed manager
     * without taking the lock.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injection because the framework calls both onAttach overloads on one attach.
     */
    public boolean injected = false;

    public PreSearchFragmentBase() {
    }

    public PreSearchFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Runs its body only while componentContext is null, so later attaches reuse the first
     * wrapper. It needs super.getContext() to be non-null.
     */
    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled =
                    FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With contextFixDisabled false, a detached fragment reports null. With it true, the
        // wrapper from an earlier attach is returned even after detach.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models keyed in the Hilt view model map are built from
        // the component.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        // Fragment.onAttach(Context) calls onAttach(Activity) when an activity hosts the fragment,
        // so that overload usually has already initialized and injected. Here both steps are then
        // no-ops.
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            ((PreSearchFragmentEntryPoint) generatedComponent())
                    .injectPreSearchFragment(UnsafeCasts.<PreSearchFragment>unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with the component wrapper lets views inflated by this fragment reach the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the unlocked check skips the lock once the manager exists, and
        // the second check stops two threads from each creating one.
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return cachedComponentManager;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // A re-attach must reach the same activity as the first. Otherwise checkState throws,
        // since componentContext would still wrap the old one.
        Preconditions.checkState(
                wrappedContext == null
                        || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponentContext();
        if (!injected) {
            injected = true;
            ((PreSearchFragmentEntryPoint) generatedComponent())
                    .injectPreSearchFragment(UnsafeCasts.<PreSearchFragment>unsafeCast(this));
        }
    }
}
