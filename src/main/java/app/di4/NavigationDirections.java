/*
 * Builds navigation actions from the detail graph. One carries no arguments. The other,
 * ShowContentDetailAction, collects content-detail arguments in a map, turns them into a Bundle on
 * demand, and defines equality over both which argument keys are present and their values. Callers
 * create the action through showContentDetail, chain the optional setters, and then hand it to
 * navigation, which reads getActionId and getArguments.
 */
package app.di4;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lorsatra.domain.action.PendingAction;
import com.lorsatra.wplay.R;

import java.io.Serializable;
import java.util.HashMap;

public final class NavigationDirections {
  @NonNull
  public static NavDirections actionDetailToPersonPage() {
    return new ActionOnlyNavDirections(R.id.action_detailToPersonPage);
  }

  /**
   * contentCode is required. pendingAction and promotionId are passed explicitly but may be null.
   * The other three optional values are added afterwards through setters.
   */
  @NonNull
  public static ShowContentDetailAction showContentDetail(@NonNull String contentCode,
      @Nullable PendingAction pendingAction, @Nullable String promotionId) {
    return new ShowContentDetailAction(contentCode, pendingAction, promotionId);
  }

  /**
   * Holds arguments in an untyped map keyed by bundle key names. Every getter and getArguments
   * cast values back to their declared types, so only the typed setters and the constructor may
   * write to the map.
   */
  public static final class ShowContentDetailAction implements NavDirections {
    /**
     * The public, mutable map is the only state. A key that is absent and a key mapped to null are
     * treated differently by equals.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ShowContentDetailAction(@NonNull String contentCode,
        @Nullable PendingAction pendingAction, @Nullable String promotionId) {
      // The annotations do not stop a null at runtime, so this explicit check rejects a null
      // contentCode with IllegalArgumentException before anything is stored.
      if (contentCode == null) {
        throw new IllegalArgumentException("Argument \"contentCode\" is marked as non-null but was passed a null value.");
      }
      // The three constructor arguments are always put, even when null. As a result, contentCode,
      // pending_action and promotionId are always present as keys after construction.
      this.arguments.put("contentCode", contentCode);
      this.arguments.put("pending_action", pendingAction);
      this.arguments.put("promotionId", promotionId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ShowContentDetailAction setContentCode(@NonNull String contentCode) {
      // Repeats the constructor's null guard, so contentCode can never be replaced by null.
      if (contentCode == null) {
        throw new IllegalArgumentException("Argument \"contentCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contentCode", contentCode);
      return this;
    }

    /**
     * Setters overwrite the map entry and return this, which allows chained calls such as
     * showContentDetail(code, null, null).setSearchId(id).setReferrer(ref).
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ShowContentDetailAction setPendingAction(@Nullable PendingAction pendingAction) {
      this.arguments.put("pending_action", pendingAction);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ShowContentDetailAction setPromotionId(@Nullable String promotionId) {
      this.arguments.put("promotionId", promotionId);
      return this;
    }

    /**
     * searchId, remyId and referrer become map keys only once their setter is called, even when
     * the value passed is null.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ShowContentDetailAction setSearchId(@Nullable String searchId) {
      this.arguments.put("searchId", searchId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ShowContentDetailAction setRemyId(@Nullable String remyId) {
      this.arguments.put("remyId", remyId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ShowContentDetailAction setReferrer(@Nullable String referrer) {
      this.arguments.put("referrer", referrer);
      return this;
    }

    /**
     * Always the same id, whatever arguments are set.
     */
    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.show_content_detail;
    }

