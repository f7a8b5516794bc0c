/*
 * Holds the three navigation arguments of the category tags screen (isSubTab, category, referrer)
 * in a single map and converts them to and from a Bundle or a SavedStateHandle. Both factory
 * methods read the same keys in the same order: isSubTab falls back to false when absent, while
 * category and referrer are required and must be non-null, so a missing or null value throws
 * IllegalArgumentException. The typed getters cast straight out of the map. equals, hashCode and
 * toString all go through those getters, so they expect the map to have been filled by one of the
 * factories.
 */
package category.tags;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;

import com.lorsatra.remote.model.type.CategoryType;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public final class CategoryTagsFragmentArgs implements NavArgs {
  /**
   * Keyed by the argument names; the factories put all three keys, and the getters, converters and
   * equality checks all read from here.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public static CategoryTagsFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    CategoryTagsFragmentArgs __result = new CategoryTagsFragmentArgs();
    // An absent key is treated as false, so a SavedStateHandle with only category and referrer
    // still yields isSubTab = false.
    if (savedStateHandle.contains("isSubTab")) {
      boolean isSubTab;
      isSubTab = savedStateHandle.get("isSubTab");
      __result.arguments.put("isSubTab", isSubTab);
    } else {
      __result.arguments.put("isSubTab", false);
    }
    // category has no default, so the screen cannot be built without it; a present but null value
    // is rejected as well.
    if (savedStateHandle.contains("category")) {
      CategoryType category;
      category = (CategoryType) savedStateHandle.get("category");
      if (category == null) {
        throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("category", category);
    } else {
      throw new IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("referrer")) {
      String referrer;
      referrer = (String) savedStateHandle.get("referrer");
      if (referrer == null) {
        throw new IllegalArgumentException("Argument \"referrer\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("referrer", referrer);
    } else {
      throw new IllegalArgumentException("Required argument \"referrer\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static CategoryTagsFragmentArgs fromBundle(Bundle bundle) {
    CategoryTagsFragmentArgs __result = new CategoryTagsFragmentArgs();
    // Setting the class loader first lets the Bundle unmarshal the app's own Parcelable or
    // Serializable CategoryType when bundle.get reads it.
    bundle.setClassLoader(CategoryTagsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isSubTab")) {
      boolean isSubTab;
      isSubTab = bundle.getBoolean("isSubTab");
      __result.arguments.put("isSubTab", isSubTab);
    } else {
      __result.arguments.put("isSubTab", false);
    }
    if (bundle.containsKey("category")) {
      CategoryType category;
      // CategoryType must be Parcelable or Serializable (an enum counts as Serializable) to have
      // been stored in a Bundle at all; otherwise reading fails fast with
      // UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(CategoryType.class) || Serializable.class.isAssignableFrom(CategoryType.class)) {
        category = (CategoryType) bundle.get("category");
      } else {
        throw new UnsupportedOperationException(CategoryType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (category == null) {
        throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("category", category);
    } else {
      throw new IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("referrer")) {
      String referrer;
      // getString returns null both for a null value and for a non-String value under this key,
      // and either case reaches the null check below.
      referrer = bundle.getString("referrer");
      if (referrer == null) {
        throw new IllegalArgumentException("Argument \"referrer\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("referrer", referrer);
    } else {
      throw new IllegalArgumentException("Required argument \"referrer\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public boolean getIsSubTab() {
    // Unboxes the stored Boolean; the factories always store one, defaulting to false.
    return (boolean) arguments.get("isSubTab");
  }

  public CategoryType getCategory() {
    return (CategoryType) arguments.get("category");
  }

  @SuppressWarnings("unchecked")
  public String getReferrer() {
    return (String) arguments.get("referrer");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // isSubTab is written even when it is absent from the map, as false, which matches the default
    // the factories apply when reading it back.
    if (arguments.containsKey("isSubTab")) {
      boolean isSubTab = (boolean) arguments.get("isSubTab");
      __result.putBoolean("isSubTab", isSubTab);
    } else {
      __result.putBoolean("isSubTab", false);
    }
    if (arguments.containsKey("category")) {
      CategoryType category = (CategoryType) arguments.get("category");
      // The Parcelable branch is chosen when CategoryType implements Parcelable or when the value
      // is null; a non-null enum or other Serializable type goes through putSerializable instead.
      if (Parcelable.class.isAssignableFrom(CategoryType.class) || category == null) {
        __result.putParcelable("category", Parcelable.class.cast(category));
      } else if (Serializable.class.isAssignableFrom(CategoryType.class)) {
        __result.putSerializable("category", Serializable.class.cast(category));
      } else {
        throw new UnsupportedOperationException(CategoryType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    // referrer is written only when present, so a Bundle built from an empty map carries no
    // referrer key and fromBundle would then reject it.
    if (arguments.containsKey("referrer")) {
      String referrer = (String) arguments.get("referrer");
      __result.putString("referrer", referrer);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Mirrors toBundle key for key, so an instance survives a toSavedStateHandle then
    // fromSavedStateHandle round trip with equal values.
    if (arguments.containsKey("isSubTab")) {
      boolean isSubTab = (boolean) arguments.get("isSubTab");
      __result.set("isSubTab", isSubTab);
    } else {
      __result.set("isSubTab", false);
    }
    if (arguments.containsKey("category")) {
      CategoryType category = (CategoryType) arguments.get("category");
      if (Parcelable.class.isAssignableFrom(CategoryType.class) || category == null) {
        __result.set("category", Parcelable.class.cast(category));
      } else if (Serializable.class.isAssignableFrom(CategoryType.class)) {
        __result.set("category", Serializable.class.cast(category));
      } else {
        throw new UnsupportedOperationException(CategoryType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("referrer")) {
      String referrer = (String) arguments.get("referrer");
      __result.set("referrer", referrer);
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
    CategoryTagsFragmentArgs that = (CategoryTagsFragmentArgs) object;
    // Each argument is compared on both its presence in the map and its value, so an absent key
    // and a present key never compare equal.
    if (arguments.containsKey("isSubTab") != that.arguments.containsKey("isSubTab")) {
      return false;
    }
    if (getIsSubTab() != that.getIsSubTab()) {
      return false;
    }
    if (arguments.containsKey("category") != that.arguments.containsKey("category")) {
      return false;
    }
    // category and referrer use null-safe equals: both null counts as equal, one null as unequal.
    if (getCategory() != null ? !getCategory().equals(that.getCategory()) : that.getCategory() != null) {
      return false;
    }
    if (arguments.containsKey("referrer") != that.arguments.containsKey("referrer")) {
      return false;
    }
    if (getReferrer() != null ? !getReferrer().equals(that.getReferrer()) : that.getReferrer() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the three values with multiplier 31, giving 29791 + 961*b + 31*c + r, where b is 1 for
    // isSubTab true and 0 otherwise, and c and r are the hash codes of category and referrer (0
    // when null).
    result = 31 * result + (getIsSubTab() ? 1 : 0);
    result = 31 * result + (getCategory() != null ? getCategory().hashCode() : 0);
    result = 31 * result + (getReferrer() != null ? getReferrer().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CategoryTagsFragmentArgs{"
        + "isSubTab=" + getIsSubTab()
        + ", category=" + getCategory()
        + ", referrer=" + getReferrer()
        + "}";
  }
}
