/*
 * Supplies navigation requests for two global actions: one that carries only its action id, and
 * one to profile selection that carries a required initial page mode and an optional pending
 * action. ProfileSelectionAction keeps its values in a map filled by the constructor and setters.
 * getArguments turns that map into a Bundle, and equals, hashCode and toString read the map back
 * through the getters.
 */
package app.di4;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lorsatra.domain.action.PendingAction;
import com.lorsatra.wplay.R;
import com.lorsatra.wplay.ui.profileSelection.compose.ProfileSelectionPageMode;

import java.io.Serializable;
import java.util.HashMap;

public final class GlobalNavDirections {
  public static NavDirections actionGlobalCheckProfilePasscodeFragment() {
    // ActionOnlyNavDirections holds just the action id, so this request passes no argument values.
    return new ActionOnlyNavDirections(R.id.action_global_check_profile_passcode_fragment);
  }

  public static ProfileSelectionAction actionGlobalProfileSelection(
      ProfileSelectionPageMode initialPageMode) {
    return new ProfileSelectionAction(initialPageMode);
  }

  @SuppressWarnings("unchecked")
  public static final class ProfileSelectionAction implements NavDirections {
    /**
     * Raw map keyed by argument name, shared by the setters, getters, getArguments, equals and
     * hashCode.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ProfileSelectionAction(ProfileSelectionPageMode initialPageMode) {
      // initialPageMode is required and checked before it is stored; pendingAction is not set here
      // at all, so its key starts out absent.
      if (initialPageMode == null) {
        throw new IllegalArgumentException("Argument \"initialPageMode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("initialPageMode", initialPageMode);
    }

    @SuppressWarnings("unchecked")
    public ProfileSelectionAction setInitialPageMode(ProfileSelectionPageMode initialPageMode) {
      if (initialPageMode == null) {
        throw new IllegalArgumentException("Argument \"initialPageMode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("initialPageMode", initialPageMode);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ProfileSelectionAction setPendingAction(PendingAction pendingAction) {
      this.arguments.put("pendingAction", pendingAction);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("initialPageMode")) {
        ProfileSelectionPageMode initialPageMode = (ProfileSelectionPageMode) arguments.get("initialPageMode");
        // The branch follows the declared class: putParcelable when ProfileSelectionPageMode
        // implements Parcelable, otherwise putSerializable when it is Serializable, as every enum
        // is; a class that is neither makes this call throw.
        if (Parcelable.class.isAssignableFrom(ProfileSelectionPageMode.class) || initialPageMode == null) {
          __result.putParcelable("initialPageMode", Parcelable.class.cast(initialPageMode));
        } else if (Serializable.class.isAssignableFrom(ProfileSelectionPageMode.class)) {
          __result.putSerializable("initialPageMode", Serializable.class.cast(initialPageMode));
        } else {
          throw new UnsupportedOperationException(ProfileSelectionPageMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("pendingAction")) {
        PendingAction pendingAction = (PendingAction) arguments.get("pendingAction");
        // Same type rule as above, applied to the declared class PendingAction.
        if (Parcelable.class.isAssignableFrom(PendingAction.class) || pendingAction == null) {
          __result.putParcelable("pendingAction", Parcelable.class.cast(pendingAction));
        } else if (Serializable.class.isAssignableFrom(PendingAction.class)) {
          __result.putSerializable("pendingAction", Serializable.class.cast(pendingAction));
        } else {
          throw new UnsupportedOperationException(PendingAction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When no pending action was ever set, the key is still written with a null value, so the
        // Bundle always contains pendingAction.
        __result.putSerializable("pendingAction", null);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int getActionId() {
      return R.id.action_global_profileSelection;
    }

    @SuppressWarnings("unchecked")
    public ProfileSelectionPageMode getInitialPageMode() {
      return (ProfileSelectionPageMode) arguments.get("initialPageMode");
    }

    @SuppressWarnings("unchecked")
    public PendingAction getPendingAction() {
      return (PendingAction) arguments.get("pendingAction");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ProfileSelectionAction that = (ProfileSelectionAction) object;
      if (arguments.containsKey("initialPageMode") != that.arguments.containsKey("initialPageMode")) {
        return false;
      }
      if (getInitialPageMode() != null ? !getInitialPageMode().equals(that.getInitialPageMode()) : that.getInitialPageMode() != null) {
        return false;
      }
      // Presence is compared apart from the value: an action whose pending action was set to null
      // explicitly is not equal to one where it was never set, although both getters return null.
      if (arguments.containsKey("pendingAction") != that.arguments.containsKey("pendingAction")) {
        return false;
      }
      if (getPendingAction() != null ? !getPendingAction().equals(that.getPendingAction()) : that.getPendingAction() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Only values feed the hash, so the two cases above hash alike, which is allowed for unequal
      // objects; the chain is 31*(31*(31 + hMode) + hPending) + actionId.
      result = 31 * result + (getInitialPageMode() != null ? getInitialPageMode().hashCode() : 0);
      result = 31 * result + (getPendingAction() != null ? getPendingAction().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalProfileSelection(actionId=" + getActionId() + "){"
          + "initialPageMode=" + getInitialPageMode()
          + ", pendingAction=" + getPendingAction()
          + "}";
    }
  }
}