    /**
     * Copies the map into a new Bundle on each call. Bundle keys equal the map keys, including
     * pending_action with its underscore.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("contentCode")) {
        String contentCode = (String) arguments.get("contentCode");
        __result.putString("contentCode", contentCode);
      }
      if (arguments.containsKey("pending_action")) {
        PendingAction pendingAction = (PendingAction) arguments.get("pending_action");
        // Picks the bundle method from PendingAction's declared type. If the type is Parcelable,
        // or the value is null, it is stored with putParcelable; the cast of null yields null, so
        // a null pendingAction is stored as a null parcelable.
        if (Parcelable.class.isAssignableFrom(PendingAction.class) || pendingAction == null) {
          __result.putParcelable("pending_action", Parcelable.class.cast(pendingAction));
        } else if (Serializable.class.isAssignableFrom(PendingAction.class)) {
          __result.putSerializable("pending_action", Serializable.class.cast(pendingAction));
        } else {
          // Any other type has no bundle representation, so building the bundle fails at runtime
          // rather than dropping the argument.
          throw new UnsupportedOperationException(PendingAction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("promotionId")) {
        String promotionId = (String) arguments.get("promotionId");
        __result.putString("promotionId", promotionId);
      }
      // The last three keys are written even when unset, as null. The bundle therefore always
      // holds searchId, remyId and referrer.
      if (arguments.containsKey("searchId")) {
        String searchId = (String) arguments.get("searchId");
        __result.putString("searchId", searchId);
      } else {
        __result.putString("searchId", null);
      }
      if (arguments.containsKey("remyId")) {
        String remyId = (String) arguments.get("remyId");
        __result.putString("remyId", remyId);
      } else {
        __result.putString("remyId", null);
      }
      if (arguments.containsKey("referrer")) {
        String referrer = (String) arguments.get("referrer");
        __result.putString("referrer", referrer);
      } else {
        __result.putString("referrer", null);
      }
      return __result;
    }

    /**
     * Annotated non-null because the constructor and setter both reject null. Map key order or
     * insertion never affects the result.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getContentCode() {
      return (String) arguments.get("contentCode");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public PendingAction getPendingAction() {
      return (PendingAction) arguments.get("pending_action");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getPromotionId() {
      return (String) arguments.get("promotionId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getSearchId() {
      return (String) arguments.get("searchId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getRemyId() {
      return (String) arguments.get("remyId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getReferrer() {
      return (String) arguments.get("referrer");
    }

    /**
     * Equal only to another ShowContentDetailAction with the same class. For each argument, both
     * key presence and value must match. For example, an action where setReferrer(null) was called
     * does not equal one where it was never called, even though both produce a bundle with
     * referrer null.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ShowContentDetailAction that = (ShowContentDetailAction) object;
      // Presence is compared before value because the getters return null both for an absent key
      // and for a key mapped to null.
      if (arguments.containsKey("contentCode") != that.arguments.containsKey("contentCode")) {
        return false;
      }
      if (getContentCode() != null ? !getContentCode().equals(that.getContentCode()) : that.getContentCode() != null) {
        return false;
      }
      if (arguments.containsKey("pending_action") != that.arguments.containsKey("pending_action")) {
        return false;
      }
      if (getPendingAction() != null ? !getPendingAction().equals(that.getPendingAction()) : that.getPendingAction() != null) {
        return false;
      }
      if (arguments.containsKey("promotionId") != that.arguments.containsKey("promotionId")) {
        return false;
      }
      if (getPromotionId() != null ? !getPromotionId().equals(that.getPromotionId()) : that.getPromotionId() != null) {
        return false;
      }
      if (arguments.containsKey("searchId") != that.arguments.containsKey("searchId")) {
        return false;
      }
      if (getSearchId() != null ? !getSearchId().equals(that.getSearchId()) : that.getSearchId() != null) {
        return false;
      }
      if (arguments.containsKey("remyId") != that.arguments.containsKey("remyId")) {
        return false;
      }
      if (getRemyId() != null ? !getRemyId().equals(that.getRemyId()) : that.getRemyId() != null) {
        return false;
      }
      if (arguments.containsKey("referrer") != that.arguments.containsKey("referrer")) {
        return false;
      }
      if (getReferrer() != null ? !getReferrer().equals(that.getReferrer()) : that.getReferrer() != null) {
        return false;
      }
      // Always equal for two instances of this class, since getActionId returns a constant.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Combines the six argument values and the action id with the multiply-by-31 scheme, using 0
     * for null, so equal actions get equal hashes. Key presence is not hashed: actions that differ
     * only in whether a key was set to null share a hash but are unequal. The int arithmetic wraps
     * on overflow.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getContentCode() != null ? getContentCode().hashCode() : 0);
      result = 31 * result + (getPendingAction() != null ? getPendingAction().hashCode() : 0);
      result = 31 * result + (getPromotionId() != null ? getPromotionId().hashCode() : 0);
      result = 31 * result + (getSearchId() != null ? getSearchId().hashCode() : 0);
      result = 31 * result + (getRemyId() != null ? getRemyId().hashCode() : 0);
      result = 31 * result + (getReferrer() != null ? getReferrer().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Lists every argument through its getter, so unset and null values both print as null.
     */
    @Override
    public String toString() {
      return "ShowContentDetail(actionId=" + getActionId() + "){"
          + "contentCode=" + getContentCode()
          + ", pendingAction=" + getPendingAction()
          + ", promotionId=" + getPromotionId()
          + ", searchId=" + getSearchId()
          + ", remyId=" + getRemyId()
          + ", referrer=" + getReferrer()
          + "}";
    }
  }
}
