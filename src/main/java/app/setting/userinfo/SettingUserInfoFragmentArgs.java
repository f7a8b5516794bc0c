/*
 * Holds the one required navigation argument, settingType, in a map, and converts it to and from a
 * Bundle or a SavedStateHandle. Both from methods throw IllegalArgumentException when the key is
 * missing or its value is null, so instances they build hold a non-null SettingType. An instance
 * made with the public no-arg constructor holds nothing, and toBundle on it returns an empty
 * Bundle. equals and hashCode depend only on whether the key is present and on its value.
 */
package app.setting.userinfo;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.lorsatra.wplay.model.enums.SettingType;

import java.io.Serializable;
import java.util.HashMap;

public final class SettingUserInfoFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; this class only ever stores "settingType", mapped to a
     * SettingType.
     */
    public final HashMap arguments;

    public SettingUserInfoFragmentArgs() {
        this.arguments = new HashMap();
    }

    public static SettingUserInfoFragmentArgs fromBundle(Bundle bundle) {
        SettingUserInfoFragmentArgs settingUserInfoFragmentArgs = new SettingUserInfoFragmentArgs();
        // Sets the class loader before reading so that bundle.get can unmarshal the stored
        // SettingType.
        bundle.setClassLoader(SettingUserInfoFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("settingType")) {
            // Checked before reading: a type that is neither Parcelable nor Serializable cannot be
            // read back from a Bundle, so it is rejected up front.
            if (!Parcelable.class.isAssignableFrom(SettingType.class) && !Serializable.class.isAssignableFrom(SettingType.class)) {
                throw new UnsupportedOperationException(SettingType.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            SettingType settingType = (SettingType) bundle.get("settingType");
            if (settingType != null) {
                settingUserInfoFragmentArgs.arguments.put("settingType", settingType);
            } else {
                throw new IllegalArgumentException("Argument \"settingType\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"settingType\" is missing and does not have an android:defaultValue");
        }
        return settingUserInfoFragmentArgs;
    }

    public static SettingUserInfoFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        SettingUserInfoFragmentArgs settingUserInfoFragmentArgs = new SettingUserInfoFragmentArgs();
        if (savedStateHandle.contains("settingType")) {
            // Unlike fromBundle, this sets no class loader and does no Parcelable or Serializable
            // check; the stored object is cast directly.
            SettingType settingType = (SettingType) savedStateHandle.get("settingType");
            if (settingType != null) {
                settingUserInfoFragmentArgs.arguments.put("settingType", settingType);
            } else {
                throw new IllegalArgumentException("Argument \"settingType\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"settingType\" is missing and does not have an android:defaultValue");
        }
        return settingUserInfoFragmentArgs;
    }

@Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SettingUserInfoFragmentArgs.class != obj.getClass()) {
            return false;
        }
        SettingUserInfoFragmentArgs settingUserInfoFragmentArgs = (SettingUserInfoFragmentArgs) obj;
        // Presence of the key is compared first, so an empty instance and one holding the key
        // differ even if getSettingType returns null for both.
        if (this.arguments.containsKey("settingType") != settingUserInfoFragmentArgs.arguments.containsKey("settingType")) {
            return false;
        }
        if (getSettingType() == null ? settingUserInfoFragmentArgs.getSettingType() != null : !getSettingType().equals(settingUserInfoFragmentArgs.getSettingType())) {
            return false;
        }
        return true;
    }

    public SettingType getSettingType() {
        return (SettingType) this.arguments.get("settingType");
    }

    @Override
    public int hashCode() {
        // Example: an empty instance hashes to 31 + 0 = 31; otherwise the result is 31 plus the
        // SettingType's hash.
        return 31 + (getSettingType() != null ? getSettingType().hashCode() : 0);
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("settingType")) {
            SettingType settingType = (SettingType) this.arguments.get("settingType");
            // Parcelable is tried first, and a null value also takes this branch, because casting
            // null succeeds. Serializable is the fallback, and a type that is neither throws.
            if (Parcelable.class.isAssignableFrom(SettingType.class) || settingType == null) {
                bundle.putParcelable("settingType", Parcelable.class.cast(settingType));
            } else if (Serializable.class.isAssignableFrom(SettingType.class)) {
                bundle.putSerializable("settingType", Serializable.class.cast(settingType));
            } else {
                throw new UnsupportedOperationException(SettingType.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("settingType")) {
            SettingType settingType = (SettingType) this.arguments.get("settingType");
            // Chooses the same way as toBundle, but writes into a new SavedStateHandle.
            if (Parcelable.class.isAssignableFrom(SettingType.class) || settingType == null) {
                savedStateHandle.set("settingType", Parcelable.class.cast(settingType));
            } else if (Serializable.class.isAssignableFrom(SettingType.class)) {
                savedStateHandle.set("settingType", Serializable.class.cast(settingType));
            } else {
                throw new UnsupportedOperationException(SettingType.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return savedStateHandle;
    }

    @Override
    public String toString() {
        return "SettingUserInfoFragmentArgs{settingType=" + getSettingType() + "}";
    }
}
