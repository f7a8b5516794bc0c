/*
 * Holds the views of the now_playing layout: a background container, artwork, four text views, a
 * progress bar and two plain views for the frame and play button. Both inflate overloads hand the
 * root to bind, which looks up nine children by id in a fixed order and throws a
 * NullPointerException with the first missing id's resource name. The holder is built only when
 * every child is found.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.malt_android.typography.MaltTextView;
import com.lorsatra.wplay.R;
import com.lorsatra.wplay.core.ui.view.image.WImageView;

public final class NowPlayingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout background;

    @NonNull
    public final View frameView;

    @NonNull
    public final WImageView image;

    @NonNull
    public final MaltTextView nowPlayingContent;

    @NonNull
    public final View playButton;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final MaltTextView story;

    @NonNull
    public final MaltTextView subtitle;

    @NonNull
    public final MaltTextView title;

    public NowPlayingBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout background,
            @NonNull View frameView, @NonNull WImageView image, @NonNull MaltTextView nowPlayingContent,
            @NonNull View playButton, @NonNull ProgressBar progressBar, @NonNull MaltTextView story,
            @NonNull MaltTextView subtitle, @NonNull MaltTextView title) {
        this.rootView = rootView;
        this.background = background;
        this.frameView = frameView;
        this.image = image;
        this.nowPlayingContent = nowPlayingContent;
        this.playButton = playButton;
        this.progressBar = progressBar;
        this.story = story;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NowPlayingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true.
     */
    @NonNull
    public static NowPlayingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach stays false so the returned view is the layout root that bind expects; the parent
        // only shapes layout params.
        View root = inflater.inflate(R.layout.now_playing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NowPlayingBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break reports the first missing child in the order
        // background, frame_view, image, now_playing_content, play_button, progress_bar, story,
        // subtitle, title.
        missingId: {
            id = R.id.background;
            ConstraintLayout background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = R.id.frame_view;
            // frameView and playButton are typed as View, so any view type under these ids is
            // accepted without a cast failure.
            View frameView = ViewBindings.findChildViewById(rootView, id);
            if (frameView == null) {
                break missingId;
            }

            id = R.id.image;
            // The generic lookup casts to WImageView on assignment; a different view type under
            // image throws ClassCastException instead of the missing-view exception.
            WImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.now_playing_content;
            MaltTextView nowPlayingContent = ViewBindings.findChildViewById(rootView, id);
            if (nowPlayingContent == null) {
                break missingId;
            }

            id = R.id.play_button;
            View playButton = ViewBindings.findChildViewById(rootView, id);
            if (playButton == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.story;
            MaltTextView story = ViewBindings.findChildViewById(rootView, id);
            if (story == null) {
                break missingId;
            }

            id = R.id.subtitle;
            MaltTextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.title;
            MaltTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed; the root cast fails with
            // ClassCastException if the root is not a ConstraintLayout.
            return new NowPlayingBinding((ConstraintLayout) rootView, background, frameView, image, nowPlayingContent,
                    playButton, progressBar, story, subtitle, title);
        }
        // Converts the id left by the break into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
