/*
 * Static factories for navigation actions out of the search result screen: one delegates to
 * PreSearchDirections, and the other two build argument-free ActionOnlyNavDirections from resource
 * action ids.
 */
package app.search.injection;

import app.di4.PreSearchDirections;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lorsatra.wplay.R;

public final class SearchNavDirections {
  public static NavDirections actionPreSearchFragment() {
    return PreSearchDirections.actionPreSearchFragment();
  }

  public static NavDirections actionResultToHistory() {
    return new ActionOnlyNavDirections(R.id.action_result_to_history);
  }

  public static NavDirections actionResultToPresSearch() {
    return new ActionOnlyNavDirections(R.id.action_result_to_pres_search);
  }
}
