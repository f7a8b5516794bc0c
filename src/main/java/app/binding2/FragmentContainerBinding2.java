/*
 * Binds the fragment_container layout, whose root is the only view the binding holds. bind does no
 * child lookups, and both fields refer to the same FragmentContainerView.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.lorsatra.wplay.R;

public final class FragmentContainerBinding2 implements ViewBinding {
    @NonNull
    public final FragmentContainerView rootView;

    @NonNull
    public final FragmentContainerView rootContainer;

    public FragmentContainerBinding2(@NonNull FragmentContainerView rootView,
            @NonNull FragmentContainerView rootContainer) {
        this.rootView = rootView;
        this.rootContainer = rootContainer;
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentContainerBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentContainerBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentContainerBinding2 bind(@NonNull View rootView) {
        // Casting null would succeed and leave both fields null, so a caller that ignores the
        // annotation is stopped here with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        FragmentContainerView root = (FragmentContainerView) rootView;

        // The same object fills both fields; a root of any other type has already failed the cast
        // above with ClassCastException.
        return new FragmentContainerBinding2(root, root);
    }
}
