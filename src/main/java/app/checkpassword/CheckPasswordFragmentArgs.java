/*
 * Carries the one required integer navigation argument, navDestinationResId, for the
 * check-password screen. It moves the value between a Bundle, a SavedStateHandle and an in-memory
 * HashMap keyed by the argument name. fromBundle and fromSavedStateHandle throw
 * IllegalArgumentException when the key is absent, while toBundle and toSavedStateHandle write the
 * key back only when the map holds it. Builder copies or seeds its own map, and build copies it
 * again into a new instance, so later Builder changes never reach an instance already built.
 */
package app.checkpassword;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public final class CheckPasswordFragmentArgs implements NavArgs {
    /**
     * Every accessor reads the value under the literal key navDestinationResId and unboxes it; no
     * other key is written by this class.
     */
    public final HashMap arguments = new HashMap();

    public CheckPasswordFragmentArgs() {
    }

    public static CheckPasswordFragmentArgs fromBundle(Bundle bundle) {
        CheckPasswordFragmentArgs checkPasswordFragmentArgs = new CheckPasswordFragmentArgs();
        // Sets this class's loader on the Bundle before any read, so unparcelling its contents can
        // resolve the app's classes.
        bundle.setClassLoader(CheckPasswordFragmentArgs.class.getClassLoader());
        // containsKey tells a stored 0 apart from no value at all, so an absent argument is
        // rejected rather than read by getInt as 0.
        if (bundle.containsKey("navDestinationResId")) {
            checkPasswordFragmentArgs.arguments.put("navDestinationResId", Integer.valueOf(bundle.getInt("navDestinationResId")));
        } else {
            throw new IllegalArgumentException("Required argument \"navDestinationResId\" is missing and does not have an android:defaultValue");
        }
        return checkPasswordFragmentArgs;
    }

    public static CheckPasswordFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        CheckPasswordFragmentArgs checkPasswordFragmentArgs = new CheckPasswordFragmentArgs();
        if (savedStateHandle.contains("navDestinationResId")) {
            // The stored value is cast to Integer before unboxing, so a value of any other type
            // fails with ClassCastException here.
            Integer integer = (Integer) savedStateHandle.get("navDestinationResId");
            checkPasswordFragmentArgs.arguments.put("navDestinationResId", Integer.valueOf(integer.intValue()));
            return checkPasswordFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"navDestinationResId\" is missing and does not have an android:defaultValue");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CheckPasswordFragmentArgs checkPasswordFragmentArgs = (CheckPasswordFragmentArgs) obj;
        // Equality checks that both instances have or both lack the key, then compares the unboxed
        // values; two instances built with 7 compare equal.
        return this.arguments.containsKey("navDestinationResId") == checkPasswordFragmentArgs.arguments.containsKey("navDestinationResId") && getNavDestinationResId() == checkPasswordFragmentArgs.getNavDestinationResId();
    }

    public final int getNavDestinationResId() {
        return ((Integer) this.arguments.get("navDestinationResId")).intValue();
    }

    public final int hashCode() {
        // Adds the value to 31, so an argument of 7 hashes to 38; equal instances share a hash
        // because equal values give equal sums.
        return 31 + getNavDestinationResId();
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // The key is written only if present, so reading such a Bundle back through fromBundle
        // throws instead of yielding a default of 0.
        if (this.arguments.containsKey("navDestinationResId")) {
            bundle.putInt("navDestinationResId", ((Integer) this.arguments.get("navDestinationResId")).intValue());
        }
        return bundle;
    }

    public final SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("navDestinationResId")) {
            savedStateHandle.set("navDestinationResId", Integer.valueOf(((Integer) this.arguments.get("navDestinationResId")).intValue()));
        }
        return savedStateHandle;
    }

    public final String toString() {
        return "CheckPasswordFragmentArgs{navDestinationResId=" + getNavDestinationResId() + "}";
    }


    /**
     * Mutable builder over its own HashMap; the setter returns this for chaining, and build passes
     * the map to the copying constructor.
     */
    public static final class Builder {
        public final HashMap arguments;

        public Builder(CheckPasswordFragmentArgs checkPasswordFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            // Copies the source instance's entries, so setters on this builder never alter the
            // instance it started from.
            hashMap.putAll(checkPasswordFragmentArgs.arguments);
        }

        public Builder(int navDestinationResId) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.put("navDestinationResId", Integer.valueOf(navDestinationResId));
        }

        public final CheckPasswordFragmentArgs build() {
            return new CheckPasswordFragmentArgs(this.arguments);
        }

        public final int getNavDestinationResId() {
            return ((Integer) this.arguments.get("navDestinationResId")).intValue();
        }

        public final Builder setNavDestinationResId(int i) {
            this.arguments.put("navDestinationResId", Integer.valueOf(i));
            return this;
        }
    }

    /**
     * Copies the given map rather than keeping a reference to it, which is what keeps a built
     * instance separate from its Builder.
     */
    public CheckPasswordFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }
}
