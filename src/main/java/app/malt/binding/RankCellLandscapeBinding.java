package app.malt.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import cell3.LayoutResources;

import com.lorsatra.malt_android.component.cell.MaltRankCell;

/**
 * Binds view_rank_cell_landscape, whose root is a MaltRankCell, so there are no child lookups.
 */
public final class RankCellLandscapeBinding implements ViewBinding {
    public final MaltRankCell root;

    public RankCellLandscapeBinding(MaltRankCell rootView) {
        this.root = rootView;
    }

    @Override
    public MaltRankCell getRoot() {
        return this.root;
    }

    public static RankCellLandscapeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static RankCellLandscapeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; it is attached below when asked.
        View root = inflater.inflate(LayoutResources.view_rank_cell_landscape, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static RankCellLandscapeBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            // Throws ClassCastException if the layout root is not a MaltRankCell.
            return new RankCellLandscapeBinding((MaltRankCell)rootView);
        }
    }
}
