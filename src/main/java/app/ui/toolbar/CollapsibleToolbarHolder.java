/*
 * Adds to ToolbarWrapper the collapsing layout from the root view, plus methods to insert or
 * remove views inside it.
 */
package app.ui.toolbar;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.lorsatra.wplay.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class CollapsibleToolbarHolder extends ToolbarWrapper {
    public final CollapsingToolbarLayout collapsingLayout;

    public CollapsibleToolbarHolder(@NonNull AppCompatActivity activity, @NonNull ViewGroup rootView) {
        super(activity, rootView);
        collapsingLayout = rootView.findViewById(R.id.collapsing_toolbar_wrapper);
    }

    public void addCollapsibleView(@NonNull View ct) {
        final Toolbar toolbar = this.toolbar;
        final ViewGroup wrapper = collapsingLayout;
        // ViewGroup draws later children on top, so inserting at the toolbar's index keeps the
        // toolbar above the new view. For example, children [image, toolbar] give index 1 and
        // become [image, ct, toolbar]. If the toolbar is not a direct child, the index is -1 and
        // the view is appended.
        final int index = wrapper.indexOfChild(toolbar);
        if (index >= 0) {
            wrapper.addView(ct, index);
        } else {
            wrapper.addView(ct);
        }
    }

    public void removeCollapsibleView(@NonNull View ct) {
        final ViewGroup wrapper = collapsingLayout;
        wrapper.removeView(ct);
    }

    @NonNull
    public View getCollapsingLayout() {
        return collapsingLayout;
    }
}
