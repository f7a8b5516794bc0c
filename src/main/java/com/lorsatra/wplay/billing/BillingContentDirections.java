/*
 * Builds navigation requests that lead from the billing screen to the failed-payment, gift,
 * retry-payment and successful-purchase destinations. Each static factory either wraps a bare
 * action id in ActionOnlyNavDirections or constructs one of the nested NavDirections classes.
 * Those classes keep their arguments in a per-instance HashMap keyed by argument name, and reject
 * null object arguments in both constructor and fluent setters. getArguments copies that map into
 * a fresh Bundle on every call, so setters applied before navigating change what the destination
 * receives. equals and hashCode combine the stored arguments with the action id.
 */
package com.lorsatra.wplay.billing;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lorsatra.domain.billing.entity.BillingStatsInfo;
import com.lorsatra.domain.billing.entity.PurchaseLoadData;
import com.lorsatra.domain.billing.entity.SalesInfo;
import com.lorsatra.domain.cash.entity.CouponCode;
import com.lorsatra.wplay.R;

import java.io.Serializable;
import java.util.HashMap;

public final class BillingContentDirections {
    /**
     * No arguments travel with this action, so the returned ActionOnlyNavDirections produces an
     * empty argument Bundle.
     */
    public static NavDirections actionBillingContentToFailPaymentContent() {
        return new ActionOnlyNavDirections(R.id.action_billing_content_to_fail_payment_content);
    }

    /**
     * A null result fails here with IllegalArgumentException from the constructor, not later at
     * navigation time.
     */
    public static ActionBillingContentToGiftContentFragment actionBillingContentToGiftContentFragment(
            @NonNull PaymentContentResult.Success.Gift result) {
        return new ActionBillingContentToGiftContentFragment(result);
    }

    /**
     * The arrays are stored in the map without copying, so edits to salesInfoList or
     * invoiceCoupons made after this call and before getArguments runs appear in the Bundle.
     */
    public static ActionBillingContentToRetryPaymentContent actionBillingContentToRetryPaymentContent(
            @NonNull SalesInfo[] salesInfoList, @NonNull CouponCode[] invoiceCoupons,
            @NonNull PurchaseLoadData loadData, @NonNull BillingStatsInfo statsInfo, boolean hasRedirection) {
        return new ActionBillingContentToRetryPaymentContent(salesInfoList, invoiceCoupons, loadData, statsInfo, hasRedirection);
    }

    public static ActionBillingContentToSuccessPaymentContentResult actionBillingContentToSuccessPaymentContentResult(
            @NonNull PaymentContentResult.Success.Purchase result, @NonNull String referrer) {
        return new ActionBillingContentToSuccessPaymentContentResult(result, referrer);
    }

    public static final class ActionBillingContentToGiftContentFragment implements NavDirections {
        /**
         * Values are stored untyped and cast back in each getter. The map is public and mutable,
         * so entries can be removed or replaced from outside; that is why getArguments and equals
         * test containsKey before reading.
         */
        public final HashMap arguments = new HashMap();

