/*
 * Base dialog fragment that wires a Hilt component into the sibling-episode dialog. On attach it
 * wraps the host context, lazily builds one FragmentComponentManager and injects the dialog once
 * per instance; getContext, the layout inflater and the default view-model factory all route
 * through that component.
 */
package app.player.episode;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lorsatra.wplay.player.module.dialog.episode.SiblingEpisodeDialog;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class SiblingEpisodeFragmentBase extends androidx.fragment.app.DialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Created on first attach and then reused, so later attaches keep the first wrapper.
     */
    public ContextWrapper componentContext;
    /**
     * Read from the host context when the wrapper is made; when true, getContext keeps returning
     * the wrapper even after the fragment detaches.
     */
    public boolean contextFixDisabled;
    /**
     * volatile so the unsynchronized first check in componentManager sees a fully built manager
     * published by another thread.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads, so only the first attach of this instance injects fields.
     */
    public boolean injected = false;

    public final void ensureContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // While detached this returns null like a plain Fragment, unless the flag read at attach
        // disabled that behaviour.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((SiblingEpisodeInjector) generatedComponent()).injectSiblingEpisodeDialog((SiblingEpisodeDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning with a component-backed context lets views inflated by this fragment reach the
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.cachedComponentManager;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A fragment re-attached to a different activity would still hold a wrapper for the old
        // one, so this check throws in that case.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((SiblingEpisodeInjector) generatedComponent()).injectSiblingEpisodeDialog((SiblingEpisodeDialog) UnsafeCasts.unsafeCast(this));
        }
    }
}
