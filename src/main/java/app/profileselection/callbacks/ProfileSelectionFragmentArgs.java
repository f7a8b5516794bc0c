/*
 * Holds the two navigation arguments of the profile selection screen in a raw key-to-value map: a
 * required ProfileSelectionPageMode and an optional PendingAction. fromBundle and
 * fromSavedStateHandle read the arguments in and reject a missing or null page mode; toBundle and
 * toSavedStateHandle write them back out under the same string keys. The nested builder creates or
 * edits a set of arguments, and build copies its map into a new instance. Equality depends both on
 * the values and on whether each key is present.
 */
package app.profileselection.callbacks;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.lorsatra.domain.action.PendingAction;
import com.lorsatra.wplay.ui.profileSelection.compose.ProfileSelectionPageMode;

import java.io.Serializable;
import java.util.HashMap;

public final class ProfileSelectionFragmentArgs implements NavArgs {
    /**
     * Keys are "initialPageMode" and "pendingAction"; a key holding null counts as different from
     * an absent key in equals and in toBundle.
     */
    public final HashMap arguments = new HashMap();

    public ProfileSelectionFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static ProfileSelectionFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ProfileSelectionFragmentArgs __result = new ProfileSelectionFragmentArgs();
        // Lets the bundle unmarshal Parcelable values of app classes with this class's loader
        // rather than a default one.
        bundle.setClassLoader(ProfileSelectionFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("initialPageMode")) {
            // Checks the declared class, not the value, so this check gives the same result on
            // every call.
            if (!Parcelable.class.isAssignableFrom(ProfileSelectionPageMode.class) &&
                    !Serializable.class.isAssignableFrom(ProfileSelectionPageMode.class)) {
                throw new UnsupportedOperationException(ProfileSelectionPageMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            ProfileSelectionPageMode initialPageMode=
                    (ProfileSelectionPageMode) bundle.get("initialPageMode");
            // A present key holding null is rejected just like a missing key, but with a different
            // message.
            if (initialPageMode== null) {
                throw new IllegalArgumentException("Argument \"initialPageMode\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("initialPageMode", initialPageMode);
        } else {
            throw new IllegalArgumentException("Required argument \"initialPageMode\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("pendingAction")) {
            // Unlike the page mode, a null value is accepted here and stored as it is.
            if (Parcelable.class.isAssignableFrom(PendingAction.class) || Serializable.class.isAssignableFrom(PendingAction.class)) {
                __result.arguments.put("pendingAction", (PendingAction) bundle.get("pendingAction"));
            } else {
                throw new UnsupportedOperationException(PendingAction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Stores an explicit null so the key is present after parsing; equals treats this
            // differently from an instance whose map lacks the key.
            __result.arguments.put("pendingAction", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")

    public static ProfileSelectionFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        // Follows the same rules as fromBundle but sets no class loader and checks no class, so a
        // stored value of another type fails at the cast with ClassCastException.
        ProfileSelectionFragmentArgs __result = new ProfileSelectionFragmentArgs();
        if (savedStateHandle.contains("initialPageMode")) {
            ProfileSelectionPageMode initialPageMode=
                    (ProfileSelectionPageMode) savedStateHandle.get("initialPageMode");
            if (initialPageMode== null) {
                throw new IllegalArgumentException("Argument \"initialPageMode\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("initialPageMode", initialPageMode);
        } else {
            throw new IllegalArgumentException("Required argument \"initialPageMode\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("pendingAction")) {
            PendingAction pendingAction = (PendingAction) savedStateHandle.get("pendingAction");
            __result.arguments.put("pendingAction", pendingAction);
        } else {
            __result.arguments.put("pendingAction", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ProfileSelectionPageMode getInitialPageMode() {
        // Returns null when the key is absent; fromBundle, fromSavedStateHandle and the page-mode
        // builder constructor all make sure it is present.
        return (ProfileSelectionPageMode) arguments.get("initialPageMode");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public PendingAction getPendingAction() {
        return (PendingAction) arguments.get("pendingAction");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // An absent page-mode key is skipped, so no entry is written for it.
        if (arguments.containsKey("initialPageMode")) {
            ProfileSelectionPageMode initialPageMode= (ProfileSelectionPageMode) arguments.get("initialPageMode");
            // A null value takes the Parcelable branch because null casts to any type; otherwise
            // Parcelable is chosen before Serializable.
            if (Parcelable.class.isAssignableFrom(ProfileSelectionPageMode.class) ||
                    initialPageMode== null) {
                __result.putParcelable("initialPageMode", (Parcelable.class.cast(initialPageMode)));
            } else if (Serializable.class.isAssignableFrom(ProfileSelectionPageMode.class)) {
                __result.putSerializable("initialPageMode", (Serializable.class.cast(initialPageMode)));
            } else {
                throw new UnsupportedOperationException(ProfileSelectionPageMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("pendingAction")) {
            PendingAction pendingAction = (PendingAction) arguments.get("pendingAction");
            if (Parcelable.class.isAssignableFrom(PendingAction.class) || pendingAction == null) {
                __result.putParcelable("pendingAction", (Parcelable.class.cast(pendingAction)));
            } else if (Serializable.class.isAssignableFrom(PendingAction.class)) {
                __result.putSerializable("pendingAction", (Serializable.class.cast(pendingAction)));
            } else {
                throw new UnsupportedOperationException(PendingAction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Writes null even when the key was never set, for example after the builder's
            // page-mode constructor.
            __result.putSerializable("pendingAction", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // Mirrors toBundle key for key, so both forms carry the same entries.
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("initialPageMode")) {
            ProfileSelectionPageMode initialPageMode= (ProfileSelectionPageMode) arguments.get("initialPageMode");
            if (Parcelable.class.isAssignableFrom(ProfileSelectionPageMode.class) ||
                    initialPageMode== null) {
                __result.set("initialPageMode", (Parcelable.class.cast(initialPageMode)));
            } else if (Serializable.class.isAssignableFrom(ProfileSelectionPageMode.class)) {
                __result.set("initialPageMode", (Serializable.class.cast(initialPageMode)));
            } else {
                throw new UnsupportedOperationException(ProfileSelectionPageMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("pendingAction")) {
            PendingAction pendingAction = (PendingAction) arguments.get("pendingAction");
            if (Parcelable.class.isAssignableFrom(PendingAction.class) || pendingAction == null) {
                __result.set("pendingAction", (Parcelable.class.cast(pendingAction)));
            } else if (Serializable.class.isAssignableFrom(PendingAction.class)) {
                __result.set("pendingAction", Serializable.class.cast(pendingAction));
            } else {
                throw new UnsupportedOperationException(PendingAction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.set("pendingAction", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Compares exact classes, so only another ProfileSelectionFragmentArgs can be equal.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ProfileSelectionFragmentArgs that = (ProfileSelectionFragmentArgs) object;
        // Presence is compared before values, so an absent pendingAction and a stored null one are
        // unequal even though both getters return null.
        if (arguments.containsKey("initialPageMode") != that.arguments.containsKey("initialPageMode")) {
            return false;
        }
        if (getInitialPageMode() != null ? !getInitialPageMode().equals(that.getInitialPageMode()) : that.getInitialPageMode() != null) {
            return false;
        }
        if (arguments.containsKey("pendingAction") != that.arguments.containsKey("pendingAction")) {
            return false;
        }
        if (getPendingAction() != null ? !getPendingAction().equals(that.getPendingAction()) : that.getPendingAction() != null) {
            return false;
        }
        return true;
    }

    /**
     * Unlike equals, this ignores key presence. Example: a page-mode hash h and a null action give
     * 31 * (31 + h) + 0 = 961 + 31h.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getInitialPageMode() != null ? getInitialPageMode().hashCode() : 0);
        result = 31 * result + (getPendingAction() != null ? getPendingAction().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ProfileSelectionFragmentArgs{"
                + "initialPageMode=" + getInitialPageMode()
                + ", pendingAction=" + getPendingAction()
                + "}";
    }

    @SuppressWarnings("unchecked")
    public ProfileSelectionFragmentArgs(HashMap argumentsMap) {
        // Copies the entries into this instance's own map, so later changes to the passed map do
        // not show here.
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static final class ProfileSelectionFragmentArgsBuilder {
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public ProfileSelectionFragmentArgsBuilder(ProfileSelectionFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Only the page mode is set here; pendingAction stays absent until setPendingAction is
         * called.
         */
        public ProfileSelectionFragmentArgsBuilder(@NonNull ProfileSelectionPageMode initialPageMode) {
            if (initialPageMode== null) {
                throw new IllegalArgumentException("Argument \"initialPageMode\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("initialPageMode", initialPageMode);
        }

        @NonNull
        public ProfileSelectionFragmentArgs build() {
            // The constructor copies the map, so later setter calls on this builder do not change
            // instances already built.
            ProfileSelectionFragmentArgs result = new ProfileSelectionFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public ProfileSelectionFragmentArgs.ProfileSelectionFragmentArgsBuilder setInitialPageMode(
                @NonNull ProfileSelectionPageMode initialPageMode) {
            if (initialPageMode== null) {
                throw new IllegalArgumentException("Argument \"initialPageMode\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("initialPageMode", initialPageMode);
            return this;
        }

        @NonNull
        public ProfileSelectionFragmentArgs.ProfileSelectionFragmentArgsBuilder setPendingAction(
                @Nullable PendingAction pendingAction) {
            // Null is stored as a present key, which equals treats differently from never calling
            // this setter.
            this.arguments.put("pendingAction", pendingAction);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ProfileSelectionPageMode getInitialPageMode() {
            return (ProfileSelectionPageMode) arguments.get("initialPageMode");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public PendingAction getPendingAction() {
            return (PendingAction) arguments.get("pendingAction");
        }
    }
}