        /**
         * The null check runs before the put, so this path never stores null under "result".
         */
        public ActionBillingContentToGiftContentFragment(@NonNull PaymentContentResult.Success.Gift result) {
            if (result == null) {
                throw new IllegalArgumentException("Argument \"result\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("result", result);
        }

        @NonNull
        public ActionBillingContentToGiftContentFragment setResult(@NonNull PaymentContentResult.Success.Gift result) {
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
            // A new Bundle is built on each call, so a setter called later changes the next Bundle
            // but not one already returned.
            Bundle __outArguments = new Bundle();
            if (arguments.containsKey("result")) {
                PaymentContentResult.Success.Gift result = (PaymentContentResult.Success.Gift) arguments.get("result");
                // The encoding is chosen from the declared type: Parcelable first, then
                // Serializable. A null value takes the Parcelable branch and is stored as a null
                // entry. If the type is neither, the failure surfaces here as
                // UnsupportedOperationException, not at construction.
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
            return R.id.action_billing_content_to_gift_content_fragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public PaymentContentResult.Success.Gift getResult() {
            // The cast is unchecked; the result is null if the entry was removed from, or set to
            // null through, the public map.
            return (PaymentContentResult.Success.Gift) arguments.get("result");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) return true;
            if (object == null || getClass() != object.getClass()) return false;

            ActionBillingContentToGiftContentFragment that = (ActionBillingContentToGiftContentFragment) object;

            // Key presence is compared before values, so an instance lacking the key and one
            // holding null under it are not equal, even though both getters return null.
            if (arguments.containsKey("result") != that.arguments.containsKey("result")) return false;
            if (getResult() != null ? !getResult().equals(that.getResult()) : that.getResult() != null) return false;
            if (getActionId() != that.getActionId()) return false;

            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // With result hash h and action id a, the value is 31*(31*1+h)+a = 961+31h+a; a null
            // result contributes 0, giving 961+a. Overflow wraps as ordinary int arithmetic.
            result = 31 * result + (getResult() != null ? getResult().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionBillingContentToGiftContentFragment(actionId=" + getActionId() + "){"
                    + "result=" + getResult()
                    + "}";
        }
    }

    public static final class ActionBillingContentToRetryPaymentContent implements NavDirections {
        /**
         * Same untyped, public argument map as in the gift action, here holding five entries.
         */
        public final HashMap arguments = new HashMap();

        /**
         * Arguments are checked and stored one at a time, so a null later in the list throws after
         * earlier entries were put. The partly filled instance is never returned to the caller.
         */
        public ActionBillingContentToRetryPaymentContent(@NonNull SalesInfo[] salesInfoList, @NonNull CouponCode[] invoiceCoupons,
                @NonNull PurchaseLoadData loadData, @NonNull BillingStatsInfo statsInfo, boolean hasRedirection) {
            if (salesInfoList == null) {
                throw new IllegalArgumentException("Argument \"salesInfoList\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("salesInfoList", salesInfoList);
            if (invoiceCoupons == null) {
                throw new IllegalArgumentException("Argument \"invoiceCoupons\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("invoiceCoupons", invoiceCoupons);
            if (loadData == null) {
                throw new IllegalArgumentException("Argument \"loadData\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("loadData", loadData);
            if (statsInfo == null) {
                throw new IllegalArgumentException("Argument \"statsInfo\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("statsInfo", statsInfo);
            // The primitive is autoboxed to Boolean; because this key is always set here,
            // getHasRedirection can unbox it without a null check.
            this.arguments.put("hasRedirection", hasRedirection);
        }

        @NonNull
        public ActionBillingContentToRetryPaymentContent setSalesInfoList(@NonNull SalesInfo[] salesInfoList) {
            if (salesInfoList == null) {
                throw new IllegalArgumentException("Argument \"salesInfoList\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("salesInfoList", salesInfoList);
            return this;
        }

        @NonNull
        public ActionBillingContentToRetryPaymentContent setInvoiceCoupons(@NonNull CouponCode[] invoiceCoupons) {
            if (invoiceCoupons == null) {
                throw new IllegalArgumentException("Argument \"invoiceCoupons\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("invoiceCoupons", invoiceCoupons);
            return this;
        }

        @NonNull
        public ActionBillingContentToRetryPaymentContent setLoadData(@NonNull PurchaseLoadData loadData) {
            if (loadData == null) {
                throw new IllegalArgumentException("Argument \"loadData\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("loadData", loadData);
            return this;
        }

        @NonNull
        public ActionBillingContentToRetryPaymentContent setStatsInfo(@NonNull BillingStatsInfo statsInfo) {
            if (statsInfo == null) {
                throw new IllegalArgumentException("Argument \"statsInfo\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("statsInfo", statsInfo);
            return this;
        }

        @NonNull
        public ActionBillingContentToRetryPaymentContent setHasRedirection(boolean hasRedirection) {
            // No null check is needed since a primitive boolean cannot be null.
            this.arguments.put("hasRedirection", hasRedirection);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __outArguments = new Bundle();
            if (arguments.containsKey("salesInfoList")) {
                SalesInfo[] salesInfoList = (SalesInfo[]) arguments.get("salesInfoList");
                // Passing SalesInfo[] where Parcelable[] is expected compiles only if SalesInfo is
                // a Parcelable subtype. So, unlike the single-object arguments below, no runtime
                // type test is needed.
                __outArguments.putParcelableArray("salesInfoList", (SalesInfo[]) salesInfoList);
            }
            if (arguments.containsKey("invoiceCoupons")) {
                CouponCode[] invoiceCoupons = (CouponCode[]) arguments.get("invoiceCoupons");
                __outArguments.putParcelableArray("invoiceCoupons", (CouponCode[]) invoiceCoupons);
            }
            if (arguments.containsKey("loadData")) {
                PurchaseLoadData loadData = (PurchaseLoadData) arguments.get("loadData");
                // Same Parcelable-then-Serializable choice as for the gift result. loadData and
                // statsInfo are tested separately, so each could use a different encoding.
                if (Parcelable.class.isAssignableFrom(PurchaseLoadData.class) || loadData == null) {
                    __outArguments.putParcelable("loadData", (Parcelable) Parcelable.class.cast(loadData));
                } else {
                    if (Serializable.class.isAssignableFrom(PurchaseLoadData.class)) {
                        __outArguments.putSerializable("loadData", (Serializable) Serializable.class.cast(loadData));
                    } else {
                        throw new UnsupportedOperationException(PurchaseLoadData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                }
            }
            if (arguments.containsKey("statsInfo")) {
                BillingStatsInfo statsInfo = (BillingStatsInfo) arguments.get("statsInfo");
                if (Parcelable.class.isAssignableFrom(BillingStatsInfo.class) || statsInfo == null) {
                    __outArguments.putParcelable("statsInfo", (Parcelable) Parcelable.class.cast(statsInfo));
                } else {
                    if (Serializable.class.isAssignableFrom(BillingStatsInfo.class)) {
                        __outArguments.putSerializable("statsInfo", (Serializable) Serializable.class.cast(statsInfo));
                    } else {
                        throw new UnsupportedOperationException(BillingStatsInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                }
            }
            if (arguments.containsKey("hasRedirection")) {
                // The containsKey guard skips a missing key, but a null value stored under it
                // through the public map would fail on unboxing.
                boolean hasRedirection = (boolean) arguments.get("hasRedirection");
                __outArguments.putBoolean("hasRedirection", hasRedirection);
            }
            return __outArguments;
        }

        @Override
        public int getActionId() {
            return R.id.action_billing_content_to_retry_payment_content;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public SalesInfo[] getSalesInfoList() {
            return (SalesInfo[]) arguments.get("salesInfoList");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public CouponCode[] getInvoiceCoupons() {
            return (CouponCode[]) arguments.get("invoiceCoupons");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public PurchaseLoadData getLoadData() {
            return (PurchaseLoadData) arguments.get("loadData");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public BillingStatsInfo getStatsInfo() {
            return (BillingStatsInfo) arguments.get("statsInfo");
        }

        /**
         * Unlike the object getters this cannot return null. A missing key makes the unboxing
         * throw NullPointerException.
         */
        public boolean getHasRedirection() {
            return (boolean) arguments.get("hasRedirection");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) return true;
            if (object == null || getClass() != object.getClass()) return false;

            ActionBillingContentToRetryPaymentContent that = (ActionBillingContentToRetryPaymentContent) object;

            // Arrays are compared with Object.equals, which for arrays means the same instance.
            // Two requests built from separate but identical arrays are therefore not equal.
            if (arguments.containsKey("salesInfoList") != that.arguments.containsKey("salesInfoList")) return false;
            if (getSalesInfoList() != null ? !getSalesInfoList().equals(that.getSalesInfoList()) : that.getSalesInfoList() != null)
                return false;
            if (arguments.containsKey("invoiceCoupons") != that.arguments.containsKey("invoiceCoupons")) return false;
            if (getInvoiceCoupons() != null ? !getInvoiceCoupons().equals(that.getInvoiceCoupons()) : that.getInvoiceCoupons() != null)
                return false;
            if (arguments.containsKey("loadData") != that.arguments.containsKey("loadData")) return false;
            if (getLoadData() != null ? !getLoadData().equals(that.getLoadData()) : that.getLoadData() != null)
                return false;
            if (arguments.containsKey("statsInfo") != that.arguments.containsKey("statsInfo")) return false;
            if (getStatsInfo() != null ? !getStatsInfo().equals(that.getStatsInfo()) : that.getStatsInfo() != null)
                return false;
            if (arguments.containsKey("hasRedirection") != that.arguments.containsKey("hasRedirection")) return false;
            if (getHasRedirection() != that.getHasRedirection()) return false;
            if (getActionId() != that.getActionId()) return false;

            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Arrays.hashCode combines element hashes and returns 0 for a null array, so no null
            // guard is needed. For example, an empty array hashes to 1, which changes result from
            // 31 to 31*31+1 = 962.
            result = 31 * result + java.util.Arrays.hashCode(getSalesInfoList());
            result = 31 * result + java.util.Arrays.hashCode(getInvoiceCoupons());
            result = 31 * result + (getLoadData() != null ? getLoadData().hashCode() : 0);
            result = 31 * result + (getStatsInfo() != null ? getStatsInfo().hashCode() : 0);
            // The flag contributes 1 for true and 0 for false.
            result = 31 * result + (getHasRedirection() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Arrays print in Java's default form (type name and identity hash), not their
            // elements.
            return "ActionBillingContentToRetryPaymentContent(actionId=" + getActionId() + "){"
                    + "salesInfoList=" + getSalesInfoList()
                    + ", invoiceCoupons=" + getInvoiceCoupons()
                    + ", loadData=" + getLoadData()
                    + ", statsInfo=" + getStatsInfo()
                    + ", hasRedirection=" + getHasRedirection()
                    + "}";
        }
    }

    public static final class ActionBillingContentToSuccessPaymentContentResult implements NavDirections {
        public final HashMap arguments = new HashMap();

        /**
         * result is checked and stored before referrer, so a null referrer throws after result is
         * already in the map of an instance that is then discarded.
         */
        public ActionBillingContentToSuccessPaymentContentResult(@NonNull PaymentContentResult.Success.Purchase result,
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
        public ActionBillingContentToSuccessPaymentContentResult setResult(@NonNull PaymentContentResult.Success.Purchase result) {
            if (result == null) {
                throw new IllegalArgumentException("Argument \"result\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("result", result);
            return this;
        }

        @NonNull
        public ActionBillingContentToSuccessPaymentContentResult setReferrer(@NonNull String referrer) {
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
            Bundle __outArguments = new Bundle();
            // Same encoding choice as the gift action's result, applied to the Purchase type.
            if (arguments.containsKey("result")) {
                PaymentContentResult.Success.Purchase result = (PaymentContentResult.Success.Purchase) arguments.get("result");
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
            // A String goes in directly with putString; no type test is needed.
            if (arguments.containsKey("referrer")) {
                String referrer = (String) arguments.get("referrer");
                __outArguments.putString("referrer", referrer);
            }
            return __outArguments;
        }

        @Override
        public int getActionId() {
            return R.id.action_billing_content_to_success_payment_content_result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public PaymentContentResult.Success.Purchase getResult() {
            return (PaymentContentResult.Success.Purchase) arguments.get("result");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getReferrer() {
            return (String) arguments.get("referrer");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) return true;
            if (object == null || getClass() != object.getClass()) return false;

            ActionBillingContentToSuccessPaymentContentResult that = (ActionBillingContentToSuccessPaymentContentResult) object;

            if (arguments.containsKey("result") != that.arguments.containsKey("result")) return false;
            if (getResult() != null ? !getResult().equals(that.getResult()) : that.getResult() != null) return false;
            if (arguments.containsKey("referrer") != that.arguments.containsKey("referrer")) return false;
            // String.equals compares characters, so two referrers with the same text match even if
            // they are different objects.
            if (getReferrer() != null ? !getReferrer().equals(that.getReferrer()) : that.getReferrer() != null) return false;
            if (getActionId() != that.getActionId()) return false;

            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getResult() != null ? getResult().hashCode() : 0);
            // The referrer hash is folded in after the result hash, so swapping the order here
            // would change every hash value.
            result = 31 * result + (getReferrer() != null ? getReferrer().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionBillingContentToSuccessPaymentContentResult(actionId=" + getActionId() + "){"
                    + "result=" + getResult()
                    + ", referrer=" + getReferrer()
                    + "}";
        }
    }
}
