/*
 * Hilt base for the TvContentEvaluateDialog dialog fragment. It lazily builds a
 * FragmentComponentManager, replaces the host context with a wrapper tied to this fragment's
 * component, and injects the subclass when it is first attached. onAttach has to come first,
 * because getContext, the layout inflater and the view model factory all rely on the wrapper and
 * component that attach sets up.
 */
package app.tv.rating;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseTvContentEvaluateDialog extends DialogFragment implements GeneratedComponentManagerHolder {
	/**
	 * Made once, from the host context during the first attach, and returned by getContext in
	 * place of that context.
	 */
	public ContextWrapper contextWrapper;
	/**
	 * Volatile so that a manager created under the lock is seen fully initialised by readers that
	 * skip the lock.
	 */
	public volatile FragmentComponentManager cachedComponentManager;
	public final Object componentLock = new Object();
	/**
	 * Set before injecting, so a later attach, or both onAttach overloads in one attach, cannot
	 * inject a second time.
	 */
	public boolean injected = false;
	/**
	 * Taken from the Hilt get-context-fix flag when the wrapper is created; it remains false
	 * before that.
	 */
	public boolean contextWrapperDisabled;

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	@Override
	public final FragmentComponentManager componentManager() {
		// Double-checked: the repeat null test inside componentLock keeps two threads from each
		// creating a manager.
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
		// While detached this returns null, unless the fix flag is true; then the old wrapper is
		// still returned, since the flag is only set together with it.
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
		// Wraps the default factory so Hilt-registered view models are built from this fragment's
		// component, and others go to the default.
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper wrapper = contextWrapper;
		// A wrapper kept from an earlier attach must lead back to this same activity; if not,
		// checkState throws IllegalStateException.
		Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initContextWrapper();
		// Casting to TvContentEvaluateDialog throws ClassCastException for any other subclass, so
		// only that dialog may extend this base.
		if (!injected) {
			injected = true;
			((TvContentEvaluateDialogComponent) generatedComponent())
					.injectTvContentEvaluateDialog((TvContentEvaluateDialog) UnsafeCasts.unsafeCast(this));
		}
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		initContextWrapper();
		if (!injected) {
			injected = true;
			((TvContentEvaluateDialogComponent) generatedComponent())
					.injectTvContentEvaluateDialog((TvContentEvaluateDialog) UnsafeCasts.unsafeCast(this));
		}
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// Clones the inflater around a wrapper of itself, so views inflated for the dialog resolve
		// against this fragment's component.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}
}
