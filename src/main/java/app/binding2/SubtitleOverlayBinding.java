/*
 * Binds the subtitle_overlay layout after inflating it directly into a required parent, which
 * becomes the binding's root. The layout supplies a top and a bottom LinearLayout container, each
 * with a main and a sub VttSpanView, plus a plain guide view. bind looks up all seven children in
 * a fixed order. It either returns the binding or throws a NullPointerException naming the first
 * id it could not resolve.
 */
package app.binding2;

import com.lorsatra.wplay.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.wplay.player_video_view.view.VttSpanView;

public final class SubtitleOverlayBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final VttSpanView bottomMainSubtitle;

    @NonNull
    public final VttSpanView bottomSubSubtitle;

    @NonNull
    public final LinearLayout bottomSubtitleContainer;

    /**
     * Only the View type is required, so any widget with this id in the layout satisfies the
     * lookup.
     */
    @NonNull
    public final View containerGuide;

    @NonNull
    public final VttSpanView topMainSubtitle;

    @NonNull
    public final VttSpanView topSubSubtitle;

    @NonNull
    public final LinearLayout topSubtitleContainer;

    public SubtitleOverlayBinding(@NonNull View rootView,
            @NonNull VttSpanView bottomMainSubtitle,
            @NonNull VttSpanView bottomSubSubtitle,
            @NonNull LinearLayout bottomSubtitleContainer, @NonNull View containerGuide,
            @NonNull VttSpanView topMainSubtitle, @NonNull VttSpanView topSubSubtitle,
            @NonNull LinearLayout topSubtitleContainer) {
        this.rootView = rootView;
        this.bottomMainSubtitle = bottomMainSubtitle;
        this.bottomSubSubtitle = bottomSubSubtitle;
        this.bottomSubtitleContainer = bottomSubtitleContainer;
        this.containerGuide = containerGuide;
        this.topMainSubtitle = topMainSubtitle;
        this.topSubSubtitle = topSubSubtitle;
        this.topSubtitleContainer = topSubtitleContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SubtitleOverlayBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull is not checked at run time, so a null parent is rejected explicitly before
        // inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the overlay's views to parent because parent is
        // non-null; calling it again adds a second set.
        inflater.inflate(R.layout.subtitle_overlay, parent);
        // The parent is bound as the root. Lookup takes the first matching descendant, so an
        // earlier copy or an existing view with one of these ids wins over the newly inflated one.
        return bind(parent);
    }

    @NonNull
    public static SubtitleOverlayBinding bind(@NonNull View rootView) {
        int id;
        // Order is bottomMainSubtitle, bottomSubSubtitle, bottomSubtitleContainer, containerGuide,
        // then the three top views; only the first failure in that order is reported.
        missingId: {
            id = R.id.bottomMainSubtitle;
            VttSpanView bottomMainSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (bottomMainSubtitle == null) {
                break missingId;
            }

            id = R.id.bottomSubSubtitle;
            VttSpanView bottomSubSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (bottomSubSubtitle == null) {
                break missingId;
            }

            id = R.id.bottomSubtitleContainer;
            LinearLayout bottomSubtitleContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomSubtitleContainer == null) {
                break missingId;
            }

            id = R.id.containerGuide;
            View containerGuide = ViewBindings.findChildViewById(rootView, id);
            if (containerGuide == null) {
                break missingId;
            }

            id = R.id.topMainSubtitle;
            VttSpanView topMainSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (topMainSubtitle == null) {
                break missingId;
            }

            id = R.id.topSubSubtitle;
            VttSpanView topSubSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (topSubSubtitle == null) {
                break missingId;
            }

            id = R.id.topSubtitleContainer;
            LinearLayout topSubtitleContainer = ViewBindings.findChildViewById(rootView, id);
            if (topSubtitleContainer == null) {
                break missingId;
            }

            // The root is stored as given, with no cast.
            return new SubtitleOverlayBinding(rootView, bottomMainSubtitle, bottomSubSubtitle,
                    bottomSubtitleContainer, containerGuide, topMainSubtitle, topSubSubtitle,
                    topSubtitleContainer);
        }
        // Reached only through a break, where id names the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
