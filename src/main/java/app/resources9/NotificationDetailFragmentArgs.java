/*
 * Holds the navigation arguments for the notification detail screen: one required, non-null String
 * "id". fromBundle and fromSavedStateHandle validate and copy it in. toBundle and
 * toSavedStateHandle copy it back out under the same key. equals and hashCode depend only on that
 * argument.
 */
package app.resources9;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class NotificationDetailFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name. Only "id" is used, and it is present only after one of the
     * factory methods fills it.
     */
    public final HashMap arguments = new HashMap();

    public static NotificationDetailFragmentArgs fromBundle(Bundle bundle) {
        NotificationDetailFragmentArgs __result = new NotificationDetailFragmentArgs();
        // Sets the class loader for values read from the bundle to this class's loader.
        bundle.setClassLoader(NotificationDetailFragmentArgs.class.getClassLoader());
        // A missing key and a key mapped to null both throw IllegalArgumentException, with
        // different messages; for example a bundle with id=null fails the non-null check.
        if (bundle.containsKey("id")) {
            String id;
            id = bundle.getString("id");
            if (id == null) {
                throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("id", id);
        } else {
            throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public static NotificationDetailFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        NotificationDetailFragmentArgs __result = new NotificationDetailFragmentArgs();
        // Applies the same rules as fromBundle: the key must exist and its value must be non-null.
        if (savedStateHandle.contains("id")) {
            String id;
            id = savedStateHandle.get("id");
            if (id == null) {
                throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("id", id);
        } else {
            throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getId() {
        // Returns null when the map has no id, as in a fresh instance built without a factory
        // method.
        return (String) arguments.get("id");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // With no id in the map this returns an empty bundle rather than throwing.
        if (arguments.containsKey("id")) {
            String id = (String) arguments.get("id");
            __result.putString("id", id);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        // Mirrors toBundle: the id is written only if the map holds it.
        if (arguments.containsKey("id")) {
            String id = (String) arguments.get("id");
            __result.set("id", id);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        NotificationDetailFragmentArgs that = (NotificationDetailFragmentArgs) object;
        // Presence is compared before value, so a missing id and an id mapped to null count as
        // unequal.
        if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
            return false;
        }
        if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // The hash uses only the id, for example "a" gives 31 * 1 + 97 = 128, and null gives 31,
        // which keeps it consistent with equals.
        result = 31 * result + (getId() != null ? getId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "NotificationDetailFragmentArgs{"
            + "id=" + getId()
            + "}";
    }
}
