/*
 * Card view that shows a reviewer's name, the review text and a five-star widget. initialize()
 * inflates FiveStarInfoBinding into the card, and three setters push values into the bound views.
 */
package app.ui.contentcard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.lorsatra.remote.action.UserActionResponse;

import app.binding2.FiveStarInfoBinding;
import app.ui.card.AppBaseCardView;

public class ReviewItemView extends AppBaseCardView {
    /**
     * Null until initialize() runs. Every setter dereferences it, so each one needs initialize()
     * to have run first.
     */
    public FiveStarInfoBinding binding;

    public ReviewItemView(Context context) {
        super(context);
    }

    public ReviewItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReviewItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override public final void initialize() {
        // Passing this as the parent attaches the inflated layout directly to the card.
        binding = FiveStarInfoBinding.inflate(LayoutInflater.from(getContext()), this);
    }

    public void setName(String userName) {
        binding.name.setText(userName);
    }

    public void setText(String text) {
        binding.text.setText(text);
    }

    public void setUserAction(UserActionResponse userAction){
        // Hands the whole response to the star widget, which decides what to show from it.
        binding.fiveStarView.setUserAction(userAction);
    }
}
