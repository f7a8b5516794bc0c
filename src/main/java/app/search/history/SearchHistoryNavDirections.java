/*
 * Static builders for navigation actions that leave the search history screen. The two
 * ActionOnlyNavDirections methods build a new object per call, carrying only an action id and no
 * arguments. actionPreSearchFragment delegates to PreSearchDirections.
 */
package app.search.history;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.di4.PreSearchDirections;

import com.lorsatra.wplay.R;

public final class SearchHistoryNavDirections {
  @NonNull
  public static NavDirections actionHistoryToPresSearch() {
    return new ActionOnlyNavDirections(R.id.action_history_to_pres_search);
  }

  @NonNull
  public static NavDirections actionPreSearchFragment() {
    return PreSearchDirections.actionPreSearchFragment();
  }

  @NonNull
  public static NavDirections actionHistoryToResult() {
    return new ActionOnlyNavDirections(R.id.action_history_to_result);
  }
}
