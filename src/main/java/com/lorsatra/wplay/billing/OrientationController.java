/*
 * Carries one navigation argument, a gift result under the key "result", in a map and converts it
 * to and from a Bundle or a SavedStateHandle. Both static factories throw when the key is absent
 * or its value is null, so an instance they return always holds a non-null result. The to-methods
 * write the entry only when the map contains the key. equals and hashCode read the value through
 * getResult.
 */
package com.lorsatra.wplay.billing;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public final class OrientationController implements NavArgs {
    /**
     * Raw map whose only key read by this class is "result"; it is public and final, so callers
     * can still add or remove entries.
     */
    public final HashMap binding;

    public OrientationController() {
        this.binding = new HashMap();
    }

    /**
     * Checks run in order: missing key, the type check, then a null value; the first failure
     * throws.
     */
    public static OrientationController fromBundle(Bundle bundle) {
        OrientationController messageHandler = new OrientationController();
        // Sets this class's loader on the Bundle so that a parcelled Gift can be rebuilt when it
        // is read by get below.
        bundle.setClassLoader(OrientationController.class.getClassLoader());
        if (bundle.containsKey("result")) {
            // The test is made on the declared class, not on the stored value, so the cast below
            // can still throw ClassCastException for an object of another type.
            if (Parcelable.class.isAssignableFrom(PaymentContentResult.Success.Gift.class) || Serializable.class.isAssignableFrom(PaymentContentResult.Success.Gift.class)) {
                PaymentContentResult.Success.Gift result = (PaymentContentResult.Success.Gift) bundle.get("result");
                if (result != null) {
                    messageHandler.binding.put("result", result);
                    return messageHandler;
                }
                throw new IllegalArgumentException("Argument \"result\" is marked as non-null but was passed a null value.");
            }

            throw new UnsupportedOperationException(PaymentContentResult.Success.Gift.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        } else {
            throw new IllegalArgumentException("Required argument \"result\" is missing and does not have an android:defaultValue");
        }
    }

    /**
     * Applies the same key and null checks as fromBundle, with no class-loader step and no
     * Parcelable or Serializable test.
     */
    public static OrientationController fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        OrientationController messageHandler = new OrientationController();
        if (savedStateHandle.contains("result")) {
            PaymentContentResult.Success.Gift result = (PaymentContentResult.Success.Gift) savedStateHandle.get("result");
            if (result != null) {
                messageHandler.binding.put("result", result);
                return messageHandler;
            }

            throw new IllegalArgumentException("Argument \"result\" is marked as non-null but was passed a null value.");
        }

        throw new IllegalArgumentException("Required argument \"result\" is missing and does not have an android:defaultValue");
    }

    /**
     * Equal when "result" is present in both or in neither and the values match; the containsKey
     * test separates a missing key from a stored null, which both read as null through getResult.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            if (object != null && this.getClass() == object.getClass()) {
                OrientationController that = (OrientationController) object;
                if (this.binding.containsKey("result") != that.binding.containsKey("result")) {
                    return false;
                } else {
                    return this.getResult() != null ? this.getResult().equals(that.getResult()) : that.getResult() == null;
                }
            }

            return false;
        }
    }

    public PaymentContentResult.Success.Gift getResult() {
        return (PaymentContentResult.Success.Gift) this.binding.get("result");
    }

    /**
     * Gives 31 + h(result), so an absent or null result hashes to 31.
     */
    @Override
    public int hashCode() {
        int hash = 1;
        hash = 31 * hash + (this.getResult() != null ? this.getResult().hashCode() : 0);
        return hash;
    }

    /**
     * Writes "result" only when the key is present; a null value takes the Parcelable branch and
     * is stored as a null parcelable, and for a non-null value Parcelable is tried before
     * Serializable.
     */
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (this.binding.containsKey("result")) {
            PaymentContentResult.Success.Gift result = (PaymentContentResult.Success.Gift) this.binding.get("result");
            if (Parcelable.class.isAssignableFrom(PaymentContentResult.Success.Gift.class) || result == null) {
                __result.putParcelable("result", (Parcelable) Parcelable.class.cast(result));
            } else if (Serializable.class.isAssignableFrom(PaymentContentResult.Success.Gift.class)) {
                __result.putSerializable("result", (Serializable) Serializable.class.cast(result));
            } else {
                throw new UnsupportedOperationException(PaymentContentResult.Success.Gift.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }

        return __result;
    }

    /**
     * Uses the same branch order as toBundle but writes into a new SavedStateHandle.
     */
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (this.binding.containsKey("result")) {
            PaymentContentResult.Success.Gift result = (PaymentContentResult.Success.Gift) this.binding.get("result");
            if (Parcelable.class.isAssignableFrom(PaymentContentResult.Success.Gift.class) || result == null) {
                __result.set("result", (Parcelable) Parcelable.class.cast(result));
            } else if (Serializable.class.isAssignableFrom(PaymentContentResult.Success.Gift.class)) {
                __result.set("result", (Serializable) Serializable.class.cast(result));
            } else {
                throw new UnsupportedOperationException(PaymentContentResult.Success.Gift.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }

        return __result;
    }

    @Override
    public String toString() {
        return "SuccessGiftContentFragmentArgs{result=" + this.getResult() + "}";
    }
}
