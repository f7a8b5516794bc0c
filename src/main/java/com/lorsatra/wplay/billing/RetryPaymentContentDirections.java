/*
 * Builds navigation requests from the retry-payment screen to the failed-payment, gift and
 * successful-purchase destinations. It has the same shape as the billing screen's directions, with
 * different action ids and no retry action. Each nested NavDirections class stores its arguments
 * in a public HashMap, rejects null object arguments in constructor and setters, and turns the map
 * into a new Bundle on every getArguments call. equals and hashCode combine stored values with the
 * action id, so requests with equal arguments but different actions are unequal.
 */
package com.lorsatra.wplay.billing;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lorsatra.wplay.R;

import java.io.Serializable;
import java.util.HashMap;

public final class RetryPaymentContentDirections {
    /**
     * Carries only the action id; the resulting argument Bundle is empty.
     */
    public static NavDirections actionRetryPaymentContentToFailPaymentContent() {
        return new ActionOnlyNavDirections(R.id.action_retry_payment_content_to_fail_payment_content);
    }

    /**
     * Throws IllegalArgumentException immediately on a null result.
     */
    public static ActionRetryPaymentContentToGiftContentFragment actionRetryPaymentContentToGiftContentFragment(
            @NonNull PaymentContentResult.Success.Gift result) {
        return new ActionRetryPaymentContentToGiftContentFragment(result);
    }

    /**
     * Both arguments are required; either being null throws before any object is returned.
     */
    public static ActionRetryPaymentContentToSuccessPaymentContent actionRetryPaymentContentToSuccessPaymentContent(
            @NonNull PaymentContentResult.Success.Purchase result, @NonNull String referrer) {
        return new ActionRetryPaymentContentToSuccessPaymentContent(result, referrer);
    }

    public static final class ActionRetryPaymentContentToGiftContentFragment implements NavDirections {
        /**
         * Untyped public map of argument values; getters cast entries back and may see null if an
         * entry is removed from outside.
         */
        public final HashMap arguments = new HashMap();

