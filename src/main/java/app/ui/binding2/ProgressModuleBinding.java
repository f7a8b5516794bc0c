/*
 * Holds the three child views of the progress module layout: a progress bar and two text views.
 * inflate attaches the layout to a non-null parent and binds that parent, so the parent is the
 * binding's root. bind finds each child by id in a fixed order and throws a NullPointerException
 * naming the first id it cannot find.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.malt_android.typography.MaltTextView;

import app.ids.LayoutIds;
import app.ids.ViewIds;

public final class ProgressModuleBinding implements ViewBinding {
    public final View rootView;

    public final ProgressBar maltViewProgressBar;

    public final MaltTextView maltViewProgressRemainTime;

    public final MaltTextView maltViewProgressTitle;

    /**
     * The two MaltTextView parameters must stay in field order; swapping remain time and title
     * would compile but bind the wrong views.
     */
    public ProgressModuleBinding(View rootView, ProgressBar maltViewProgressBar,
                                 MaltTextView maltViewProgressRemainTime,
                                 MaltTextView maltViewProgressTitle) {
        this.rootView = rootView;
        this.maltViewProgressBar = maltViewProgressBar;
        this.maltViewProgressRemainTime = maltViewProgressRemainTime;
        this.maltViewProgressTitle = maltViewProgressTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ProgressModuleBinding inflate(LayoutInflater inflater,
                                                ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The returned view is unused; bind searches parent, where the two-argument inflate put
        // the content.
        inflater.inflate(LayoutIds.malt_content_page_header_module_view_progress, parent);
        return bind(parent);
    }

    public static ProgressModuleBinding bind(View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        missingId: {
            // id is assigned before each lookup so that a null result leaves it naming that view.
            // The bar is checked first, then remain time, then title.
            id = ViewIds.maltViewProgressBar;
            ProgressBar maltViewProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (maltViewProgressBar == null) {
                break missingId;
            }

            id = ViewIds.maltViewProgressRemainTime;
            MaltTextView maltViewProgressRemainTime = ViewBindings.findChildViewById(rootView, id);
            if (maltViewProgressRemainTime == null) {
                break missingId;
            }

            id = ViewIds.maltViewProgressTitle;
            MaltTextView maltViewProgressTitle = ViewBindings.findChildViewById(rootView, id);
            if (maltViewProgressTitle == null) {
                break missingId;
            }

            return new ProgressModuleBinding(rootView, maltViewProgressBar,
                    maltViewProgressRemainTime, maltViewProgressTitle);
        }
        // The numeric id is turned into its resource name, so the message identifies the absent
        // child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
