/*
 * Hilt base for RatingFragment. It lazily builds a FragmentComponentManager, wraps the host
 * context so lookups reach this fragment's component, and injects the subclass from that component
 * on the first attach. Attach has to happen first: onAttach creates the wrapper and triggers
 * injection, and only after that do getContext, the layout inflater and the view model factory
 * resolve against the same component.
 */
package app.rating3;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseVideoListFragment extends Fragment implements GeneratedComponentManagerHolder {
	/**
	 * Built once, from the host context on the first attach, then reused; getContext hands this
	 * out instead of the raw host context.
	 */
	public ContextWrapper contextWrapper;
	/**
	 * Volatile, so a manager built inside the lock is seen fully constructed by threads that read
	 * it without locking.
	 */
	public volatile FragmentComponentManager cachedComponentManager;
	public final Object componentLock = new Object();
	/**
	 * Set before the injection call, so a second onAttach, or both overloads running for one
	 * attach, never injects twice.
	 */
	public boolean injected = false;
	/**
	 * Copied from the Hilt flag when the wrapper is created; it stays false before that.
	 */
	public boolean contextWrapperDisabled;

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	@Override
	public final FragmentComponentManager componentManager() {
		// Double-checked: the inner null test under componentLock stops two racing threads from
		// each creating a manager.
		if (cachedComponentManager == null) {
			synchronized (componentLock) {
				if (cachedComponentManager == null) cachedComponentManager = new FragmentComponentManager(this);
			}
		}
		return cachedComponentManager;
	}

	@Nullable
	@Override
	public Context getContext() {
		// Before any attach the flag is false, so this returns null. If the fix is reported
		// disabled, the wrapper is returned even after detach, because the flag is only set
		// alongside it.
		if (super.getContext() == null && !contextWrapperDisabled) {
			return null;
		}
		initContextWrapper();
		return contextWrapper;
	}

	public final void initContextWrapper() {
		if (contextWrapper == null) {
			contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			contextWrapperDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@NonNull
	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Wraps the default factory so Hilt view models are created from this fragment's
		// component; other view models go to the wrapped default.
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper wrapper = contextWrapper;
		// A wrapper left over from an earlier attach must resolve to this same activity; otherwise
		// checkState throws IllegalStateException.
		Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initContextWrapper();
		// The cast to RatingFragment throws ClassCastException unless this object really is a
		// RatingFragment, so only that class may extend this base.
		if (!injected) {
			injected = true;
			((VideoListFragmentComponent) generatedComponent())
					.injectVideoListFragment((RatingFragment) UnsafeCasts.unsafeCast(this));
		}
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		initContextWrapper();
		if (!injected) {
			injected = true;
			((VideoListFragmentComponent) generatedComponent())
					.injectVideoListFragment((RatingFragment) UnsafeCasts.unsafeCast(this));
		}
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// Clones the inflater around a wrapper of itself, so views inflated for this fragment see
		// a context bound to its component.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}
}