        /**
         * Validation precedes the put, so this constructor never stores null.
         */
        public ActionRetryPaymentContentToGiftContentFragment(@NonNull PaymentContentResult.Success.Gift result) {
            if (result == null) {
                throw new IllegalArgumentException("Argument \"result\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("result", result);
        }

        @NonNull
        public ActionRetryPaymentContentToGiftContentFragment setResult(@NonNull PaymentContentResult.Success.Gift result) {
            if (result == null) {
                throw new IllegalArgumentException("Argument \"result\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("result", result);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // Built fresh per call, so it reflects the map as it stands when navigation reads it.
            Bundle __outArguments = new Bundle();
            if (arguments.containsKey("result")) {
                PaymentContentResult.Success.Gift result = (PaymentContentResult.Success.Gift) arguments.get("result");
                // Parcelable is preferred over Serializable. A type implementing neither fails
                // here with UnsupportedOperationException when the arguments are read, not when
                // the object is built.
                if (Parcelable.class.isAssignableFrom(PaymentContentResult.Success.Gift.class) || result == null) {
                    __outArguments.putParcelable("result", (Parcelable) Parcelable.class.cast(result));
                } else {
                    if (Serializable.class.isAssignableFrom(PaymentContentResult.Success.Gift.class)) {
                        __outArguments.putSerializable("result", (Serializable) Serializable.class.cast(result));
                    } else {
                        throw new UnsupportedOperationException(PaymentContentResult.Success.Gift.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                }
            }
            return __outArguments;
        }

        @Override
        public int getActionId() {
            // Only this id distinguishes the request from the billing screen's gift action, which
            // carries the same argument.
            return R.id.action_retry_payment_content_to_gift_content_fragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public PaymentContentResult.Success.Gift getResult() {
            return (PaymentContentResult.Success.Gift) arguments.get("result");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) return true;
            if (object == null || getClass() != object.getClass()) return false;

            ActionRetryPaymentContentToGiftContentFragment that = (ActionRetryPaymentContentToGiftContentFragment) object;

            // Key presence is checked first, so a missing key and a null value under the key count
            // as different.
            if (arguments.containsKey("result") != that.arguments.containsKey("result")) return false;
            if (getResult() != null ? !getResult().equals(that.getResult()) : that.getResult() != null) return false;
            if (getActionId() != that.getActionId()) return false;

            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // For result hash h and action id a, this yields 961+31h+a, with h = 0 when result is
            // null.
            result = 31 * result + (getResult() != null ? getResult().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionRetryPaymentContentToGiftContentFragment(actionId=" + getActionId() + "){"
                    + "result=" + getResult()
                    + "}";
        }
    }

    public static final class ActionRetryPaymentContentToSuccessPaymentContent implements NavDirections {
        /**
         * Holds "result" and "referrer" entries under the same rules as the gift action's map.
         */
        public final HashMap arguments = new HashMap();

        /**
         * result is stored before referrer is checked, so a null referrer throws after one put
         * into a map that is then discarded.
         */
        public ActionRetryPaymentContentToSuccessPaymentContent(@NonNull PaymentContentResult.Success.Purchase result,
                @NonNull String referrer) {
            if (result == null) {
                throw new IllegalArgumentException("Argument \"result\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("result", result);
            if (referrer == null) {
                throw new IllegalArgumentException("Argument \"referrer\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("referrer", referrer);
        }

        @NonNull
        public ActionRetryPaymentContentToSuccessPaymentContent setResult(@NonNull PaymentContentResult.Success.Purchase result) {
            if (result == null) {
                throw new IllegalArgumentException("Argument \"result\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("result", result);
            return this;
        }

        @NonNull
        public ActionRetryPaymentContentToSuccessPaymentContent setReferrer(@NonNull String referrer) {
            if (referrer == null) {
                throw new IllegalArgumentException("Argument \"referrer\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("referrer", referrer);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // A new Bundle on each call; setters applied before navigation are picked up.
            Bundle __outArguments = new Bundle();
            if (arguments.containsKey("result")) {
                PaymentContentResult.Success.Purchase result = (PaymentContentResult.Success.Purchase) arguments.get("result");
                // The same type-driven encoding as in the gift action, applied to the Purchase
                // type.
                if (Parcelable.class.isAssignableFrom(PaymentContentResult.Success.Purchase.class) || result == null) {
                    __outArguments.putParcelable("result", (Parcelable) Parcelable.class.cast(result));
                } else {
                    if (Serializable.class.isAssignableFrom(PaymentContentResult.Success.Purchase.class)) {
                        __outArguments.putSerializable("result", (Serializable) Serializable.class.cast(result));
                    } else {
                        throw new UnsupportedOperationException(PaymentContentResult.Success.Purchase.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                }
            }
            // Strings go straight into the Bundle with putString.
            if (arguments.containsKey("referrer")) {
                String referrer = (String) arguments.get("referrer");
                __outArguments.putString("referrer", referrer);
            }
            return __outArguments;
        }

        @Override
        public int getActionId() {
            return R.id.action_retry_payment_content_to_success_payment_content;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public PaymentContentResult.Success.Purchase getResult() {
            // The cast is unchecked; the value is null only if the map was changed from outside.
            return (PaymentContentResult.Success.Purchase) arguments.get("result");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getReferrer() {
            // Returns whatever is stored, including a string set later through setReferrer.
            return (String) arguments.get("referrer");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) return true;
            if (object == null || getClass() != object.getClass()) return false;

            ActionRetryPaymentContentToSuccessPaymentContent that = (ActionRetryPaymentContentToSuccessPaymentContent) object;

            // result and referrer are each compared by key presence, then by value, before the
            // action ids.
            if (arguments.containsKey("result") != that.arguments.containsKey("result")) return false;
            if (getResult() != null ? !getResult().equals(that.getResult()) : that.getResult() != null) return false;
            if (arguments.containsKey("referrer") != that.arguments.containsKey("referrer")) return false;
            if (getReferrer() != null ? !getReferrer().equals(that.getReferrer()) : that.getReferrer() != null) return false;
            if (getActionId() != that.getActionId()) return false;

            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Results are folded in the order result, referrer, action id, so reordering these
            // lines changes every hash.
            result = 31 * result + (getResult() != null ? getResult().hashCode() : 0);
            result = 31 * result + (getReferrer() != null ? getReferrer().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionRetryPaymentContentToSuccessPaymentContent(actionId=" + getActionId() + "){"
                    + "result=" + getResult()
                    + ", referrer=" + getReferrer()
                    + "}";
        }
    }
}
