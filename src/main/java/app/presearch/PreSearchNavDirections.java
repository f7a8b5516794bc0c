/*
 * Navigation actions out of the pre-search screen: one built here with no arguments, the other
 * delegated to PreSearchDirections.
 */
package app.presearch;

import app.di4.PreSearchDirections;

import com.lorsatra.wplay.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public final class PreSearchNavDirections {
  public static NavDirections actionPreSearchToHistory() {
    return new ActionOnlyNavDirections(R.id.action_pre_search_to_history);
  }

  public static NavDirections actionPreSearchFragment() {
    return PreSearchDirections.actionPreSearchFragment();
  }
}
