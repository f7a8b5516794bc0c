/*
 * Builds the argument-carrying navigation action for the global QualeZo fragment. It requires
 * three non-null strings. It keeps them in a map, writes them into a Bundle when navigation asks,
 * and compares actions by those strings and the action id.
 */
package app.di4;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.lorsatra.wplay.R;

import java.util.HashMap;

public final class QualeZoDirections {
  /**
   * Every argument is required, so passing null for any of them throws from the constructor.
   */
  @NonNull
  public static QualeZoFragmentAction actionGlobalQualeZoFragment(@NonNull String title,
      @NonNull String contentType, @NonNull String footerType) {
    return new QualeZoFragmentAction(title, contentType, footerType);
  }

  /**
   * Mirrors ShowContentDetailAction, with three mandatory string arguments and no optional ones.
   */
  public static final class QualeZoFragmentAction implements NavDirections {
    /**
     * Untyped, public and mutable. Getters cast values to String, so only the constructor and
     * setters should write to it.
     */
    public final HashMap arguments = new HashMap();

    /**
     * The runtime checks back up the non-null annotations. Each argument is checked right before
     * it is stored, so a null contentType throws after title is already put. The object is never
     * returned in that case, so the partial map is discarded.
     */
    @SuppressWarnings("unchecked")
    public QualeZoFragmentAction(@NonNull String title, @NonNull String contentType,
        @NonNull String footerType) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      if (contentType == null) {
        throw new IllegalArgumentException("Argument \"contentType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contentType", contentType);
      if (footerType == null) {
        throw new IllegalArgumentException("Argument \"footerType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("footerType", footerType);
    }

    /**
     * Each setter rejects null the same way and returns this for chaining, for example
     * actionGlobalQualeZoFragment(t, c, f).setTitle(t2).
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public QualeZoFragmentAction setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public QualeZoFragmentAction setContentType(@NonNull String contentType) {
      if (contentType == null) {
        throw new IllegalArgumentException("Argument \"contentType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contentType", contentType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public QualeZoFragmentAction setFooterType(@NonNull String footerType) {
      if (footerType == null) {
        throw new IllegalArgumentException("Argument \"footerType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("footerType", footerType);
      return this;
    }

    /**
     * Constant id, independent of the arguments.
     */
    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_global_qualeZoFragment;
    }

    /**
     * Returns a new Bundle on each call, with keys title, contentType and footerType.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor puts all three keys and nothing removes them, so these presence checks
      // always pass and the bundle always holds all three strings.
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      if (arguments.containsKey("contentType")) {
        String contentType = (String) arguments.get("contentType");
        __result.putString("contentType", contentType);
      }
      if (arguments.containsKey("footerType")) {
        String footerType = (String) arguments.get("footerType");
        __result.putString("footerType", footerType);
      }
      return __result;
    }

    /**
     * Declared non-null because the constructor and setTitle both refuse null.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getContentType() {
      return (String) arguments.get("contentType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFooterType() {
      return (String) arguments.get("footerType");
    }

    /**
     * Equal only to another QualeZoFragmentAction whose three strings and action id all match. The
     * presence checks always agree here, because both instances hold all three keys.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      QualeZoFragmentAction that = (QualeZoFragmentAction) object;
      // Key presence is compared before value. This matters only if the public map is edited
      // directly, since construction always fills all three keys.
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
      if (arguments.containsKey("footerType") != that.arguments.containsKey("footerType")) {
        return false;
      }
      if (getFooterType() != null ? !getFooterType().equals(that.getFooterType()) : that.getFooterType() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds the hashes of title, contentType and footerType, then the action id, each step
     * multiplying by 31 and wrapping on int overflow. For example, with string hashes 1, 2 and 3
     * and action id 4: 1 → 32 → 994 → 30817 → 955331.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getContentType() != null ? getContentType().hashCode() : 0);
      result = 31 * result + (getFooterType() != null ? getFooterType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints the action id followed by the three argument values.
     */
    @Override
    public String toString() {
      return "ActionGlobalQualeZoFragment(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", contentType=" + getContentType()
          + ", footerType=" + getFooterType()
          + "}";
    }
  }
}
