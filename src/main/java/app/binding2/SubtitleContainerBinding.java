/*
 * Wraps a layout whose root is a PlayerSubtitleContainerView and exposes no child views. inflate
 * creates player_subtitle_container, and bind only checks for null and casts the root to that
 * type.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorsatra.wplay.R;
import com.lorsatra.wplay.player.module.PlayerSubtitleContainerView;

public final class SubtitleContainerBinding implements ViewBinding {
    @NonNull
    public final PlayerSubtitleContainerView rootView;

    public SubtitleContainerBinding(@NonNull PlayerSubtitleContainerView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public PlayerSubtitleContainerView getRoot() {
        return rootView;
    }

    /**
     * A null argument throws with the message rootView before the cast is reached. A root of any
     * other type throws ClassCastException.
     */
    @NonNull
    public static SubtitleContainerBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new SubtitleContainerBinding((PlayerSubtitleContainerView) rootView);
    }

    @NonNull
    public static SubtitleContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, so parent only supplies layout params. addView attaches the view
     * when attachToParent is true, so parent must be non-null in that case.
     */
    @NonNull
    public static SubtitleContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.player_subtitle_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
