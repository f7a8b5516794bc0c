/*
 * Hilt wiring for a BaseWebViewFragment subclass: the host context is wrapped once in a
 * component-aware ContextWrapper that getContext and layout inflation return, and inject() asks
 * the generated component's UserCertWebViewFragmentInjector to inject this fragment. Both onAttach
 * overloads build the wrapper and call inject(), whose injected5 flag limits injection to the
 * first call.
 */
package app.resources5;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;

import app.drawable.BaseWebViewFragment;

import com.lorsatra.wplay.reward.UserCertWebViewFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class UserCertWebViewFragmentBase extends BaseWebViewFragment {


    @Nullable
    @Override
    public Context getContext() {
        // Null only when the base context is missing and the fix flag is not disabled.
        if (super.getContext() == null && !fragmentGetContextFixDisabled) {
            return null;
        }
        initContextWrapper5();
        return this.contextWrapper5;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper5();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context tied to this fragment's component.
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper5;
        // Throws when reattached to a different activity than the wrapper's.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper5();
        inject();
    }



    public ContextWrapper contextWrapper5;
    public boolean fragmentGetContextFixDisabled;

    /** Initializes the {@code ContextWrapper} that is backing the {@code Context}. */
    public final void initContextWrapper5() {
        // Wrapper and fix flag are set together, once per instance.
        if (this.contextWrapper5 == null) {
            this.contextWrapper5 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public boolean injected5 = false;
    /**
     * Casts this to UserCertWebViewFragment, so only that class may be the concrete instance.
     */
    @Override
    public final void inject() {
        // Both onAttach overloads reach here during one attach; only the first call injects.
        if (!injected5) {
            injected5 = true;
            ((UserCertWebViewFragmentInjector) ((GeneratedComponentManagerHolder)this).generatedComponent()).injectUserCertWebViewFragment((UserCertWebViewFragment) UnsafeCasts.unsafeCast(this));
        }
    }

}
