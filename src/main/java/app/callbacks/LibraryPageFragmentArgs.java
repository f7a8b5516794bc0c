/*
 * Holds the library page's navigation arguments: a required non-null pageType and an optional
 * defaultTab string, both kept in one map under those names. Instances come from a Bundle or a
 * SavedStateHandle. A missing or null pageType throws IllegalArgumentException, and a missing
 * defaultTab is stored as null. toBundle and toSavedStateHandle write the values back under the
 * same keys. equals and hashCode use the stored values, and equals also compares key presence.
 */
package app.callbacks;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.lorsatra.wplay.ui.library.page.LibraryPageType;

import java.io.Serializable;
import java.util.HashMap;

public final class LibraryPageFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name. The getters cast its values, so only a LibraryPageType may
     * be stored under pageType, and only a String or null under defaultTab.
     */
    public final HashMap arguments = new HashMap<>();

    public static LibraryPageFragmentArgs fromBundle(Bundle bundle) {
        LibraryPageFragmentArgs libraryPageFragmentArgs = new LibraryPageFragmentArgs();
        // Sets the class loader so the Bundle can unmarshal the app's LibraryPageType value.
        bundle.setClassLoader(LibraryPageFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("pageType")) {
            throw new IllegalArgumentException("Required argument \"pageType\" is missing and does not have an android:defaultValue");
        }
        // Rejects a LibraryPageType class that is neither Parcelable nor Serializable before the
        // value is read; an enum passes as Serializable.
        if (!Parcelable.class.isAssignableFrom(LibraryPageType.class)
                && !Serializable.class.isAssignableFrom(LibraryPageType.class)) {
            throw new UnsupportedOperationException(LibraryPageType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        LibraryPageType libraryPageType = (LibraryPageType) bundle.get("pageType");
        if (libraryPageType == null) {
            throw new IllegalArgumentException("Argument \"pageType\" is marked as non-null but was passed a null value.");
        }
        libraryPageFragmentArgs.arguments.put("pageType", libraryPageType);
        // An absent defaultTab still gets a null entry, so after either factory containsKey is
        // true and equals treats "absent" and "null" alike.
        if (bundle.containsKey("defaultTab")) {
            libraryPageFragmentArgs.arguments.put("defaultTab", bundle.getString("defaultTab"));
        } else {
            libraryPageFragmentArgs.arguments.put("defaultTab", null);
        }
        return libraryPageFragmentArgs;
    }

    public static LibraryPageFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        LibraryPageFragmentArgs libraryPageFragmentArgs = new LibraryPageFragmentArgs();
        if (!savedStateHandle.contains("pageType")) {
            throw new IllegalArgumentException("Required argument \"pageType\" is missing and does not have an android:defaultValue");
        }
        // No Parcelable/Serializable type check runs on this path; a stored value of another type
        // fails at this cast with ClassCastException.
        LibraryPageType pageType = (LibraryPageType) savedStateHandle.get("pageType");
        if (pageType == null) {
            throw new IllegalArgumentException("Argument \"pageType\" is marked as non-null but was passed a null value.");
        }
        libraryPageFragmentArgs.arguments.put("pageType", pageType);
        if (savedStateHandle.contains("defaultTab")) {
            libraryPageFragmentArgs.arguments.put("defaultTab", (String) savedStateHandle.get("defaultTab"));
        } else {
            libraryPageFragmentArgs.arguments.put("defaultTab", null);
        }
        return libraryPageFragmentArgs;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || this.getClass() != object.getClass()) {
            return false;
        }
        LibraryPageFragmentArgs libraryPageFragmentArgs = (LibraryPageFragmentArgs) object;
        if (this.arguments.containsKey("pageType") != libraryPageFragmentArgs.arguments.containsKey("pageType")) {
            return false;
        }
        // Null-safe comparison: two null page types count as equal, while one null against a
        // non-null does not.
        if (this.getPageType() == null ? libraryPageFragmentArgs.getPageType() != null : !this.getPageType().equals(libraryPageFragmentArgs.getPageType())) {
            return false;
        }
        if (this.arguments.containsKey("defaultTab") != libraryPageFragmentArgs.arguments.containsKey("defaultTab")) {
            return false;
        }
        if (this.getDefaultTab() == null ? libraryPageFragmentArgs.getDefaultTab() != null : !this.getDefaultTab().equals(libraryPageFragmentArgs.getDefaultTab())) {
            return false;
        }
        return true;
    }

    public String getDefaultTab() {
        return (String) this.arguments.get("defaultTab");
    }

    public LibraryPageType getPageType() {
        return (LibraryPageType) this.arguments.get("pageType");
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as (pageHash + 31) * 31 + tabHash. For example, hashes 2 and 5
        // give (2 + 31) * 31 + 5 = 1028, and equal arguments always give equal results.
        int n = this.getPageType() != null ? this.getPageType().hashCode() : 0;
        int n2 = this.getDefaultTab() != null ? this.getDefaultTab().hashCode() : 0;
        return (n + 31) * 31 + n2;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("pageType")) {
            LibraryPageType libraryPageType = (LibraryPageType) this.arguments.get("pageType");
            // A null value takes the Parcelable branch, so putParcelable stores null and the
            // Serializable branch is never tried for it.
            if (Parcelable.class.isAssignableFrom(LibraryPageType.class) || libraryPageType == null) {
                bundle.putParcelable("pageType", Parcelable.class.cast(libraryPageType));
            } else if (Serializable.class.isAssignableFrom(LibraryPageType.class)) {
                bundle.putSerializable("pageType", Serializable.class.cast(libraryPageType));
            } else {
                throw new UnsupportedOperationException(LibraryPageType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("defaultTab")) {
            bundle.putString("defaultTab", (String) this.arguments.get("defaultTab"));
        } else {
            // defaultTab is always written, as null when absent, so reading the bundle back
            // through fromBundle restores the same map entry.
            bundle.putString("defaultTab", null);
        }
        return bundle;
    }

    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("pageType")) {
            LibraryPageType libraryPageType = (LibraryPageType) this.arguments.get("pageType");
            if (Parcelable.class.isAssignableFrom(LibraryPageType.class) || libraryPageType == null) {
                // Uses the same type branches as toBundle, so fromSavedStateHandle reads back the
                // same keys and values.
                savedStateHandle.set("pageType", Parcelable.class.cast(libraryPageType));
            } else if (Serializable.class.isAssignableFrom(LibraryPageType.class)) {
                savedStateHandle.set("pageType", Serializable.class.cast(libraryPageType));
            } else {
                throw new UnsupportedOperationException(LibraryPageType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("defaultTab")) {
            savedStateHandle.set("defaultTab", (String) this.arguments.get("defaultTab"));
        } else {
            savedStateHandle.set("defaultTab", null);
        }
        return savedStateHandle;
    }

    @Override
    public String toString() {
        return "LibraryPageFragmentArgs{pageType=" + this.getPageType() + ", defaultTab=" + this.getDefaultTab() + "}";
    }
}
