/*
 * Hooks TakeGiftFragment into Hilt on top of BaseWebViewFragment. Attaching builds one context
 * wrapper and then injects through TakeGiftFragmentEntryPoint, with injected4 making sure that
 * happens once per instance. getContext returns the wrapper rather than the host context, and
 * onGetLayoutInflater clones the inflater over a new wrapper so inflated views can reach the
 * fragment's component.
 */
package gift;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.lorsatra.wplay.gift.TakeGiftFragment;

import app.drawable.BaseWebViewFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class TakeGiftFragmentBase extends BaseWebViewFragment {
    /**
     * Created on first attach and reused afterwards; getContext returns it in place of the host
     * context.
     */
    public ContextWrapper contextWrapper4;
    public boolean getContextFixDisabled;
    public boolean injected4 = false;

    public final void ensureContextWrapper() {
        if (this.contextWrapper4 == null) {
            this.contextWrapper4 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Null host context with the fix on gives null; the flag is set only alongside the
        // wrapper, so the disabled path never returns an unset wrapper.
        if (super.getContext() == null && !this.getContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper4;
    }

    @Override
    public final void inject() {
        if (!this.injected4) {
            // Set before injecting, so a second call from the other onAttach overload returns at
            // once; the unchecked casts require the runtime object to be a component holder and a
            // TakeGiftFragment.
            this.injected4 = true;
            ((TakeGiftFragmentEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectTakeGiftFragment((TakeGiftFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper per call, not the cached contextWrapper4.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper4;
        // A wrapper from an earlier attach must lead back to this activity; a retained fragment
        // attached to a different activity fails the check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}
