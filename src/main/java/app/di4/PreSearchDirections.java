/*
 * Returns a navigation action to the pre-search fragment that carries no arguments.
 */
package app.di4;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lorsatra.wplay.R;

public final class PreSearchDirections {
  @NonNull
  public static NavDirections actionPreSearchFragment() {
    return  new ActionOnlyNavDirections(R.id.action_preSearchFragment);
  }
}
