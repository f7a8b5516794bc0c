/*
 * Adds dependency injection to a web-view fragment. On first attach it builds a component-aware
 * context wrapper, then injects members once through NotificationDetailFragmentEntryPoint from the
 * generated component. getContext hands out that wrapper instead of the raw context, and inflaters
 * are cloned over a wrapper so inflated views reach the same component. Both onAttach overloads
 * create the wrapper before injecting.
 */
package app.resources9;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.drawable.BaseWebViewFragment;

import com.lorsatra.wplay.notification.NotificationDetailFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltNotificationDetailFragment extends BaseWebViewFragment {
    /**
     * Created lazily by ensureContextWrapper and then kept; once set it is never rebuilt, even
     * across later attaches.
     */
    public ContextWrapper contextWrapper;
    /**
     * Captured together with the wrapper; when true, getContext keeps returning the wrapper after
     * the fragment detaches.
     */
    public boolean contextFixDisabled;
    /**
     * Both onAttach overloads call inject, so this flag keeps members from being injected twice on
     * one attach.
     */
    public boolean injected = false;

    /**
     * Only the first call does work, so the context from the first attach stays the base of the
     * wrapper.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Null while detached, unless the fragment context fix is disabled.
    @Override
    public Context getContext() {
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void inject() {
        // The flag is set before the component call, so a re-entrant inject during injection does
        // nothing.
        if (!injected) {
            injected = true;
            ((NotificationDetailFragmentEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectNotificationDetailFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // The wrapper is built around the inflater rather than the fragment's context, so views
        // inflated here resolve dependencies against this fragment's component.
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A second attach must reach the same activity as the existing wrapper; reattaching a
        // retained fragment to a new activity throws IllegalStateException here.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}
