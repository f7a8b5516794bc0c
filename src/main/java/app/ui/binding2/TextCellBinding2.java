/*
 * Collects typed references to the five views of the text cell layout: a leading icon, the cell
 * text, and an end section made of a ConstraintLayout holding an icon and a text view. bind looks
 * these up in a fixed order and builds the binding only when all five are found. The first missing
 * view causes a NullPointerException that carries its resource name. inflate attaches the layout
 * to a parent supplied by the caller and binds that parent, which then serves as the root.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.malt_android.typography.MaltTextView;

import app.ids.LayoutIds;
import app.ids.ViewIds;

public final class TextCellBinding2 implements ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final AppCompatImageView ivIcon;
    @NonNull
    public final AppCompatImageView maltTextCellEndIcon;
    @NonNull
    public final ConstraintLayout maltTextCellEndLayout;
    @NonNull
    public final MaltTextView maltTextCellEndText;
    @NonNull
    public final MaltTextView tvCell;

    public TextCellBinding2(@NonNull View rootView, @NonNull AppCompatImageView ivIcon,
            @NonNull AppCompatImageView maltTextCellEndIcon,
            @NonNull ConstraintLayout maltTextCellEndLayout,
            @NonNull MaltTextView maltTextCellEndText, @NonNull MaltTextView tvCell) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.maltTextCellEndIcon = maltTextCellEndIcon;
        this.maltTextCellEndLayout = maltTextCellEndLayout;
        this.maltTextCellEndText = maltTextCellEndText;
        this.tvCell = tvCell;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Only descendants of rootView are searched. A root that is not a ViewGroup fails on iv_icon,
     * the first id checked.
     */
    @NonNull
    public static TextCellBinding2 bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId:
        {
            // The order of these steps decides which id gets reported when several views are
            // absent. If both maltTextCellEndLayout and tv_cell are missing, only
            // maltTextCellEndLayout is named, because the search stops there.
            id = ViewIds.iv_icon;
            AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = ViewIds.maltTextCellEndIcon;
            AppCompatImageView maltTextCellEndIcon = ViewBindings.findChildViewById(rootView, id);
            if (maltTextCellEndIcon == null) {
                break missingId;
            }

            id = ViewIds.maltTextCellEndLayout;
            // Held as a ConstraintLayout. A view with this id of another type fails with a
            // ClassCastException rather than the missing-view message.
            ConstraintLayout maltTextCellEndLayout = ViewBindings.findChildViewById(rootView, id);
            if (maltTextCellEndLayout == null) {
                break missingId;
            }

            id = ViewIds.maltTextCellEndText;
            MaltTextView maltTextCellEndText = ViewBindings.findChildViewById(rootView, id);
            if (maltTextCellEndText == null) {
                break missingId;
            }

            id = ViewIds.tv_cell;
            MaltTextView tvCell = ViewBindings.findChildViewById(rootView, id);
            if (tvCell == null) {
                break missingId;
            }

            // Reached only after all five lookups succeeded, so each field is non-null.
            return new TextCellBinding2(rootView, ivIcon, maltTextCellEndIcon, maltTextCellEndLayout,
                    maltTextCellEndText, tvCell);
        }
        // getResourceName gives a readable name for the failing id, or throws
        // Resources.NotFoundException if the id has no resource entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TextCellBinding2 inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Rejects a null parent explicitly, before inflation, since the annotation is not
        // enforced.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(LayoutIds.item_text_cell, parent);
        // The lookups cover every descendant of the parent, including views it held before this
        // call.
        return bind(parent);
    }
}
