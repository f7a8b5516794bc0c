/*
 * Binds an episode card's badge, disable marker, episode label, image, info area, progress bar and
 * title into one holder. Here inflate adds the layout's content straight into the required parent
 * and then binds on the parent itself, so rootView is that parent rather than a view created by
 * the inflation. bind checks the seven ids in order and throws, naming the first missing one. It
 * keeps rootView as a plain View, so any view type can serve as the root.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.wplay.R;
import com.lorsatra.wplay.core.ui.view.image.WImageView;
import com.lorsatra.wplay.core.ui.view.text.font.LegacyBoldView;
import com.lorsatra.wplay.core.ui.view.text.font.LegacyRegularView;

public final class EpisodeCardBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final LegacyBoldView badge;

    /**
     * Bound from the id disable, whose name differs from the field's.
     */
    @NonNull
    public final View disableSign;

    @NonNull
    public final LegacyBoldView episode;

    @NonNull
    public final WImageView image;

    @NonNull
    public final LinearLayout infoArea;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final LegacyRegularView title;

    public EpisodeCardBinding(@NonNull View rootView, @NonNull LegacyBoldView badge,
            @NonNull View disableSign, @NonNull LegacyBoldView episode,
            @NonNull WImageView image, @NonNull LinearLayout infoArea,
            @NonNull ProgressBar progressBar, @NonNull LegacyRegularView title) {
        this.rootView = rootView;
        this.badge = badge;
        this.disableSign = disableSign;
        this.episode = episode;
        this.image = image;
        this.infoArea = infoArea;
        this.progressBar = progressBar;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Each nested check assigns id before its lookup, so when a lookup returns null, the break at
     * the end of the block leaves id on that view. For example, if badge, disable and episode are
     * found but image is not, the message is built from R.id.image and the later ids are never
     * searched. No cast is applied to rootView.
     */
    @NonNull
    public static EpisodeCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.badge;
            LegacyBoldView badge = ViewBindings.findChildViewById(rootView, id);
            if (badge != null) {
                id = R.id.disable;
                View disableSign = ViewBindings.findChildViewById(rootView, id);
                if (disableSign != null) {
                    id = R.id.episode;
                    LegacyBoldView episode = ViewBindings.findChildViewById(rootView, id);
                    if (episode != null) {
                        id = R.id.image;
                        WImageView image = ViewBindings.findChildViewById(rootView, id);
                        if (image != null) {
                            id = R.id.info_area;
                            LinearLayout infoArea = ViewBindings.findChildViewById(rootView, id);
                            if (infoArea != null) {
                                id = R.id.progress_bar;
                                ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                                if (progressBar != null) {
                                    id = R.id.title;
                                    LegacyRegularView title = ViewBindings.findChildViewById(rootView, id);
                                    if (title != null) {
                                        return new EpisodeCardBinding(rootView, badge, disableSign, episode, image, infoArea, progressBar, title);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName gives the package-qualified name of id, which is appended to the fixed
        // message. A NullPointerException is thrown instead of returning null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Requires parent because the two-argument inflate attaches the inflated content to it. The
     * explicit null test throws with the message parent, since the NonNull annotation does not
     * stop a null at run time.
     */
    @NonNull
    public static EpisodeCardBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.episode_card, parent);
        // Lookups run against parent, so getRoot on the result returns the container passed in,
        // not a root created by the inflation.
        return bind(parent);
    }
}
