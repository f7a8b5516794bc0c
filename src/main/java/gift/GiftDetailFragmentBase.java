/*
 * Hooks GiftDetailFragment into Hilt on top of BaseWebViewFragment. On attach it builds a context
 * wrapper once and then injects the fragment through GiftDetailEntryPoint, with injected3 keeping
 * injection to a single run per instance. getContext hands out that wrapper instead of the host
 * context, and onGetLayoutInflater clones the inflater over a fresh wrapper so inflated views
 * reach the same component.
 */
package gift;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.lorsatra.wplay.gift.GiftDetailFragment;

import app.drawable.BaseWebViewFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class GiftDetailFragmentBase extends BaseWebViewFragment {
    public ContextWrapper contextWrapper3;
    public boolean getContextFixDisabled;
    public boolean injected3 = false;

    public final void ensureContextWrapper() {
        if (this.contextWrapper3 == null) {
            this.contextWrapper3 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // With the host context null and the fix on, null is returned as a plain fragment would;
        // the flag only turns true after the wrapper is built, so the other path always has a
        // wrapper to return.
        if (super.getContext() == null && !this.getContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper3;
    }

    @Override
    public final void inject() {
        if (!this.injected3) {
            this.injected3 = true;
            ((GiftDetailEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectGiftDetailFragment((GiftDetailFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        // androidx forwards onAttach(Context) to onAttach(Activity) for activity hosts, so
        // injection has usually run already and these two calls do nothing.
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper3;
        // A wrapper left from an earlier attach must belong to this same activity; reattaching a
        // retained instance to another activity fails here.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}
