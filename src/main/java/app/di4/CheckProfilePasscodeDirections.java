/*
 * Returns a navigation action that carries no arguments and is identified only by the global
 * check-profile-passcode action id.
 */
package app.di4;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lorsatra.wplay.R;

public final class CheckProfilePasscodeDirections {
  @NonNull
  public static NavDirections actionGlobalCheckProfilePasscodeFragment() {
    return  new ActionOnlyNavDirections(R.id.action_global_checkProfilePasscodeFragment);
  }
}
