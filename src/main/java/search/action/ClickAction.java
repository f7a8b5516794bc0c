/*
 * Pairs a search click's event model, built from click parameters, with the action run on a
 * fragment.
 */
package search.action;

import androidx.fragment.app.Fragment;

import app.search.event.SearchClickEventModel;

public interface ClickAction {
   SearchClickEventModel getClickEventModel(SearchAction.ClickEventParams params);

   void onClickAction(Fragment fragment);
}
