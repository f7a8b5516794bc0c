/*
 * Builds the navigation request for the global grid-page action. A static factory creates an
 * ActionGlobalGridPage with its two required arguments, chained setters add optional ones, and
 * getArguments turns them into the Bundle the navigation library passes to the destination. All
 * values live in one untyped map, so whether a key is present there, not a field default, decides
 * what the getters, getArguments and equals see.
 */
package app.di4;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.lorsatra.malt_android.component.row.CellType;
import com.lorsatra.wplay.R;

import java.io.Serializable;
import java.util.HashMap;

public final class GridPageDirections {
  /**
   * Fails with IllegalArgumentException when either argument is null.
   */
  public static ActionGlobalGridPage actionGlobalGridPage(@NonNull String apiPath,
      @NonNull CellType contentType) {
    return new ActionGlobalGridPage(apiPath, contentType);
  }

  public static final class ActionGlobalGridPage implements NavDirections {
    /**
     * Keyed by argument name; a key appears only after the constructor or a setter stores it.
     * Being a raw HashMap, every read casts the value back to its type.
     */
    @NonNull
    public final HashMap arguments = new HashMap();

    public ActionGlobalGridPage(@NonNull String apiPath, @NonNull CellType contentType) {
      // apiPath is stored before contentType is checked, but a null contentType still throws
      // before the constructor returns, so no half-filled object reaches a caller.
      if (apiPath == null) {
        throw new IllegalArgumentException("Argument \"apiPath\" is marked as non-null but was passed a null value.");
      }
      arguments.put("apiPath", apiPath);
      if (contentType == null) {
        throw new IllegalArgumentException("Argument \"contentType\" is marked as non-null but was passed a null value.");
      }
      arguments.put("contentType", contentType);
    }

    @NonNull
    public ActionGlobalGridPage setApiPath(@NonNull String apiPath) {
      if (apiPath == null) {
        throw new IllegalArgumentException("Argument \"apiPath\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("apiPath", apiPath);
      return this;
    }

    /**
     * title is the only argument accepted as null, and a stored null still counts as present in
     * the map.
     */
    @NonNull
    public ActionGlobalGridPage setTitle(@Nullable String title) {
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public ActionGlobalGridPage setContentType(@NonNull CellType contentType) {
      if (contentType == null) {
        throw new IllegalArgumentException("Argument \"contentType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contentType", contentType);
      return this;
    }

    /**
     * Stored boxed as an Integer; getArguments writes 0 when this was never called.
     */
    @NonNull
    public ActionGlobalGridPage setTopPadding(int topPadding) {
      this.arguments.put("topPadding", topPadding);
      return this;
    }

    @NonNull
    public ActionGlobalGridPage setPosition(int position) {
      this.arguments.put("position", position);
      return this;
    }

    /**
     * When this is never called, getArguments writes true, so paging is on by default.
     */
    @NonNull
    public ActionGlobalGridPage setNeedPaging(boolean needPaging) {
      this.arguments.put("needPaging", needPaging);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Copies each argument into a new Bundle and writes a default for every optional one not
      // set: title null, topPadding 0, position 0, needPaging true. For example, new
      // ActionGlobalGridPage("p", t).setPosition(3) yields apiPath "p", contentType t, title null,
      // topPadding 0, position 3 and needPaging true. apiPath and contentType have no else branch
      // because the constructor always stores them.
      Bundle __result = new Bundle();
      if (arguments.containsKey("apiPath")) {
        String apiPath = (String) arguments.get("apiPath");
        __result.putString("apiPath", apiPath);
      }
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      } else {
        __result.putString("title", null);
      }
      if (arguments.containsKey("contentType")) {
        CellType contentType = (CellType) arguments.get("contentType");
        // The branch depends only on the CellType class, so every call takes the same one. A null
        // value goes to putParcelable, and a type that is neither Parcelable nor Serializable
        // throws UnsupportedOperationException here.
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

    /**
     * Resource id of the navigation action; it also takes part in equals and hashCode.
     */
    @Override
    public int getActionId() {
      return R.id.action_global_gridPage;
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

    /**
     * Call only after setTopPadding: no default is applied here, so a missing value unboxes to a
     * NullPointerException. getPosition and getNeedPaging read the map the same way.
     */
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

    /**
     * Two actions are equal only when each argument is present in both or absent in both, the
     * present values match and the action ids match. So an action with title set to null differs
     * from one where title was never set, although both produce the same Bundle.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalGridPage that = (ActionGlobalGridPage) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Hashes the same fields as equals in a fixed order, multiplying by 31 at each step. A null
      // string or contentType contributes 0, and needPaging contributes 1 or 0.
      int result = 1;
      result = 31 * result + (getApiPath() != null ? getApiPath().hashCode() : 0);
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getContentType() != null ? getContentType().hashCode() : 0);
      result = 31 * result + getTopPadding();
      result = 31 * result + getPosition();
      result = 31 * result + (getNeedPaging() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalGridPage(actionId=" + getActionId() + "){"
          + "apiPath=" + getApiPath()
          + ", " + "title=" + getTitle()
          + ", " + "contentType=" + getContentType()
          + ", " + "topPadding=" + getTopPadding()
          + ", " + "position=" + getPosition()
          + ", " + "needPaging=" + getNeedPaging()
          + "}";
    }
  }
}
