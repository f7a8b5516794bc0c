/*
 * Binds the TV episode sort dialog layout to typed fields: inflate creates the view tree, and bind
 * looks up the back button, close button, inner container, sort order grid and title by id. bind
 * must find every one of them or it throws, so a binding object always holds non-null views. The
 * root view is cast to the ConstraintLayout exposed through getRoot.
 */
package databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;

import com.lorsatra.wplay.core.ui.view.image.WImageView;
import com.lorsatra.wplay.core.ui.view.text.font.LegacyBoldView;

import app.res3.LayoutIds;
import app.res3.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogTvEpisodeSortBinding implements ViewBinding {
    public final WImageView backButton;
    public final WImageView close;
    public final ConstraintLayout container;
    public final ConstraintLayout root;
    public final VerticalGridView sortOrders;
    public final LegacyBoldView title;

    public DialogTvEpisodeSortBinding(ConstraintLayout root, WImageView backButton, WImageView close, ConstraintLayout container, VerticalGridView sortOrders, LegacyBoldView title) {
        this.root = root;
        this.backButton = backButton;
        this.close = close;
        this.container = container;
        this.sortOrders = sortOrders;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    public static DialogTvEpisodeSortBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root element's layout attributes are not resolved against any
        // container and the view stays detached.
        return inflate(inflater, null, false);
    }

    public static DialogTvEpisodeSortBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and then calling addView gives the root the parent's
        // layout params while bind runs on the same view either way; attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(LayoutIds.dialog_tv_episode_sort, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogTvEpisodeSortBinding bind(View rootView) {
        int id = ViewIds.backButton;
        WImageView backButton = (WImageView) ViewBindings.findChildViewById(rootView, id);
        if (backButton != null) {
            int closeId = ViewIds.close;
            WImageView close = (WImageView) ViewBindings.findChildViewById(rootView, closeId);
            if (close != null) {
                int containerId = ViewIds.container;
                ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, containerId);
                if (container != null) {
                    int sortOrdersId = ViewIds.sortOrders;
                    VerticalGridView sortOrders = (VerticalGridView) ViewBindings.findChildViewById(rootView, sortOrdersId);
                    if (sortOrders != null) {
                        int titleId = ViewIds.title;
                        LegacyBoldView title = (LegacyBoldView) ViewBindings.findChildViewById(rootView, titleId);
                        if (title != null) {
                            return new DialogTvEpisodeSortBinding((ConstraintLayout) rootView, backButton, close, container, sortOrders, title);
                        }
                        id = titleId;
                    } else {
                        id = sortOrdersId;
                    }
                } else {
                    id = containerId;
                }
            } else {
                id = closeId;
            }
        }
        // Reached when any lookup fails; id then holds the first missing view's id, checked in the
        // order back button, close, container, sort orders, title. For instance, if close is
        // absent, id is set to closeId and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
