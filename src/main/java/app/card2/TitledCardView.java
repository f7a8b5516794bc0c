/*
 * A card view that inflates its item layout into itself and sets text on that layout's title view.
 */
package app.card2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import app.ui.binding3.TvDefaultItemBinding;

import app.ui.card.AppBaseCardView;

public class TitledCardView extends AppBaseCardView {
    public TvDefaultItemBinding binding;

    @Override
    public int getCardViewType() {
        return 0;
    }

    @Override
    public final void initialize() {
        // Passing this as parent attaches the layout to the card; binding stays null until this
        // runs, so setTitleText must come after it.
        this.binding = TvDefaultItemBinding.inflate(LayoutInflater.from(getContext()), this);
    }

    public void setTitleText(String str) {
        this.binding.title.setText(str);
    }

    public TitledCardView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public TitledCardView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    public TitledCardView(Context context) {
        super(context);
    }
}
