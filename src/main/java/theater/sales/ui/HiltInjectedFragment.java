/*
 * Base DialogFragment that wires a fragment into Hilt. It wraps its context so lookups reach the
 * fragment's component, and it creates that component lazily through a FragmentComponentManager.
 * On first attach it injects itself as a TheaterSalesDetailDialogFragment through
 * TheaterSalesFragmentEntryPoint, and it routes default ViewModel creation through Hilt's fragment
 * factory.
 */
package theater.sales.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltInjectedFragment extends androidx.fragment.app.DialogFragment implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    public boolean contextFixDisabled;
    public volatile FragmentComponentManager componentManagerInstance;
    public final Object componentLock = new Object();
    public boolean injected = false;


    /**
     * Runs only while contextWrapper is null, so later calls keep the first wrapper and the first
     * flag value.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the volatile field lets the common path skip the lock, and the
     * second check inside the lock ensures that two threads racing here create only one manager.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManagerInstance == null) {
            synchronized (componentLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = new FragmentComponentManager(this);
                }
            }
        }
        return componentManagerInstance;
    }

    /**
     * After detach, super.getContext() is null. With the fix enabled this returns null, and with
     * it disabled it returns the wrapper from the earlier attach. Before the first attach
     * contextFixDisabled is still false, so null is returned.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException when the fragment is attached again to a different activity
        // than the one its existing wrapper points to.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((TheaterSalesFragmentEntryPoint) generatedComponent())
                    .injectTheaterSalesDetailDialogFragment(UnsafeCasts.<TheaterSalesDetailDialogFragment>unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // When the host has an activity, super.onAttach(context) above calls onAttach(Activity),
        // which injects first; this flag then skips a second injection.
        if (!injected) {
            injected = true;
            ((TheaterSalesFragmentEntryPoint) generatedComponent())
                    .injectTheaterSalesDetailDialogFragment(UnsafeCasts.<TheaterSalesDetailDialogFragment>unsafeCast(this));
        }
    }

    /**
     * Views inflated with this inflater get a context wrapper tied to this fragment, so they can
     * reach its component.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
