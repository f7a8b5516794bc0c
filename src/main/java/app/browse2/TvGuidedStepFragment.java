/*
 * A leanback guided-step screen with the app's look: a blue background view with a touch listener,
 * a title without side padding, and a stylist that picks item layouts and check-mark drawables.
 * Subclasses can supply an analytics event that is sent on each resume, and can find the default
 * action by its id.
 */
package app.browse2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.leanback.app.GuidedStepSupportFragment;
import androidx.leanback.widget.GuidedAction;
import androidx.leanback.widget.GuidedActionsStylist;

import com.lorsatra.wplay.R;

import app.tracking.Analytics;
import app.analytics.TrackingEvent;
import app.binding2.GuidedActionsItemBinding;
import app.navigation.appbar.MultiTouchListener;
import app.ui.common.AppResourceUtils;

public class TvGuidedStepFragment extends GuidedStepSupportFragment {

  public View backgroundView;

  /**
   * Returns the position of the first action whose id is 1, or -1 when there are no actions or
   * none match; for ids [5, 1, 1] the result is 1.
   */
  public final int indexOfDefaultAction() {
    if (getActions() == null) {
      return -1;
    }
    for (int i = 0; i < getActions().size(); i++) {
      GuidedAction action = getActions().get(i);
      if (action.getId() == 1) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public GuidedActionsStylist onCreateActionsStylist() {
    return new TvGuidedActionsStylist();
  }

  @Override
  public View onCreateBackgroundView(LayoutInflater inflater, ViewGroup container,
                                     Bundle savedInstanceState) {
    // The superclass view is kept in backgroundView so setBackgroundColor can recolor it later;
    // onDestroy clears it.
    backgroundView =
        super.onCreateBackgroundView(inflater, container, savedInstanceState);
    int color = AppResourceUtils.getColor(getActivity(), R.color.tv_blue);
    if (backgroundView != null) {
      backgroundView.setBackgroundColor(color);
    }
    backgroundView.setOnTouchListener(new MultiTouchListener(1));
    return backgroundView;
  }

  /**
   * Colors the background view; before it is created (or after onDestroy) there is nothing to color.
   */
  public void setBackgroundColor(int color) {
    if (backgroundView != null) {
      backgroundView.setBackgroundColor(color);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    backgroundView = null;
  }

  @Override
  public void onResume() {
    super.onResume();

    // getResumeEvent returns null here, so nothing is tracked unless a subclass overrides it; the
    // event is sent on every resume, not only the first.
    TrackingEvent event = getResumeEvent();
    if (event != null) {
      Analytics.sendEvent(event);
    }
  }

  public TrackingEvent getResumeEvent() {
    return null;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    View guidedTitle = view.findViewById(R.id.guidedstep_title);
    // Zeroes only the left and right padding of the title and keeps its top and bottom padding.
    guidedTitle.setPadding(0, guidedTitle.getPaddingTop(), 0,
        guidedTitle.getPaddingBottom());
  }

  public static final class TvGuidedActionsStylist extends GuidedActionsStylist {
    @Override
    public int onProvideItemLayoutId() {
      return R.layout.tv_guidedactions_item;
    }

    @Override
    public int getItemViewType(GuidedAction action) {
      // Info-only actions get view type 2, which onProvideItemLayoutId(int) maps to the info
      // layout; every other type falls back to the superclass layout.
      if (action != null && action.infoOnly()) {
        return 2;
      }
      return super.getItemViewType(action);
    }

    @Override
    public int onProvideItemLayoutId(int viewType) {
      if (viewType == 2) {
        return R.layout.tv_guidedactions_item_info;
      }
      return super.onProvideItemLayoutId(viewType);
    }

    @Override
    public void onBindCheckMarkView(ViewHolder vh, GuidedAction action) {
      final View checkView = GuidedActionsItemBinding.bind(vh.itemView).check;
      // In leanback, NO_CHECK_SET is 0, CHECKBOX_CHECK_SET_ID is -1 and 1 is the default radio
      // set. A checkbox shows the check icon only when checked, and resource 0 clears the
      // background otherwise. A radio shows a checked or unchecked icon. Any other set id stays
      // visible but gets no drawable.
      if (action.getCheckSetId() != GuidedAction.NO_CHECK_SET) {
        checkView.setVisibility(View.VISIBLE);
        int id = 0;

        if (action.getCheckSetId() == GuidedAction.CHECKBOX_CHECK_SET_ID) {
          if (action.isChecked()) {
            id = R.drawable.ic_check_box_icon;
          }
        } else if (action.getCheckSetId() == 1) {
          id =
              action.isChecked() ? R.drawable.ic_radio_button_checked_icon
                  : R.drawable.ic_radio_button_unchecked_icon;
        }
        checkView.setBackgroundResource(id);

      } else {
        checkView.setVisibility(View.GONE);
      }
    }

    public void setTitleAt(int position, int title) {
      // Positions count the grid's currently attached child views, so an item scrolled out of view
      // cannot be updated; positions past the last child are ignored. title is a string resource
      // id.
      if (getActionsGridView().getChildCount() <= position) {
        return; // making sure no Exception occurs
      }

      TextView itemTitle =
          GuidedActionsItemBinding.bind(getActionsGridView().getChildAt(position))
              .guidedactionsItemTitle;
      itemTitle.setText(title);
    }

    public void setDescriptionAt(int position, String description) {
      if (getActionsGridView().getChildCount() <= position) {
        return; // making sure no Exception occurs
      }

      TextView itemDescription =
          GuidedActionsItemBinding.bind(getActionsGridView().getChildAt(position))
              .guidedactionsItemDescription;
      itemDescription.setText(description);
    }
  }
}
