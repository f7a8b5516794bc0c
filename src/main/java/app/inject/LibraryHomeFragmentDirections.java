/*
 * Navigation directions from the library home screen to the download detail screen. The static
 * factory builds an action object whose HashMap holds title and code, both required to be
 * non-null, and an optional mappingSource. The setters change these with the same checks and
 * return this for chaining. getArguments copies the map into a Bundle under the same keys, and
 * getActionId names the navigation action. equals, hashCode and toString use the three arguments
 * plus the action id, so two actions with equal arguments compare equal.
 */
package app.inject;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.lorsatra.wplay.R;

import java.util.HashMap;

public final class LibraryHomeFragmentDirections {
  @NonNull
  public static ActionLibraryHomeFragmentToDownloadDetailFragment actionLibraryHomeFragmentToDownloadDetailFragment(
      String title, String code, String mappingSource) {
    return new ActionLibraryHomeFragmentToDownloadDetailFragment(title, code, mappingSource);
  }

  public static final class ActionLibraryHomeFragmentToDownloadDetailFragment implements NavDirections {
    /**
     * Keyed by argument name. The constructor puts all three keys and nothing removes them, so the
     * getters and getArguments always find them; mappingSource may map to null.
     */
    public final HashMap arguments = new HashMap();

    public ActionLibraryHomeFragmentToDownloadDetailFragment(String title, String code,
        String mappingSource) {
      // A null title or code is rejected with IllegalArgumentException; a null mappingSource is
      // stored as it is.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      if (code == null) {
        throw new IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("code", code);
      this.arguments.put("mappingSource", mappingSource);
    }

    @NonNull
    public ActionLibraryHomeFragmentToDownloadDetailFragment setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public ActionLibraryHomeFragmentToDownloadDetailFragment setCode(@NonNull String code) {
      if (code == null) {
        throw new IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("code", code);
      return this;
    }

    @NonNull
    public ActionLibraryHomeFragmentToDownloadDetailFragment setMappingSource(
        @Nullable String mappingSource) {
      // No null check here, so this setter can clear mappingSource to null.
      this.arguments.put("mappingSource", mappingSource);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Each containsKey guard passes, because the constructor stores every key. All three strings
      // therefore reach the Bundle, and a null mappingSource becomes a null string entry.
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      if (arguments.containsKey("code")) {
        String code = (String) arguments.get("code");
        __result.putString("code", code);
      }
      if (arguments.containsKey("mappingSource")) {
        String mappingSource = (String) arguments.get("mappingSource");
        __result.putString("mappingSource", mappingSource);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action; it also takes part in equals and hashCode.
      return R.id.action_libraryHomeFragment_to_downloadDetailFragment;
    }

    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @NonNull
    public String getCode() {
      return (String) arguments.get("code");
    }

    @Nullable
    public String getMappingSource() {
      return (String) arguments.get("mappingSource");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLibraryHomeFragmentToDownloadDetailFragment that = (ActionLibraryHomeFragmentToDownloadDetailFragment) object;
      // Key presence is compared first and the values second, with a null-safe equals. A key that
      // is absent and a key mapped to null therefore count as different.
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (arguments.containsKey("code") != that.arguments.containsKey("code")) {
        return false;
      }
      if (getCode() != null ? !getCode().equals(that.getCode()) : that.getCode() != null) {
        return false;
      }
      if (arguments.containsKey("mappingSource") != that.arguments.containsKey("mappingSource")) {
        return false;
      }
      if (getMappingSource() != null ? !getMappingSource().equals(that.getMappingSource()) : that.getMappingSource() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The usual 31-multiplier hash over title, code, mappingSource and action id, with 0 for a
      // null value. Example with all three strings null: 1 becomes 31, then 961, then 29791, and
      // the result is 923521 plus the action id. The getters return null both for an absent key
      // and for a null value, so equal objects still get equal hashes.
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getCode() != null ? getCode().hashCode() : 0);
      result = 31 * result + (getMappingSource() != null ? getMappingSource().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLibraryHomeFragmentToDownloadDetailFragment(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", code=" + getCode()
          + ", mappingSource=" + getMappingSource()
          + "}";
    }
  }
}
