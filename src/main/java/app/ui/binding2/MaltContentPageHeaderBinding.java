/*
 * Gives typed access to the twenty child views of a content page header. inflate adds the header
 * layout into a required parent and hands that parent to bind, which looks up each view by id
 * inside a chain of nested null checks. A binding built by bind has every field non-null, because
 * the first missing view stops the chain and raises an exception naming it. Lookups run in
 * alphabetical order of field name, the same order as the constructor parameters, so adding a view
 * means adding a nested step and a parameter at the matching position.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.malt_android.component.badge.MaltFeatureBadge;
import com.lorsatra.malt_android.component.cell.MaltSquareListCell;
import com.lorsatra.malt_android.component.header.modules.MaltContentPageButtons;
import com.lorsatra.malt_android.component.header.modules.MaltViewProgress;
import com.lorsatra.malt_android.typography.MaltTextView;
import com.google.android.material.imageview.ShapeableImageView;

import app.ids.AppResources.LayoutIds;
import app.ids.AppResources.ViewIds;
import app.ids.AppResources;

public final class MaltContentPageHeaderBinding implements ViewBinding {
    public final LinearLayout headerBadgeContainer;
    public final ConstraintLayout maltContentBadgeLayout;
    public final MaltFeatureBadge maltContentHeaderAgeBadge;
    public final MaltFeatureBadge maltContentHeaderAudioBadge;
    public final ConstraintLayout maltContentHeaderButtonProgressLayout;
    public final MaltTextView maltContentHeaderCopyright;
    public final ConstraintLayout maltContentHeaderDescriptionLayout;
    public final RecyclerView maltContentHeaderMetaTextContainer;
    public final ShapeableImageView maltContentHeaderPoster;
    public final FrameLayout maltContentHeaderPosterLayout;
    public final MaltTextView maltContentHeaderTitle;
    public final MaltFeatureBadge maltContentHeaderVideoBadge;
    public final MaltViewProgress maltContentHeaderViewProgress;
    public final LinearLayoutCompat maltContentPageHeaderAdditionalSources;
    public final MaltContentPageButtons maltContentPageHeaderButtons;
    public final MaltTextView maltContentPageHeaderDescription;
    public final MaltTextView maltContentPageHeaderRelease;
    public final LinearLayout maltContentPageHeaderShowMore;
    public final MaltSquareListCell maltListHeaderPoster;
    public final LinearLayoutCompat maltRelationCellContainer;
    /**
     * This is the view passed to bind; after inflate it is the caller's parent, not a view created
     * by the inflater.
     */
    public final View rootView;

    /**
     * Stores the views as given without checking them; only bind guarantees non-null values, so
     * callers building a binding directly must supply every view themselves.
     */
    public MaltContentPageHeaderBinding(View rootView, LinearLayout headerBadgeContainer,
                                         ConstraintLayout maltContentBadgeLayout,
                                         MaltFeatureBadge maltContentHeaderAgeBadge,
                                         MaltFeatureBadge maltContentHeaderAudioBadge,
                                         ConstraintLayout maltContentHeaderButtonProgressLayout,
                                         MaltTextView maltContentHeaderCopyright,
                                         ConstraintLayout maltContentHeaderDescriptionLayout,
                                         RecyclerView maltContentHeaderMetaTextContainer,
                                         ShapeableImageView maltContentHeaderPoster,
                                         FrameLayout maltContentHeaderPosterLayout,
                                         MaltTextView maltContentHeaderTitle,
                                         MaltFeatureBadge maltContentHeaderVideoBadge,
                                         MaltViewProgress maltContentHeaderViewProgress,
                                         LinearLayoutCompat maltContentPageHeaderAdditionalSources,
                                         MaltContentPageButtons maltContentPageHeaderButtons,
                                         MaltTextView maltContentPageHeaderDescription,
                                         MaltTextView maltContentPageHeaderRelease,
                                         LinearLayout maltContentPageHeaderShowMore,
                                         MaltSquareListCell maltListHeaderPoster,
                                         LinearLayoutCompat maltRelationCellContainer) {
        this.rootView = rootView;
        this.headerBadgeContainer = headerBadgeContainer;
        this.maltContentBadgeLayout = maltContentBadgeLayout;
        this.maltContentHeaderAgeBadge = maltContentHeaderAgeBadge;
        this.maltContentHeaderAudioBadge = maltContentHeaderAudioBadge;
        this.maltContentHeaderButtonProgressLayout = maltContentHeaderButtonProgressLayout;
        this.maltContentHeaderCopyright = maltContentHeaderCopyright;
        this.maltContentHeaderDescriptionLayout = maltContentHeaderDescriptionLayout;
        this.maltContentHeaderMetaTextContainer = maltContentHeaderMetaTextContainer;
        this.maltContentHeaderPoster = maltContentHeaderPoster;
        this.maltContentHeaderPosterLayout = maltContentHeaderPosterLayout;
        this.maltContentHeaderTitle = maltContentHeaderTitle;
        this.maltContentHeaderVideoBadge = maltContentHeaderVideoBadge;
        this.maltContentHeaderViewProgress = maltContentHeaderViewProgress;
        this.maltContentPageHeaderAdditionalSources = maltContentPageHeaderAdditionalSources;
        this.maltContentPageHeaderButtons = maltContentPageHeaderButtons;
        this.maltContentPageHeaderDescription = maltContentPageHeaderDescription;
        this.maltContentPageHeaderRelease = maltContentPageHeaderRelease;
        this.maltContentPageHeaderShowMore = maltContentPageHeaderShowMore;
        this.maltListHeaderPoster = maltListHeaderPoster;
        this.maltRelationCellContainer = maltRelationCellContainer;
    }

    @Override
    public View getRoot() {
        // Returns the same object as rootView, so callers get back the container they supplied to
        // inflate.
        return rootView;
    }

    /**
     * If a view's id matches but its class differs from the cast target, the cast throws
     * ClassCastException instead of the missing-view exception. For example, a FrameLayout found
     * under the headerBadgeContainer id would fail the LinearLayout cast.
     */
    public static MaltContentPageHeaderBinding bind(View rootView) {
        // id is reassigned just before each lookup, so when a lookup returns null it still holds
        // that view's id for the message at the end of the method.
        int id = ViewIds.headerBadgeContainer;
        LinearLayout headerBadgeContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (headerBadgeContainer != null) {
            id = ViewIds.maltContentBadgeLayout;
            // Each level runs only if the one above found its view, so a missing badge container
            // skips all nineteen later lookups.
            ConstraintLayout maltContentBadgeLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (maltContentBadgeLayout != null) {
                id = ViewIds.maltContentHeaderAgeBadge;
                // The age, audio and video badges share MaltFeatureBadge as their type and differ
                // only by id, so swapping two ids would bind the wrong badge without any error.
                MaltFeatureBadge maltContentHeaderAgeBadge = (MaltFeatureBadge) ViewBindings.findChildViewById(rootView, id);
                if (maltContentHeaderAgeBadge != null) {
                    id = ViewIds.maltContentHeaderAudioBadge;
                    MaltFeatureBadge maltContentHeaderAudioBadge = (MaltFeatureBadge) ViewBindings.findChildViewById(rootView, id);
                    if (maltContentHeaderAudioBadge != null) {
                        id = ViewIds.maltContentHeaderButtonProgressLayout;
                        // findChildViewById searches the subtrees under rootView, so how deeply a
                        // container like this one is nested in the layout does not matter.
                        ConstraintLayout maltContentHeaderButtonProgressLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                        if (maltContentHeaderButtonProgressLayout != null) {
                            id = ViewIds.maltContentHeaderCopyright;
                            MaltTextView maltContentHeaderCopyright = (MaltTextView) ViewBindings.findChildViewById(rootView, id);
                            if (maltContentHeaderCopyright != null) {
                                id = ViewIds.maltContentHeaderDescriptionLayout;
                                ConstraintLayout maltContentHeaderDescriptionLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                if (maltContentHeaderDescriptionLayout != null) {
                                    id = ViewIds.maltContentHeaderMetaTextContainer;
                                    // Only the RecyclerView itself is bound; bind attaches no
                                    // adapter or layout manager, so it shows nothing until they
                                    // are set elsewhere.
                                    RecyclerView maltContentHeaderMetaTextContainer = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                    if (maltContentHeaderMetaTextContainer != null) {
                                        id = ViewIds.maltContentHeaderPoster;
                                        // The poster image is looked up before its FrameLayout
                                        // only because of alphabetical order, not layout nesting;
                                        // order changes nothing but which missing view gets
                                        // reported first.
                                        ShapeableImageView maltContentHeaderPoster = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (maltContentHeaderPoster != null) {
                                            id = ViewIds.maltContentHeaderPosterLayout;
                                            FrameLayout maltContentHeaderPosterLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (maltContentHeaderPosterLayout != null) {
                                                id = ViewIds.maltContentHeaderTitle;
                                                // If both the title and the description were
                                                // missing, only the title would be reported, since
                                                // the chain stops at the first failure in this
                                                // order.
                                                MaltTextView maltContentHeaderTitle = (MaltTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (maltContentHeaderTitle != null) {
                                                    id = ViewIds.maltContentHeaderVideoBadge;
                                                    MaltFeatureBadge maltContentHeaderVideoBadge = (MaltFeatureBadge) ViewBindings.findChildViewById(rootView, id);
                                                    if (maltContentHeaderVideoBadge != null) {
                                                        id = ViewIds.maltContentHeaderViewProgress;
                                                        // This is the thirteenth of twenty lookups; earlier
                                                        // views are held only in locals until the final
                                                        // constructor call, so nothing is published if a
                                                        // later lookup fails.
                                                        MaltViewProgress maltContentHeaderViewProgress = (MaltViewProgress) ViewBindings.findChildViewById(rootView, id);
                                                        if (maltContentHeaderViewProgress != null) {
                                                            id = ViewIds.maltContentPageHeaderAdditionalSources;
                                                            // LinearLayoutCompat is used here and for the
                                                            // relation container at the end, while the badge
                                                            // container and show-more row use the framework
                                                            // LinearLayout; each cast must match the class
                                                            // declared in the layout.
                                                            LinearLayoutCompat maltContentPageHeaderAdditionalSources = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
                                                            if (maltContentPageHeaderAdditionalSources != null) {
                                                                id = ViewIds.maltContentPageHeaderButtons;
                                                                // MaltContentPageButtons is a custom view, and its
                                                                // inner views are not fields of this binding.
                                                                MaltContentPageButtons maltContentPageHeaderButtons = (MaltContentPageButtons) ViewBindings.findChildViewById(rootView, id);
                                                                if (maltContentPageHeaderButtons != null) {
                                                                    id = ViewIds.maltContentPageHeaderDescription;
                                                                    // The description and release texts are separate
                                                                    // views from the maltContentHeaderDescriptionLayout
                                                                    // container found earlier.
                                                                    MaltTextView maltContentPageHeaderDescription = (MaltTextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (maltContentPageHeaderDescription != null) {
                                                                        id = ViewIds.maltContentPageHeaderRelease;
                                                                        MaltTextView maltContentPageHeaderRelease = (MaltTextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (maltContentPageHeaderRelease != null) {
                                                                            id = ViewIds.maltContentPageHeaderShowMore;
                                                                            // The show-more row is bound as a plain
                                                                            // LinearLayout, and bind sets no listeners on it or
                                                                            // on any other view.
                                                                            LinearLayout maltContentPageHeaderShowMore = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                            if (maltContentPageHeaderShowMore != null) {
                                                                                id = ViewIds.maltListHeaderPoster;
                                                                                // maltListHeaderPoster is a MaltSquareListCell, a
                                                                                // different view from the ShapeableImageView
                                                                                // maltContentHeaderPoster, and both are required.
                                                                                MaltSquareListCell maltListHeaderPoster = (MaltSquareListCell) ViewBindings.findChildViewById(rootView, id);
                                                                                if (maltListHeaderPoster != null) {
                                                                                    id = ViewIds.maltRelationCellContainer;
                                                                                    // This is the last lookup: only when it succeeds are
                                                                                    // all twenty views plus rootView passed to the
                                                                                    // constructor in field order.
                                                                                    LinearLayoutCompat maltRelationCellContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (maltRelationCellContainer != null)
                                                                                        return new MaltContentPageHeaderBinding(rootView, headerBadgeContainer, maltContentBadgeLayout, maltContentHeaderAgeBadge, maltContentHeaderAudioBadge, maltContentHeaderButtonProgressLayout, maltContentHeaderCopyright, maltContentHeaderDescriptionLayout, maltContentHeaderMetaTextContainer, maltContentHeaderPoster, maltContentHeaderPosterLayout, maltContentHeaderTitle, maltContentHeaderVideoBadge, maltContentHeaderViewProgress, maltContentPageHeaderAdditionalSources, maltContentPageHeaderButtons, maltContentPageHeaderDescription, maltContentPageHeaderRelease, maltContentPageHeaderShowMore, maltListHeaderPoster, maltRelationCellContainer);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed step with id naming the missing view; for example, a missing
        // release text yields a message ending in that view's resource name. getResourceName
        // itself throws Resources.NotFoundException if id is not a known resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static MaltContentPageHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A null parent is rejected up front because the layout is inflated into parent and parent
        // becomes the binding root.
        if (parent == null) throw new NullPointerException("parent");
        // The two-argument inflate attaches the new views to parent, so calling inflate twice on
        // one parent adds a second copy, and lookups by id can then return views from the first
        // copy.
        inflater.inflate(LayoutIds.malt_content_page_header, parent);
        // Binding parent rather than an inflated result works because the header views now sit
        // beneath parent; views that other code added to parent are searched too.
        return bind(parent);
    }
}
