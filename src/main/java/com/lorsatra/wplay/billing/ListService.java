/*
 * Carries two navigation arguments, a purchase result and a referrer string, in a map keyed by
 * their names, and converts them to and from a Bundle or a SavedStateHandle. The two static
 * factories read "result" first and "referrer" second and throw on the first key that is absent or
 * null, so an instance returned by either factory holds both values. The to-methods write only the
 * keys present in the map. equals and hashCode look at the same two entries through the typed
 * getters.
 */
package com.lorsatra.wplay.billing;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public final class ListService implements NavArgs {
    /**
     * Raw map keyed by the literal names "result" and "referrer", which every getter and
     * serializer reads; the field is public and final, so the reference is fixed but callers can
     * still add or remove entries.
     */
    public final HashMap binding;

    /**
     * Leaves the map empty, so both getters return null and toBundle returns an empty Bundle until
     * entries are put.
     */
    public ListService() {
        this.binding = new HashMap();
    }

    /**
     * Checks run in a fixed order: missing "result", the type check, null "result", then missing
     * or null "referrer"; the first failure throws, so a Bundle lacking both keys reports only
     * "result".
     */
    public static ListService fromBundle(Bundle bundle) {
        ListService messageHandler = new ListService();
        // Sets this class's loader on the Bundle so that a parcelled Purchase can be rebuilt when
        // it is read by get below.
        bundle.setClassLoader(ListService.class.getClassLoader());
        if (bundle.containsKey("result")) {
            // The test is made on the declared class, not on the stored value, so the cast below
            // can still throw ClassCastException if another type was stored under "result".
            if (Parcelable.class.isAssignableFrom(PaymentContentResult.Success.Purchase.class) || Serializable.class.isAssignableFrom(PaymentContentResult.Success.Purchase.class)) {
                PaymentContentResult.Success.Purchase result = (PaymentContentResult.Success.Purchase) bundle.get("result");
                if (result != null) {
                    messageHandler.binding.put("result", result);
                    if (bundle.containsKey("referrer")) {
                        String referrer = bundle.getString("referrer");
                        if (referrer != null) {
                            messageHandler.binding.put("referrer", referrer);
                            return messageHandler;
                        } else {
                            throw new IllegalArgumentException("Argument \"referrer\" is marked as non-null but was passed a null value.");
                        }
                    } else {
                        throw new IllegalArgumentException("Required argument \"referrer\" is missing and does not have an android:defaultValue");
                    }
                } else {
                    throw new IllegalArgumentException("Argument \"result\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(PaymentContentResult.Success.Purchase.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"result\" is missing and does not have an android:defaultValue");
        }
    }

    /**
     * Applies the same key and null checks in the same order as fromBundle, but with no
     * class-loader step and no Parcelable or Serializable test.
     */
    public static ListService fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        ListService messageHandler = new ListService();
        if (savedStateHandle.contains("result")) {
            PaymentContentResult.Success.Purchase result = (PaymentContentResult.Success.Purchase) savedStateHandle.get("result");
            if (result != null) {
                messageHandler.binding.put("result", result);
                if (savedStateHandle.contains("referrer")) {
                    String referrer = (String) savedStateHandle.get("referrer");
                    if (referrer != null) {
                        messageHandler.binding.put("referrer", referrer);
                        return messageHandler;
                    }

                    throw new IllegalArgumentException("Argument \"referrer\" is marked as non-null but was passed a null value.");
                }

                throw new IllegalArgumentException("Required argument \"referrer\" is missing and does not have an android:defaultValue");
            }

            throw new IllegalArgumentException("Argument \"result\" is marked as non-null but was passed a null value.");
        }

        throw new IllegalArgumentException("Required argument \"result\" is missing and does not have an android:defaultValue");
    }

    /**
     * Two instances are equal when each key is present in both or in neither and the values match;
     * a missing key and a stored null both read as null through the getters, so the containsKey
     * tests are what keep those cases apart.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            if (object != null && this.getClass() == object.getClass()) {
                ListService that = (ListService) object;
                if (this.binding.containsKey("result") != that.binding.containsKey("result")) {
                    return false;
                } else if (this.getResult() != null ? !this.getResult().equals(that.getResult()) : that.getResult() != null) {
                    return false;
                } else if (this.binding.containsKey("referrer") != that.binding.containsKey("referrer")) {
                    return false;
                } else {
                    return this.getReferrer() != null ? this.getReferrer().equals(that.getReferrer()) : that.getReferrer() == null;
                }
            } else {
                return false;
            }
        }
    }

    /**
     * Returns null when the key is absent; the cast throws if something other than a String was
     * put under "referrer".
     */
    public String getReferrer() {
        return (String) this.binding.get("referrer");
    }

    public PaymentContentResult.Success.Purchase getResult() {
        return (PaymentContentResult.Success.Purchase) this.binding.get("result");
    }

    /**
     * Combines the values as 31 * (31 + h(result)) + h(referrer), with 0 for a null value; with
     * both values null this gives 31 * 31 = 961.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (this.getResult() != null ? this.getResult().hashCode() : 0);
        result = 31 * result + (this.getReferrer() != null ? this.getReferrer().hashCode() : 0);
        return result;
    }

    /**
     * Writes only the keys present in the map. A null result takes the Parcelable branch, so
     * putParcelable stores a null under "result"; for a non-null value Parcelable is tried before
     * Serializable.
     */
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (this.binding.containsKey("result")) {
            PaymentContentResult.Success.Purchase result = (PaymentContentResult.Success.Purchase) this.binding.get("result");
            if (Parcelable.class.isAssignableFrom(PaymentContentResult.Success.Purchase.class) || result == null) {
                __result.putParcelable("result", (Parcelable) Parcelable.class.cast(result));
            } else if (Serializable.class.isAssignableFrom(PaymentContentResult.Success.Purchase.class)) {
                __result.putSerializable("result", (Serializable) Serializable.class.cast(result));
            } else {
                throw new UnsupportedOperationException(PaymentContentResult.Success.Purchase.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }

        if (this.binding.containsKey("referrer")) {
            __result.putString("referrer", (String) this.binding.get("referrer"));
        }

        return __result;
    }

    /**
     * Uses the same branch order as toBundle but writes into a new SavedStateHandle, so a null
     * result is still stored under its key.
     */
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (this.binding.containsKey("result")) {
            PaymentContentResult.Success.Purchase result = (PaymentContentResult.Success.Purchase) this.binding.get("result");
            if (Parcelable.class.isAssignableFrom(PaymentContentResult.Success.Purchase.class) || result == null) {
                __result.set("result", (Parcelable) Parcelable.class.cast(result));
            } else if (Serializable.class.isAssignableFrom(PaymentContentResult.Success.Purchase.class)) {
                __result.set("result", (Serializable) Serializable.class.cast(result));
            } else {
                throw new UnsupportedOperationException(PaymentContentResult.Success.Purchase.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }

        if (this.binding.containsKey("referrer")) {
            __result.set("referrer", (String) this.binding.get("referrer"));
        }

        return __result;
    }

    @Override
    public String toString() {
        return "SuccessPaymentContentFragmentArgs{result=" + this.getResult() + ", referrer=" + this.getReferrer() + "}";
    }
}
