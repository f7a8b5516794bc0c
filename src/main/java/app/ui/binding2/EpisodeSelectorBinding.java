/*
 * Holds the four child views of the episode selector layout: a count, an icon, a sort text and a
 * title. inflate attaches the layout's views to a non-null parent and binds that parent. bind
 * looks each child up in a fixed order and returns a binding only if all four are found, otherwise
 * throwing a NullPointerException naming the first missing id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.malt_android.typography.MaltTextView;

import app.ids.LayoutIds;
import app.ids.ViewIds;

public final class EpisodeSelectorBinding implements ViewBinding {
    public final View rootView;

    public final MaltTextView maltEpisodeSelectorCount;

    public final AppCompatImageView maltEpisodeSelectorIcon;

    public final MaltTextView maltEpisodeSelectorSortText;

    public final MaltTextView maltEpisodeSelectorTitle;

    /**
     * Three parameters are MaltTextView, so their order must match the fields; swapping count,
     * sort text or title would compile and bind the wrong views.
     */
    public EpisodeSelectorBinding(View rootView, MaltTextView maltEpisodeSelectorCount,
                                  AppCompatImageView maltEpisodeSelectorIcon,
                                  MaltTextView maltEpisodeSelectorSortText,
                                  MaltTextView maltEpisodeSelectorTitle) {
        this.rootView = rootView;
        this.maltEpisodeSelectorCount = maltEpisodeSelectorCount;
        this.maltEpisodeSelectorIcon = maltEpisodeSelectorIcon;
        this.maltEpisodeSelectorSortText = maltEpisodeSelectorSortText;
        this.maltEpisodeSelectorTitle = maltEpisodeSelectorTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * parent is required because the views are attached to it; bind then uses it as the root.
     */
    public static EpisodeSelectorBinding inflate(LayoutInflater inflater,
                                                 ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The return value of the two-argument inflate is not needed, since bind searches parent.
        inflater.inflate(LayoutIds.malt_episode_selector, parent);
        return bind(parent);
    }

    public static EpisodeSelectorBinding bind(View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        missingId: {
            // id is set before each lookup so the break leaves the failing id in place; with count
            // and title both missing, only count is named.
            id = ViewIds.maltEpisodeSelectorCount;
            MaltTextView maltEpisodeSelectorCount = ViewBindings.findChildViewById(rootView, id);
            if (maltEpisodeSelectorCount == null) {
                break missingId;
            }

            id = ViewIds.maltEpisodeSelectorIcon;
            AppCompatImageView maltEpisodeSelectorIcon = ViewBindings.findChildViewById(rootView, id);
            if (maltEpisodeSelectorIcon == null) {
                break missingId;
            }

            id = ViewIds.maltEpisodeSelectorSortText;
            MaltTextView maltEpisodeSelectorSortText = ViewBindings.findChildViewById(rootView, id);
            if (maltEpisodeSelectorSortText == null) {
                break missingId;
            }

            id = ViewIds.maltEpisodeSelectorTitle;
            MaltTextView maltEpisodeSelectorTitle = ViewBindings.findChildViewById(rootView, id);
            if (maltEpisodeSelectorTitle == null) {
                break missingId;
            }

            return new EpisodeSelectorBinding(rootView, maltEpisodeSelectorCount, maltEpisodeSelectorIcon,
                    maltEpisodeSelectorSortText, maltEpisodeSelectorTitle);
        }
        // Converts the id to its resource name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
