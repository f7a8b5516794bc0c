/*
 * Holds the page fragment's three navigation arguments, domainType, contentsType and pageType, in
 * a map keyed by name, and converts them to and from a Bundle and a SavedStateHandle. Both readers
 * require all three keys with non-null values. They check in the order domainType, contentsType,
 * pageType and throw on the first that fails, so every instance they return has all three. The
 * writers copy only the keys that are present, choosing parcelable or serializable storage from
 * each type's declared class. Getters, equals, hashCode and toString all read the same map.
 */
package fenbevia;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;

import com.lorsatra.wplay.ui.fenbevia.data.FenbeViaPageType;
import com.lorsatra.wplay.ui.fenbevia.data.FenbeViaType;

import java.io.Serializable;
import java.util.HashMap;

public final class FenbeViaPageFragmentArgs implements androidx.navigation.NavArgs {
    /**
     * Only the readers fill this map, so an instance made with the public constructor starts empty
     * and its getters return null.
     */
    public final HashMap arguments;

    public FenbeViaPageFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Throws IllegalArgumentException for a missing or null argument, and
     * UnsupportedOperationException if a type can be neither parcelled nor serialized; it never
     * returns a partly filled instance.
     */
    public static FenbeViaPageFragmentArgs fromBundle(Bundle bundle) {
        String str;
        FenbeViaPageFragmentArgs fenbeViaPageFragmentArgs = new FenbeViaPageFragmentArgs();
        // Set before any read so that parcelable or serializable values are loaded with this app's
        // class loader.
        bundle.setClassLoader(FenbeViaPageFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("domainType")) {
            str = bundle.getString("domainType");
            if (str == null) {
                throw new IllegalArgumentException("Argument \"domainType\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"domainType\" is missing and does not have an android:defaultValue");
        }
        String domainType = str;
        fenbeViaPageFragmentArgs.arguments.put("domainType", domainType);
        // Presence is checked before the type check, so a missing key is reported as missing even
        // when its type would be unsupported.
        if (!bundle.containsKey("contentsType")) {
            throw new IllegalArgumentException("Required argument \"contentsType\" is missing and does not have an android:defaultValue");
        } else if (!Parcelable.class.isAssignableFrom(FenbeViaType.class) && !Serializable.class.isAssignableFrom(FenbeViaType.class)) {
            throw new UnsupportedOperationException(FenbeViaType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        } else {
            // The cast throws ClassCastException if the stored value has another type.
            FenbeViaType fenbeViaType = (FenbeViaType) bundle.get("contentsType");
            FenbeViaType contentsType = fenbeViaType;
            if (fenbeViaType != null) {
                fenbeViaPageFragmentArgs.arguments.put("contentsType", contentsType);
                if (!bundle.containsKey("pageType")) {
                    throw new IllegalArgumentException("Required argument \"pageType\" is missing and does not have an android:defaultValue");
                } else if (Parcelable.class.isAssignableFrom(FenbeViaPageType.class) || Serializable.class.isAssignableFrom(FenbeViaPageType.class)) {
                    // Same pattern as contentsType: the class check comes first, then the cast,
                    // then the null check.
                    FenbeViaPageType fenbeViaPageType = (FenbeViaPageType) bundle.get("pageType");
                    FenbeViaPageType pageType = fenbeViaPageType;
                    if (fenbeViaPageType != null) {
                        fenbeViaPageFragmentArgs.arguments.put("pageType", pageType);
                        return fenbeViaPageFragmentArgs;
                    }
                    throw new IllegalArgumentException("Argument \"pageType\" is marked as non-null but was passed a null value.");
                } else {
                    throw new UnsupportedOperationException(FenbeViaPageType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                throw new IllegalArgumentException("Argument \"contentsType\" is marked as non-null but was passed a null value.");
            }
        }
    }

    /**
     * Same keys, checks and order as fromBundle, but with no class-loader step and no parcelable
     * or serializable check; a value of the wrong type surfaces as ClassCastException from the
     * casts.
     */
    public static FenbeViaPageFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        String str;
        FenbeViaType fenbeViaType;
        FenbeViaPageType fenbeViaPageType;
        FenbeViaPageFragmentArgs fenbeViaPageFragmentArgs = new FenbeViaPageFragmentArgs();
        if (savedStateHandle.contains("domainType")) {
            str = (String) savedStateHandle.get("domainType");
            if (str == null) {
                throw new IllegalArgumentException("Argument \"domainType\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"domainType\" is missing and does not have an android:defaultValue");
        }
        fenbeViaPageFragmentArgs.arguments.put("domainType", str);
        if (savedStateHandle.contains("contentsType")) {
            fenbeViaType = (FenbeViaType) savedStateHandle.get("contentsType");
            if (fenbeViaType != null) {
                fenbeViaPageFragmentArgs.arguments.put("contentsType", fenbeViaType);
                if (savedStateHandle.contains("pageType")) {
                    fenbeViaPageType = (FenbeViaPageType) savedStateHandle.get("pageType");
                    if (fenbeViaPageType != null) {
                        fenbeViaPageFragmentArgs.arguments.put("pageType", fenbeViaPageType);
                        return fenbeViaPageFragmentArgs;
                    }
                    throw new IllegalArgumentException("Argument \"pageType\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Required argument \"pageType\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"contentsType\" is marked as non-null but was passed a null value.");
        }
        // Reached only when contentsType is absent; the nested ifs make each throw name the first
        // argument that failed.
        throw new IllegalArgumentException("Required argument \"contentsType\" is missing and does not have an android:defaultValue");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, so an instance of a subclass never compares equal.
        if (obj == null || FenbeViaPageFragmentArgs.class != obj.getClass()) {
            return false;
        }
        FenbeViaPageFragmentArgs fenbeViaPageFragmentArgs = (FenbeViaPageFragmentArgs) obj;
        // Key presence is compared as well as value, so an absent key and a key mapped to null
        // make two instances unequal.
        if (this.arguments.containsKey("domainType") != fenbeViaPageFragmentArgs.arguments.containsKey("domainType")) {
            return false;
        }
        if (getDomainType() != null ? !getDomainType().equals(fenbeViaPageFragmentArgs.getDomainType()) : fenbeViaPageFragmentArgs.getDomainType() != null) {
            return false;
        }
        if (this.arguments.containsKey("contentsType") != fenbeViaPageFragmentArgs.arguments.containsKey("contentsType")) {
            return false;
        }
        if (getContentsType() != null ? !getContentsType().equals(fenbeViaPageFragmentArgs.getContentsType()) : fenbeViaPageFragmentArgs.getContentsType() != null) {
            return false;
        }
        if (this.arguments.containsKey("pageType") != fenbeViaPageFragmentArgs.arguments.containsKey("pageType")) {
            return false;
        }
        if (getPageType() != null ? !getPageType().equals(fenbeViaPageFragmentArgs.getPageType()) : fenbeViaPageFragmentArgs.getPageType() != null) {
            return false;
        }
        return true;
    }

    /**
     * Returns null when the key is absent, for example on an instance from the public constructor.
     */
    public FenbeViaType getContentsType() {
        return (FenbeViaType) this.arguments.get("contentsType");
    }

    public String getDomainType() {
        return (String) this.arguments.get("domainType");
    }

    public FenbeViaPageType getPageType() {
        return (FenbeViaPageType) this.arguments.get("pageType");
    }

    @Override
    public int hashCode() {
        // Folds the three hashes with 31, counting null as 0: h = ((d + 31) * 31 + c) * 31 + p.
        // With all three null, h = 961 * 31 = 29791. Key presence is ignored here, which still
        // keeps equal instances hashing alike.
        return (((((getDomainType() != null ? getDomainType().hashCode() : 0) + 31) * 31) + (getContentsType() != null ? getContentsType().hashCode() : 0)) * 31) + (getPageType() != null ? getPageType().hashCode() : 0);
    }

    /**
     * Writes only the keys present in the map, so an empty instance gives an empty Bundle.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("domainType")) {
            bundle.putString("domainType", (String) this.arguments.get("domainType"));
        }
        if (this.arguments.containsKey("contentsType")) {
            FenbeViaType fenbeViaType = (FenbeViaType) this.arguments.get("contentsType");
            // A type that is Parcelable, or a null value, goes through putParcelable; otherwise
            // the type must be Serializable, or the call throws.
            if (!Parcelable.class.isAssignableFrom(FenbeViaType.class) && fenbeViaType != null) {
                if (Serializable.class.isAssignableFrom(FenbeViaType.class)) {
                    bundle.putSerializable("contentsType", Serializable.class.cast(fenbeViaType));
                } else {
                    throw new UnsupportedOperationException(FenbeViaType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                bundle.putParcelable("contentsType", Parcelable.class.cast(fenbeViaType));
            }
        }
        if (this.arguments.containsKey("pageType")) {
            FenbeViaPageType fenbeViaPageType = (FenbeViaPageType) this.arguments.get("pageType");
            // Same rule as for contentsType.
            if (!Parcelable.class.isAssignableFrom(FenbeViaPageType.class) && fenbeViaPageType != null) {
                if (Serializable.class.isAssignableFrom(FenbeViaPageType.class)) {
                    bundle.putSerializable("pageType", Serializable.class.cast(fenbeViaPageType));
                } else {
                    throw new UnsupportedOperationException(FenbeViaPageType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                bundle.putParcelable("pageType", Parcelable.class.cast(fenbeViaPageType));
            }
        }
        return bundle;
    }

    /**
     * Mirrors toBundle: it sets the same keys on a new SavedStateHandle, with the same
     * parcelable-or-serializable choice and the same exception for unsupported types.
     */
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("domainType")) {
            savedStateHandle.set("domainType", (String) this.arguments.get("domainType"));
        }
        if (this.arguments.containsKey("contentsType")) {
            FenbeViaType fenbeViaType = (FenbeViaType) this.arguments.get("contentsType");
            if (!Parcelable.class.isAssignableFrom(FenbeViaType.class) && fenbeViaType != null) {
                if (Serializable.class.isAssignableFrom(FenbeViaType.class)) {
                    savedStateHandle.set("contentsType", Serializable.class.cast(fenbeViaType));
                } else {
                    throw new UnsupportedOperationException(FenbeViaType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                savedStateHandle.set("contentsType", Parcelable.class.cast(fenbeViaType));
            }
        }
        if (this.arguments.containsKey("pageType")) {
            FenbeViaPageType fenbeViaPageType = (FenbeViaPageType) this.arguments.get("pageType");
            if (!Parcelable.class.isAssignableFrom(FenbeViaPageType.class) && fenbeViaPageType != null) {
                if (Serializable.class.isAssignableFrom(FenbeViaPageType.class)) {
                    savedStateHandle.set("pageType", Serializable.class.cast(fenbeViaPageType));
                } else {
                    throw new UnsupportedOperationException(FenbeViaPageType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                savedStateHandle.set("pageType", Parcelable.class.cast(fenbeViaPageType));
            }
        }
        return savedStateHandle;
    }

    @Override
    public String toString() {
        // Built from the getters, so absent arguments print as null.
        return "FenbeViaPageFragmentArgs{domainType=" + getDomainType() + ", contentsType=" + getContentsType() + ", pageType=" + getPageType() + "}";
    }
}
