/*
 * Holds the five required navigation arguments of a retry-payment screen in one map keyed by
 * argument name: a sales info array, a coupon array, purchase load data, stats info and a
 * redirection flag. fromBundle and fromSavedStateHandle read and check them. Each throws
 * IllegalArgumentException when a key is absent or when one of the four object arguments is null.
 * The getters cast values back out of the map, and toBundle and toSavedStateHandle write them out
 * under the same keys. Both readers demand every key, so navigation must supply all five, and
 * equals, hashCode and toString all read through the getters.
 */
package billing4;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;

import com.lorsatra.domain.billing.entity.BillingStatsInfo;
import com.lorsatra.domain.billing.entity.PurchaseLoadData;
import com.lorsatra.domain.billing.entity.SalesInfo;
import com.lorsatra.domain.cash.entity.CouponCode;

import java.io.Serializable;
import java.util.HashMap;

public final class RetryPaymentContentFragmentArgs implements androidx.navigation.NavArgs {
  /**
   * Shared store behind every accessor and writer, a raw HashMap keyed by argument name. Only the
   * static readers fill it. An instance made with the implicit public constructor has an empty
   * map: its getters return null, except getHasRedirection, which throws NullPointerException when
   * unboxing null.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public static RetryPaymentContentFragmentArgs fromBundle(Bundle bundle) {
    RetryPaymentContentFragmentArgs __result = new RetryPaymentContentFragmentArgs();
    // The class loader is set before any read so the bundle can unparcel app types such as
    // SalesInfo and CouponCode; without it, reading them could fail to find their classes.
    bundle.setClassLoader(RetryPaymentContentFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("salesInfoList")) {
      SalesInfo[] salesInfoList;
      // getParcelableArray gives a Parcelable[], not a SalesInfo[], so the elements are copied
      // into a new typed array. A three-element array becomes a new SalesInfo[3] holding the same
      // three references, and an element of another type makes arraycopy throw
      // ArrayStoreException.
      Parcelable[] __array = bundle.getParcelableArray("salesInfoList");
      if (__array != null) {
        salesInfoList = new SalesInfo[__array.length];
        System.arraycopy(__array, 0, salesInfoList, 0, __array.length);
      } else {
        salesInfoList = null;
      }
      // A key that is present but holds null is refused here, apart from the missing-key case
      // below; either one fails the whole read.
      if (salesInfoList == null) {
        throw new IllegalArgumentException("Argument \"salesInfoList\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("salesInfoList", salesInfoList);
    } else {
      // No argument has a default, so a missing key always throws.
      throw new IllegalArgumentException("Required argument \"salesInfoList\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("invoiceCoupons")) {
      CouponCode[] invoiceCoupons;
      // Same element copy as for salesInfoList, into a CouponCode array; an empty array passes,
      // because only null is refused.
      Parcelable[] __array = bundle.getParcelableArray("invoiceCoupons");
      if (__array != null) {
        invoiceCoupons = new CouponCode[__array.length];
        System.arraycopy(__array, 0, invoiceCoupons, 0, __array.length);
      } else {
        invoiceCoupons = null;
      }
      if (invoiceCoupons == null) {
        throw new IllegalArgumentException("Argument \"invoiceCoupons\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("invoiceCoupons", invoiceCoupons);
    } else {
      throw new IllegalArgumentException("Required argument \"invoiceCoupons\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("loadData")) {
      // The check looks only at PurchaseLoadData's declared supertypes, not at the stored value,
      // so its outcome is the same on every call.
      if (Parcelable.class.isAssignableFrom(PurchaseLoadData.class) || Serializable.class.isAssignableFrom(PurchaseLoadData.class)) {
        // bundle.get returns the stored object whatever its kind, so one read covers Parcelable
        // and Serializable values alike; a value of another class fails the cast with
        // ClassCastException.
        PurchaseLoadData loadData = (PurchaseLoadData) bundle.get("loadData");
        if (loadData == null) {
          throw new IllegalArgumentException("Argument \"loadData\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("loadData", loadData);
      } else {
        throw new UnsupportedOperationException(PurchaseLoadData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"loadData\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("statsInfo")) {
      // Same path as loadData, applied to BillingStatsInfo.
      if (Parcelable.class.isAssignableFrom(BillingStatsInfo.class) || Serializable.class.isAssignableFrom(BillingStatsInfo.class)) {
        BillingStatsInfo statsInfo = (BillingStatsInfo) bundle.get("statsInfo");
        if (statsInfo == null) {
          throw new IllegalArgumentException("Argument \"statsInfo\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("statsInfo", statsInfo);
      } else {
        throw new UnsupportedOperationException(BillingStatsInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"statsInfo\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("hasRedirection")) {
      boolean hasRedirection;
      // Unlike the object arguments, a bad value is not refused here: getBoolean returns false
      // when the stored value is null or of another type.
      hasRedirection = bundle.getBoolean("hasRedirection");
      __result.arguments.put("hasRedirection", hasRedirection);
    } else {
      throw new IllegalArgumentException("Required argument \"hasRedirection\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Reads the same five keys from a SavedStateHandle, with direct casts instead of element
   * copying, and applies the same missing and null checks as fromBundle.
   */
  @SuppressWarnings("unchecked")
  public static RetryPaymentContentFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    RetryPaymentContentFragmentArgs __result = new RetryPaymentContentFragmentArgs();
    if (savedStateHandle.contains("salesInfoList")) {
      SalesInfo[] salesInfoList;
      // The whole value is cast to SalesInfo[]; a value stored as a plain Parcelable[] would throw
      // ClassCastException here, where fromBundle would copy it element by element.
      salesInfoList = (SalesInfo[]) savedStateHandle.get("salesInfoList");
      if (salesInfoList == null) {
        throw new IllegalArgumentException("Argument \"salesInfoList\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("salesInfoList", salesInfoList);
    } else {
      throw new IllegalArgumentException("Required argument \"salesInfoList\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("invoiceCoupons")) {
      CouponCode[] invoiceCoupons;
      invoiceCoupons = (CouponCode[]) savedStateHandle.get("invoiceCoupons");
      if (invoiceCoupons == null) {
        throw new IllegalArgumentException("Argument \"invoiceCoupons\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("invoiceCoupons", invoiceCoupons);
    } else {
      throw new IllegalArgumentException("Required argument \"invoiceCoupons\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("loadData")) {
      PurchaseLoadData loadData;
      loadData = (PurchaseLoadData) savedStateHandle.get("loadData");
      if (loadData == null) {
        throw new IllegalArgumentException("Argument \"loadData\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("loadData", loadData);
    } else {
      throw new IllegalArgumentException("Required argument \"loadData\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("statsInfo")) {
      BillingStatsInfo statsInfo;
      statsInfo = (BillingStatsInfo) savedStateHandle.get("statsInfo");
      if (statsInfo == null) {
        throw new IllegalArgumentException("Argument \"statsInfo\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("statsInfo", statsInfo);
    } else {
      throw new IllegalArgumentException("Required argument \"statsInfo\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("hasRedirection")) {
      boolean hasRedirection;
      // Casting null to boolean throws NullPointerException, so a present key holding null fails
      // here, not with the IllegalArgumentException the other arguments give.
      hasRedirection = (boolean) savedStateHandle.get("hasRedirection");
      __result.arguments.put("hasRedirection", hasRedirection);
    } else {
      throw new IllegalArgumentException("Required argument \"hasRedirection\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Getters only cast the stored value; they return null only when the map lacks the key, and an
   * instance built by the static readers always has all five keys.
   */
  @SuppressWarnings("unchecked")
  public SalesInfo[] getSalesInfoList() {
    return (SalesInfo[]) arguments.get("salesInfoList");
  }

  @SuppressWarnings("unchecked")
  public CouponCode[] getInvoiceCoupons() {
    return (CouponCode[]) arguments.get("invoiceCoupons");
  }

  @SuppressWarnings("unchecked")
  public PurchaseLoadData getLoadData() {
    return (PurchaseLoadData) arguments.get("loadData");
  }

  @SuppressWarnings("unchecked")
  public BillingStatsInfo getStatsInfo() {
    return (BillingStatsInfo) arguments.get("statsInfo");
  }

  public boolean getHasRedirection() {
    return (boolean) arguments.get("hasRedirection");
  }

  /**
   * Each key is written only if it is in the map, so a partly filled map gives a partial bundle.
   */
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("salesInfoList")) {
      SalesInfo[] salesInfoList = (SalesInfo[]) arguments.get("salesInfoList");
      // A SalesInfo[] is passed straight in as a Parcelable[] through array covariance; fromBundle
      // copies it back into a typed array.
      __result.putParcelableArray("salesInfoList", salesInfoList);
    }
    if (arguments.containsKey("invoiceCoupons")) {
      CouponCode[] invoiceCoupons = (CouponCode[]) arguments.get("invoiceCoupons");
      __result.putParcelableArray("invoiceCoupons", invoiceCoupons);
    }
    if (arguments.containsKey("loadData")) {
      PurchaseLoadData loadData = (PurchaseLoadData) arguments.get("loadData");
      // A null value takes the Parcelable branch, where Parcelable.class.cast(null) returns null
      // and a null entry is stored; if PurchaseLoadData were neither Parcelable nor Serializable,
      // a non-null value would throw UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(PurchaseLoadData.class) || loadData == null) {
        __result.putParcelable("loadData", Parcelable.class.cast(loadData));
      } else if (Serializable.class.isAssignableFrom(PurchaseLoadData.class)) {
        __result.putSerializable("loadData", Serializable.class.cast(loadData));
      } else {
        throw new UnsupportedOperationException(PurchaseLoadData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("statsInfo")) {
      BillingStatsInfo statsInfo = (BillingStatsInfo) arguments.get("statsInfo");
      // Same branching as for loadData, applied to BillingStatsInfo.
      if (Parcelable.class.isAssignableFrom(BillingStatsInfo.class) || statsInfo == null) {
        __result.putParcelable("statsInfo", Parcelable.class.cast(statsInfo));
      } else if (Serializable.class.isAssignableFrom(BillingStatsInfo.class)) {
        __result.putSerializable("statsInfo", Serializable.class.cast(statsInfo));
      } else {
        throw new UnsupportedOperationException(BillingStatsInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    // The flag is written as a primitive boolean, which fromBundle reads back with getBoolean.
    if (arguments.containsKey("hasRedirection")) {
      boolean hasRedirection = (boolean) arguments.get("hasRedirection");
      __result.putBoolean("hasRedirection", hasRedirection);
    }
    return __result;
  }

  /**
   * Mirrors toBundle, but stores into a SavedStateHandle; the casts only change the static type
   * passed to set, not the object itself.
   */
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("salesInfoList")) {
      SalesInfo[] salesInfoList = (SalesInfo[]) arguments.get("salesInfoList");
      __result.set("salesInfoList", salesInfoList);
    }
    if (arguments.containsKey("invoiceCoupons")) {
      CouponCode[] invoiceCoupons = (CouponCode[]) arguments.get("invoiceCoupons");
      __result.set("invoiceCoupons", invoiceCoupons);
    }
    if (arguments.containsKey("loadData")) {
      PurchaseLoadData loadData = (PurchaseLoadData) arguments.get("loadData");
      if (Parcelable.class.isAssignableFrom(PurchaseLoadData.class) || loadData == null) {
        __result.set("loadData", Parcelable.class.cast(loadData));
      } else if (Serializable.class.isAssignableFrom(PurchaseLoadData.class)) {
        __result.set("loadData", Serializable.class.cast(loadData));
      } else {
        throw new UnsupportedOperationException(PurchaseLoadData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("statsInfo")) {
      BillingStatsInfo statsInfo = (BillingStatsInfo) arguments.get("statsInfo");
      if (Parcelable.class.isAssignableFrom(BillingStatsInfo.class) || statsInfo == null) {
        __result.set("statsInfo", Parcelable.class.cast(statsInfo));
      } else if (Serializable.class.isAssignableFrom(BillingStatsInfo.class)) {
        __result.set("statsInfo", Serializable.class.cast(statsInfo));
      } else {
        throw new UnsupportedOperationException(BillingStatsInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("hasRedirection")) {
      boolean hasRedirection = (boolean) arguments.get("hasRedirection");
      __result.set("hasRedirection", hasRedirection);
    }
    return __result;
  }

  /**
   * Compares key presence, then value, for each argument in turn, and returns false at the first
   * difference.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    RetryPaymentContentFragmentArgs that = (RetryPaymentContentFragmentArgs) object;
    // Presence is compared before the value so that an absent key and a key mapped to null, which
    // both make the getter return null, still count as different.
    if (arguments.containsKey("salesInfoList") != that.arguments.containsKey("salesInfoList")) {
      return false;
    }
    if (getSalesInfoList() != null ? !getSalesInfoList().equals(that.getSalesInfoList()) : that.getSalesInfoList() != null) {
      return false;
    }
    if (arguments.containsKey("invoiceCoupons") != that.arguments.containsKey("invoiceCoupons")) {
      return false;
    }
    if (getInvoiceCoupons() != null ? !getInvoiceCoupons().equals(that.getInvoiceCoupons()) : that.getInvoiceCoupons() != null) {
      return false;
    }
    if (arguments.containsKey("loadData") != that.arguments.containsKey("loadData")) {
      return false;
    }
    if (getLoadData() != null ? !getLoadData().equals(that.getLoadData()) : that.getLoadData() != null) {
      return false;
    }
    if (arguments.containsKey("statsInfo") != that.arguments.containsKey("statsInfo")) {
      return false;
    }
    if (getStatsInfo() != null ? !getStatsInfo().equals(that.getStatsInfo()) : that.getStatsInfo() != null) {
      return false;
    }
    if (arguments.containsKey("hasRedirection") != that.arguments.containsKey("hasRedirection")) {
      return false;
    }
    // getHasRedirection throws NullPointerException when the key is missing, so equals on two
    // instances that both lack it throws instead of returning true; hashCode and toString throw
    // the same way.
    if (getHasRedirection() != that.getHasRedirection()) {
      return false;
    }
    return true;
  }

  /**
   * Folds the five values with the multiply-by-31 scheme, starting from 1. Arrays are hashed by
   * content through Arrays.hashCode, and a null object counts as 0. Example with both arrays empty
   * (each hashing to 1), both objects null and the flag true: 1 → 32 → 993 → 30783 → 954273 →
   * 29582464.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + java.util.Arrays.hashCode(getSalesInfoList());
    result = 31 * result + java.util.Arrays.hashCode(getInvoiceCoupons());
    result = 31 * result + (getLoadData() != null ? getLoadData().hashCode() : 0);
    result = 31 * result + (getStatsInfo() != null ? getStatsInfo().hashCode() : 0);
    result = 31 * result + (getHasRedirection() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RetryPaymentContentFragmentArgs{"
        + "salesInfoList=" + getSalesInfoList()
        + ", invoiceCoupons=" + getInvoiceCoupons()
        + ", loadData=" + getLoadData()
        + ", statsInfo=" + getStatsInfo()
        + ", hasRedirection=" + getHasRedirection()
        + "}";
  }
}
