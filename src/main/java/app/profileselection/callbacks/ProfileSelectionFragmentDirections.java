/*
 * Lists the navigation targets of the profile selection screen: two global actions passed through
 * from GlobalNavDirections, and ActionToProfileEdit, which carries a required VirtualUser.
 * ActionToProfileEdit keeps the user in a map and converts it to a Bundle only when getArguments
 * is called, choosing Parcelable or Serializable storage by the declared class. Its equality and
 * hash combine the user with the action id.
 */
package app.profileselection.callbacks;

import app.di4.GlobalNavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.lorsatra.domain.user.entity.VirtualUser;
import com.lorsatra.wplay.R;
import com.lorsatra.wplay.ui.profileSelection.compose.ProfileSelectionPageMode;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unchecked")
public final class ProfileSelectionFragmentDirections {
    @NonNull
    public static NavDirections actionGlobalCheckProfilePasscodeFragment() {
        // Takes no arguments and returns the global action as it is.
        return GlobalNavDirections.actionGlobalCheckProfilePasscodeFragment();
    }

    @NonNull
    public static GlobalNavDirections.ProfileSelectionAction actionGlobalProfileSelection(
            @NonNull ProfileSelectionPageMode initialPageMode) {
        return GlobalNavDirections.actionGlobalProfileSelection(initialPageMode);
    }

    @NonNull
    public static ActionToProfileEdit actionProfileSelectionFragmentToProfileEditFragment(
            @NonNull VirtualUser virtualUser) {
        // A null user throws IllegalArgumentException at once, in the constructor.
        return new ActionToProfileEdit(virtualUser);
    }

    @SuppressWarnings("unchecked")
    public static final class ActionToProfileEdit implements NavDirections {
        /**
         * Holds at most the single key "virtualUser", which the constructor always sets.
         */
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public ActionToProfileEdit(@NonNull VirtualUser virtualUser) {
            if (virtualUser== null) {
                throw new IllegalArgumentException("Argument \"virtualUser\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("virtualUser", virtualUser);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionToProfileEdit setVirtualUser(@NonNull VirtualUser virtualUser) {
            // Applies the same null rule as the constructor, so the setters never store null.
            if (virtualUser== null) {
                throw new IllegalArgumentException("Argument \"virtualUser\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("virtualUser", virtualUser);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            // Builds a new Bundle on each call, so callers can change the result without affecting
            // this action.
            Bundle __result = new Bundle();
            if (arguments.containsKey("virtualUser")) {
                VirtualUser virtualUser= (VirtualUser) arguments.get("virtualUser");
                // The declared class decides the storage: Parcelable first, then Serializable,
                // otherwise UnsupportedOperationException; a null value takes the Parcelable
                // branch.
                if (Parcelable.class.isAssignableFrom(VirtualUser.class) ||
                        virtualUser== null) {
                    __result.putParcelable("virtualUser", (Parcelable.class.cast(virtualUser)));
                } else if (Serializable.class.isAssignableFrom(VirtualUser.class)) {
                    __result.putSerializable("virtualUser", (Serializable.class.cast(virtualUser)));
                } else {
                    throw new UnsupportedOperationException(VirtualUser.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // Resource id of the navigation action; navigation pairs it with the bundle from
            // getArguments.
            return R.id.action_profileSelectionFragment_to_profileEditFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public VirtualUser getVirtualUser() {
            return (VirtualUser) arguments.get("virtualUser");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionToProfileEdit that = (ActionToProfileEdit) object;
            // Equal only when both actions hold the same user and have the same action id; key
            // presence is compared first.
            if (arguments.containsKey("virtualUser") != that.arguments.containsKey("virtualUser")) {
                return false;
            }
            if (getVirtualUser() != null ? !getVirtualUser().equals(that.getVirtualUser()) : that.getVirtualUser() != null) {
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
            // Example: a user hash u and an action id a give 31 * (31 + u) + a = 961 + 31u + a.
            result = 31 * result + (getVirtualUser() != null ? getVirtualUser().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints the action id and the user, using the user's own toString.
            return "ActionProfileSelectionFragmentToProfileEditFragment(actionId=" + getActionId() + "){"
                    + "virtualUser=" + getVirtualUser()
                    + "}";
        }
    }
}
