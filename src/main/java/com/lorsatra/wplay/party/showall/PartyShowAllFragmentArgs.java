/*
 * Holds the three string arguments of the party show-all screen in a map keyed by argument name,
 * and converts them to and from a Bundle or a SavedStateHandle. The two factory methods require
 * all three keys. They reject a null SchemeApi or title, while referer may be null. Builder fills
 * its own map, either from three values or from an existing instance, and build() copies that map
 * into a new instance. equals, hashCode and toString read every field through the getters, so two
 * instances match only when all three values match.
 */
package com.lorsatra.wplay.party.showall;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PartyShowAllFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value. In the code here it is filled only during construction
   * and not changed afterwards, and every construction path leaves all three keys in it.
   */
  private final HashMap arguments = new HashMap();

  private PartyShowAllFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private PartyShowAllFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries, so later setter calls on that builder do not change this
    // instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PartyShowAllFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PartyShowAllFragmentArgs __result = new PartyShowAllFragmentArgs();
    // Set before any value is read, so that unparcelling the bundle uses this app's class loader.
    bundle.setClassLoader(PartyShowAllFragmentArgs.class.getClassLoader());
    // Presence and null are checked separately. A bundle without SchemeApi fails with the
    // missing-argument message, while one holding SchemeApi mapped to null fails with the non-null
    // message.
    if (bundle.containsKey("SchemeApi")) {
      String SchemeApi;
      SchemeApi = bundle.getString("SchemeApi");
      if (SchemeApi == null) {
        throw new IllegalArgumentException("Argument \"SchemeApi\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("SchemeApi", SchemeApi);
    } else {
      throw new IllegalArgumentException("Required argument \"SchemeApi\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    // Referer must be present as a key but may map to null. A bundle with only SchemeApi and title
    // throws, while one with referer set to null yields an instance whose getReferer() returns
    // null.
    if (bundle.containsKey("referer")) {
      String referer;
      referer = bundle.getString("referer");
      __result.arguments.put("referer", referer);
    } else {
      throw new IllegalArgumentException("Required argument \"referer\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PartyShowAllFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PartyShowAllFragmentArgs __result = new PartyShowAllFragmentArgs();
    if (savedStateHandle.contains("SchemeApi")) {
      String SchemeApi;
      // The value is cast to String, so a non-String stored under this key fails with
      // ClassCastException before the null check below is reached.
      SchemeApi = (String) savedStateHandle.get("SchemeApi");
      if (SchemeApi == null) {
        throw new IllegalArgumentException("Argument \"SchemeApi\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("SchemeApi", SchemeApi);
    } else {
      throw new IllegalArgumentException("Required argument \"SchemeApi\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("title")) {
      String title;
      title = (String) savedStateHandle.get("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("referer")) {
      String referer;
      referer = (String) savedStateHandle.get("referer");
      __result.arguments.put("referer", referer);
    } else {
      throw new IllegalArgumentException("Required argument \"referer\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getSchemeApi() {
    // Reads straight from the map. Every construction path rejects a null here, so for the
    // instances built by this code the result is non-null.
    return (String) arguments.get("SchemeApi");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  public String getReferer() {
    return (String) arguments.get("referer");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Each key is written only if present. Construction always stores all three keys, so all three
    // are written, with referer stored as null when it is null.
    if (arguments.containsKey("SchemeApi")) {
      String SchemeApi = (String) arguments.get("SchemeApi");
      __result.putString("SchemeApi", SchemeApi);
    }
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    }
    if (arguments.containsKey("referer")) {
      String referer = (String) arguments.get("referer");
      __result.putString("referer", referer);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("SchemeApi")) {
      String SchemeApi = (String) arguments.get("SchemeApi");
      __result.set("SchemeApi", SchemeApi);
    }
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.set("title", title);
    }
    if (arguments.containsKey("referer")) {
      String referer = (String) arguments.get("referer");
      __result.set("referer", referer);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PartyShowAllFragmentArgs that = (PartyShowAllFragmentArgs) object;
    // Key presence is compared before values, so an instance lacking a key never equals one
    // holding that key mapped to null. Values are then compared null-safely, so two null referers
    // count as equal.
    if (arguments.containsKey("SchemeApi") != that.arguments.containsKey("SchemeApi")) {
      return false;
    }
    if (getSchemeApi() != null ? !getSchemeApi().equals(that.getSchemeApi()) : that.getSchemeApi() != null) {
      return false;
    }
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (arguments.containsKey("referer") != that.arguments.containsKey("referer")) {
      return false;
    }
    if (getReferer() != null ? !getReferer().equals(that.getReferer()) : that.getReferer() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Combines the three hashes in 31-based order, with null counting as 0. For SchemeApi hash s,
    // title hash t and a null referer, the result is 31*(31*(31+s)+t).
    result = 31 * result + (getSchemeApi() != null ? getSchemeApi().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getReferer() != null ? getReferer().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PartyShowAllFragmentArgs{"
        + "SchemeApi=" + getSchemeApi()
        + ", title=" + getTitle()
        + ", referer=" + getReferer()
        + "}";
  }

  /**
   * Mutable counterpart with its own map. Setters return the builder so calls can be chained, and
   * build() can be called repeatedly to produce separate instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(PartyShowAllFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * SchemeApi and title are checked at run time, because the annotations alone do not stop a
     * null. Referer is stored as given, null included.
     */
    public Builder(@NonNull String SchemeApi, @NonNull String title, String referer) {
      if (SchemeApi == null) {
        throw new IllegalArgumentException("Argument \"SchemeApi\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("SchemeApi", SchemeApi);
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      this.arguments.put("referer", referer);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public PartyShowAllFragmentArgs build() {
      // The private constructor copies this map, so changing the builder afterwards leaves the
      // returned instance unchanged.
      PartyShowAllFragmentArgs result = new PartyShowAllFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSchemeApi(@NonNull String SchemeApi) {
      if (SchemeApi == null) {
        throw new IllegalArgumentException("Argument \"SchemeApi\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("SchemeApi", SchemeApi);
      return this;
    }

    @NonNull
    public Builder setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public Builder setReferer(String referer) {
      this.arguments.put("referer", referer);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSchemeApi() {
      return (String) arguments.get("SchemeApi");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    public String getReferer() {
      return (String) arguments.get("referer");
    }
  }
}
