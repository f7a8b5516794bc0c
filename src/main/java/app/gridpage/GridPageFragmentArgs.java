/*
 * Holds the six navigation arguments of the grid page screen in one untyped map and converts them
 * to and from a Bundle and a SavedStateHandle. fromBundle and fromSavedStateHandle read each key
 * in turn, reject a missing or null apiPath or contentType, and store defaults for absent optional
 * keys: title null, topPadding 0, position 0, needPaging true. toBundle and toSavedStateHandle
 * write the same keys back, filling those defaults again, while the typed getters, equals,
 * hashCode and toString all read from the map. The nested Builder starts from an existing instance
 * or from the two required values and hands its map to the map-copying constructor.
 */
package app.gridpage;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;

import com.lorsatra.malt_android.component.row.CellType;

import java.io.Serializable;
import java.util.HashMap;

public final class GridPageFragmentArgs
    implements androidx.navigation.NavArgs {
  /**
   * Keyed by argument name; the primitive arguments are stored boxed as Integer and Boolean and
   * unboxed by the getters.
   */
  public final HashMap arguments = new HashMap();

  /**
   * Leaves the map empty; fromBundle and fromSavedStateHandle fill it key by key after creating
   * it.
   */
  public GridPageFragmentArgs() {
  }

  @NonNull
  public static GridPageFragmentArgs fromBundle(@NonNull Bundle bundle) {
    GridPageFragmentArgs __result = new GridPageFragmentArgs();
    // The Bundle needs the app's class loader to rebuild a custom CellType value; without it,
    // reading contentType could fail with ClassNotFoundException.
    bundle.setClassLoader(GridPageFragmentArgs.class.getClassLoader());
    // apiPath has no default, so a missing key and a present-but-null value both end in
    // IllegalArgumentException.
    if (bundle.containsKey("apiPath")) {
      String apiPath;
      apiPath = bundle.getString("apiPath");
      if (apiPath == null) {
        throw new IllegalArgumentException("Argument \"apiPath\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("apiPath", apiPath);
    } else {
      throw new IllegalArgumentException("Required argument \"apiPath\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      // A present title key may still hold null, which is stored unchanged, giving the same result
      // as the absent-key default.
      __result.arguments.put("title", title);
    } else {
      __result.arguments.put("title", null);
    }
    if (bundle.containsKey("contentType")) {
      CellType contentType;
      // The check looks at the CellType class, not the value, so an unsupported type throws
      // UnsupportedOperationException before anything is read.
      if (Parcelable.class.isAssignableFrom(CellType.class) || Serializable.class.isAssignableFrom(CellType.class)) {
        contentType = (CellType) bundle.get("contentType");
      } else {
        throw new UnsupportedOperationException(CellType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (contentType == null) {
        throw new IllegalArgumentException("Argument \"contentType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("contentType", contentType);
    } else {
      throw new IllegalArgumentException("Required argument \"contentType\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("topPadding")) {
      int topPadding;
      // getInt returns the stored int; the key's presence was already checked, so the 0 default
      // below applies only when the key is absent.
      topPadding = bundle.getInt("topPadding");
      __result.arguments.put("topPadding", topPadding);
    } else {
      __result.arguments.put("topPadding", 0);
    }
    if (bundle.containsKey("position")) {
      int position;
      position = bundle.getInt("position");
      __result.arguments.put("position", position);
    } else {
      __result.arguments.put("position", 0);
    }
    if (bundle.containsKey("needPaging")) {
      boolean needPaging;
      needPaging = bundle.getBoolean("needPaging");
      __result.arguments.put("needPaging", needPaging);
    } else {
      // Unlike the int arguments, needPaging defaults to true, so an absent key means paging stays
      // on.
      __result.arguments.put("needPaging", true);
    }
    return __result;
  }

  @NonNull
  public static GridPageFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    // No class loader step here, because a SavedStateHandle already holds objects rather than
    // parcelled data.
    GridPageFragmentArgs __result = new GridPageFragmentArgs();
    if (savedStateHandle.contains("apiPath")) {
      String apiPath;
      apiPath = (String) savedStateHandle.get("apiPath");
      if (apiPath == null) {
        throw new IllegalArgumentException("Argument \"apiPath\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("apiPath", apiPath);
    } else {
      throw new IllegalArgumentException("Required argument \"apiPath\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("title")) {
      String title;
      title = (String) savedStateHandle.get("title");
      __result.arguments.put("title", title);
    } else {
      __result.arguments.put("title", null);
    }
    if (savedStateHandle.contains("contentType")) {
      CellType contentType;
      contentType = (CellType) savedStateHandle.get("contentType");
      if (contentType == null) {
        throw new IllegalArgumentException("Argument \"contentType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("contentType", contentType);
    } else {
      throw new IllegalArgumentException("Required argument \"contentType\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("topPadding")) {
      int topPadding;
      // The Object from the handle is cast and unboxed; a value stored under this key that is not
      // an Integer throws ClassCastException.
      topPadding = ((int)savedStateHandle.get("topPadding"));
      __result.arguments.put("topPadding", topPadding);
    } else {
      __result.arguments.put("topPadding", 0);
    }
    if (savedStateHandle.contains("position")) {
      int position;
      position = ((int)savedStateHandle.get("position"));
      __result.arguments.put("position", position);
    } else {
      __result.arguments.put("position", 0);
    }
    if (savedStateHandle.contains("needPaging")) {
      boolean needPaging;
      needPaging = ((boolean)savedStateHandle.get("needPaging"));
      __result.arguments.put("needPaging", needPaging);
    } else {
      __result.arguments.put("needPaging", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getApiPath() {
    return (String) arguments.get("apiPath");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public CellType getContentType() {
    return (CellType) arguments.get("contentType");
  }

  @SuppressWarnings("unchecked")
  public int getTopPadding() {
    return (int) arguments.get("topPadding");
  }

  @SuppressWarnings("unchecked")
  public int getPosition() {
    return (int) arguments.get("position");
  }

  @SuppressWarnings("unchecked")
  public boolean getNeedPaging() {
    return (boolean) arguments.get("needPaging");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // apiPath is written only when present, with no fallback value, because it has no default.
    if (arguments.containsKey("apiPath")) {
      String apiPath = (String) arguments.get("apiPath");
      __result.putString("apiPath", apiPath);
    }
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    } else {
      // An absent title is written as an explicit null entry, so a later fromBundle finds the key
      // and reads null, matching the default.
      __result.putString("title", null);
    }
    if (arguments.containsKey("contentType")) {
      CellType contentType = (CellType) arguments.get("contentType");
      // A null contentType takes the Parcelable branch, because casting null succeeds for any type
      // and putParcelable stores it as null.
      if (Parcelable.class.isAssignableFrom(CellType.class) || contentType == null) {
        __result.putParcelable("contentType", Parcelable.class.cast(contentType));
      } else if (Serializable.class.isAssignableFrom(CellType.class)) {
        __result.putSerializable("contentType", Serializable.class.cast(contentType));
      } else {
        throw new UnsupportedOperationException(CellType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("topPadding")) {
      int topPadding = (int) arguments.get("topPadding");
      __result.putInt("topPadding", topPadding);
    } else {
      __result.putInt("topPadding", 0);
    }
    if (arguments.containsKey("position")) {
      int position = (int) arguments.get("position");
      __result.putInt("position", position);
    } else {
      __result.putInt("position", 0);
    }
    if (arguments.containsKey("needPaging")) {
      boolean needPaging = (boolean) arguments.get("needPaging");
      __result.putBoolean("needPaging", needPaging);
    } else {
      __result.putBoolean("needPaging", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle key by key but passes each value to set as an object instead of using a
    // typed put method.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("apiPath")) {
      String apiPath = (String) arguments.get("apiPath");
      __result.set("apiPath", apiPath);
    }
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.set("title", title);
    } else {
      __result.set("title", null);
    }
    if (arguments.containsKey("contentType")) {
      CellType contentType = (CellType) arguments.get("contentType");
      if (Parcelable.class.isAssignableFrom(CellType.class) || contentType == null) {
        __result.set("contentType", Parcelable.class.cast(contentType));
      } else if (Serializable.class.isAssignableFrom(CellType.class)) {
        __result.set("contentType", Serializable.class.cast(contentType));
      } else {
        throw new UnsupportedOperationException(CellType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("topPadding")) {
      int topPadding = (int) arguments.get("topPadding");
      __result.set("topPadding", topPadding);
    } else {
      __result.set("topPadding", 0);
    }
    if (arguments.containsKey("position")) {
      int position = (int) arguments.get("position");
      __result.set("position", position);
    } else {
      __result.set("position", 0);
    }
    if (arguments.containsKey("needPaging")) {
      boolean needPaging = (boolean) arguments.get("needPaging");
      __result.set("needPaging", needPaging);
    } else {
      __result.set("needPaging", true);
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
    GridPageFragmentArgs that = (GridPageFragmentArgs) object;
    // Key presence is compared before the value, so an instance lacking a key is unequal to one
    // holding that key's default.
    if (arguments.containsKey("apiPath") != that.arguments.containsKey("apiPath")) {
      return false;
    }
    if (getApiPath() != null ? !getApiPath().equals(that.getApiPath()) : that.getApiPath() != null) {
      return false;
    }
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (arguments.containsKey("contentType") != that.arguments.containsKey("contentType")) {
      return false;
    }
    if (getContentType() != null ? !getContentType().equals(that.getContentType()) : that.getContentType() != null) {
      return false;
    }
    if (arguments.containsKey("topPadding") != that.arguments.containsKey("topPadding")) {
      return false;
    }
    if (getTopPadding() != that.getTopPadding()) {
      return false;
    }
    if (arguments.containsKey("position") != that.arguments.containsKey("position")) {
      return false;
    }
    if (getPosition() != that.getPosition()) {
      return false;
    }
    if (arguments.containsKey("needPaging") != that.arguments.containsKey("needPaging")) {
      return false;
    }
    if (getNeedPaging() != that.getNeedPaging()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Each step multiplies the running result by 31 and adds the next field's hash, so instances
    // differing only in needPaging differ by exactly 1, and in position by exactly 31.
    result = 31 * result + (getApiPath() != null ? getApiPath().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getContentType() != null ? getContentType().hashCode() : 0);
    result = 31 * result + getTopPadding();
    result = 31 * result + getPosition();
    // true adds 1 and false adds 0; int overflow in the earlier steps wraps around without error.
    result = 31 * result + (getNeedPaging() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "GridPageFragmentArgs{"
        + "apiPath=" + getApiPath()
        + ", title=" + getTitle()
        + ", contentType=" + getContentType()
        + ", topPadding=" + getTopPadding()
        + ", position=" + getPosition()
        + ", needPaging=" + getNeedPaging()
        + "}";
  }

  /**
   * Mutable collector for argument values; each setter replaces one key and returns this, so calls
   * can be chained before build.
   */
  public static final class Builder {
    public final HashMap arguments = new HashMap();

    public Builder(GridPageFragmentArgs original) {
      // Copies the entries, so setters on the builder leave the original instance's map unchanged.
      this.arguments.putAll(original.arguments);
    }

    /**
     * Only the two required keys are set here; title, topPadding, position and needPaging stay
     * absent until their setters run.
     */
    public Builder(@NonNull String apiPath, @NonNull CellType contentType) {
      if (apiPath == null) {
        throw new IllegalArgumentException("Argument \"apiPath\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("apiPath", apiPath);
      if (contentType == null) {
        throw new IllegalArgumentException("Argument \"contentType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contentType", contentType);
    }

    @NonNull
    public GridPageFragmentArgs build() {
      // The constructor copies the map, so changes made to the builder after build do not reach
      // the built instance.
      GridPageFragmentArgs result = new GridPageFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setApiPath(@NonNull String apiPath) {
      if (apiPath == null) {
        throw new IllegalArgumentException("Argument \"apiPath\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("apiPath", apiPath);
      return this;
    }

    @NonNull
    public Builder setTitle(@Nullable String title) {
      // null is accepted and stored as an entry, which counts as present for equals.
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public Builder setContentType(@NonNull CellType contentType) {
      if (contentType == null) {
        throw new IllegalArgumentException("Argument \"contentType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contentType", contentType);
      return this;
    }

    @NonNull
    public Builder setTopPadding(int topPadding) {
      this.arguments.put("topPadding", topPadding);
      return this;
    }

    @NonNull
    public Builder setPosition(int position) {
      this.arguments.put("position", position);
      return this;
    }

    @NonNull
    public Builder setNeedPaging(boolean needPaging) {
      this.arguments.put("needPaging", needPaging);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getApiPath() {
      return (String) arguments.get("apiPath");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CellType getContentType() {
      return (CellType) arguments.get("contentType");
    }

    @SuppressWarnings("unchecked")
    public int getTopPadding() {
      return (int) arguments.get("topPadding");
    }

    @SuppressWarnings("unchecked")
    public int getPosition() {
      return (int) arguments.get("position");
    }

    @SuppressWarnings("unchecked")
    public boolean getNeedPaging() {
      return (boolean) arguments.get("needPaging");
    }
  }

  /**
   * Copies every entry of the given map, so the caller's map and this instance do not share later
   * changes.
   */
  public GridPageFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }
}
