/*
 * Binds a card cell's portrait image and card view to typed fields. inflate adds the cell layout
 * into a required parent and passes that parent to bind, which looks up the image and then the
 * card by id and builds the binding only when both are found.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import app.ids.AppResources.LayoutIds;
import app.ids.AppResources.ViewIds;

public final class MaltCardCellBinding implements ViewBinding {
    public final ShapeableImageView ivPortraitCell;
    public final CardView lastCut;
    public final View rootView;

    public MaltCardCellBinding(View rootView, ShapeableImageView ivPortraitCell, CardView lastCut) {
        this.rootView = rootView;
        this.ivPortraitCell = ivPortraitCell;
        this.lastCut = lastCut;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static MaltCardCellBinding bind(View rootView) {
        // id is set before each lookup so that, if the image or the card is missing, the exception
        // names the one that failed.
        int id = ViewIds.iv_portrait_cell;
        ShapeableImageView ivPortraitCell = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivPortraitCell != null) {
            id = ViewIds.lastCut;
            CardView lastCut = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (lastCut != null) return new MaltCardCellBinding(rootView, ivPortraitCell, lastCut);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static MaltCardCellBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) throw new NullPointerException("parent");
        // Inflating into parent attaches the cell views to it, so parent, not a new view, becomes
        // the binding root.
        inflater.inflate(LayoutIds.malt_card_cell, parent);
        return bind(parent);
    }
}
