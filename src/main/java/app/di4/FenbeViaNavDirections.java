/*
 * Builds the navigation request for the global action to the FenbeVia page, carrying a domain
 * string plus a contents type and a page type. The static factory creates a FenbeViaAction, whose
 * constructor and setters reject null and store each value in one shared arguments map.
 * getArguments later copies that map into a Bundle under the same keys, and getActionId names the
 * action resource. equals, hashCode and toString read the same map through the getters, so two
 * actions holding equal arguments compare equal and hash alike.
 */
package app.di4;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.lorsatra.wplay.R;
import com.lorsatra.wplay.ui.fenbevia.data.FenbeViaPageType;
import com.lorsatra.wplay.ui.fenbevia.data.FenbeViaType;

import java.io.Serializable;
import java.util.HashMap;

public final class FenbeViaNavDirections {
  /**
   * All three arguments are required; a null for any of them makes the constructor throw
   * IllegalArgumentException before an action is returned.
   */
  public static FenbeViaAction actionGlobalFenbeViaPage(
      String domainType, FenbeViaType contentsType,
      FenbeViaPageType pageType) {
    return new FenbeViaAction(domainType, contentsType, pageType);
  }

  @SuppressWarnings("unchecked")
  public static final class FenbeViaAction implements NavDirections {
    /**
     * Raw map keyed by argument name; it is the single store read by the getters, getArguments,
     * equals and hashCode, and the setters overwrite entries in place.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public FenbeViaAction(String domainType,
        FenbeViaType contentsType, FenbeViaPageType pageType) {
      // Each argument is checked just before it is stored, so a null pageType throws only after
      // domainType and contentsType are already in the map; the partly filled object is never
      // handed back because the constructor throws.
      if (domainType == null) {
        throw new IllegalArgumentException("Argument \"domainType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("domainType", domainType);
      if (contentsType == null) {
        throw new IllegalArgumentException("Argument \"contentsType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contentsType", contentsType);
      if (pageType == null) {
        throw new IllegalArgumentException("Argument \"pageType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pageType", pageType);
    }

    @SuppressWarnings("unchecked")
    public FenbeViaAction setDomainType(String domainType) {
      if (domainType == null) {
        throw new IllegalArgumentException("Argument \"domainType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("domainType", domainType);
      return this;
    }

    @SuppressWarnings("unchecked")
    public FenbeViaAction setContentsType(FenbeViaType contentsType) {
      if (contentsType == null) {
        throw new IllegalArgumentException("Argument \"contentsType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contentsType", contentsType);
      return this;
    }

    @SuppressWarnings("unchecked")
    public FenbeViaAction setPageType(FenbeViaPageType pageType) {
      if (pageType == null) {
        throw new IllegalArgumentException("Argument \"pageType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pageType", pageType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("domainType")) {
        String domainType = (String) arguments.get("domainType");
        __result.putString("domainType", domainType);
      }
      if (arguments.containsKey("contentsType")) {
        FenbeViaType contentsType = (FenbeViaType) arguments.get("contentsType");
        // The branch is picked from the declared class, not the value: if FenbeViaType implements
        // Parcelable it goes in with putParcelable, otherwise if it is Serializable, as any enum
        // is, with putSerializable. A null value would also take the putParcelable path, but the
        // constructor and setters never store null.
        if (Parcelable.class.isAssignableFrom(FenbeViaType.class) || contentsType == null) {
          __result.putParcelable("contentsType", Parcelable.class.cast(contentsType));
        } else if (Serializable.class.isAssignableFrom(FenbeViaType.class)) {
          __result.putSerializable("contentsType", Serializable.class.cast(contentsType));
        } else {
          // Reached only if FenbeViaType is neither Parcelable nor Serializable.
          throw new UnsupportedOperationException(FenbeViaType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("pageType")) {
        FenbeViaPageType pageType = (FenbeViaPageType) arguments.get("pageType");
        // Same rule as for contentsType, applied to the declared class FenbeViaPageType.
        if (Parcelable.class.isAssignableFrom(FenbeViaPageType.class) || pageType == null) {
          __result.putParcelable("pageType", Parcelable.class.cast(pageType));
        } else if (Serializable.class.isAssignableFrom(FenbeViaPageType.class)) {
          __result.putSerializable("pageType", Serializable.class.cast(pageType));
        } else {
          // Reached only if FenbeViaPageType is neither Parcelable nor Serializable.
          throw new UnsupportedOperationException(FenbeViaPageType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int getActionId() {
      // A resource id for the action; equals and hashCode both include it alongside the argument
      // values.
      return R.id.action_global_fenbeViaPage;
    }

    @SuppressWarnings("unchecked")
    public String getDomainType() {
      return (String) arguments.get("domainType");
    }

    @SuppressWarnings("unchecked")
    public FenbeViaType getContentsType() {
      return (FenbeViaType) arguments.get("contentsType");
    }

    @SuppressWarnings("unchecked")
    public FenbeViaPageType getPageType() {
      return (FenbeViaPageType) arguments.get("pageType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      FenbeViaAction that = (FenbeViaAction) object;
      // Key presence is compared before values, so an action missing a key differs from one
      // holding it even where both getters would return null.
      if (arguments.containsKey("domainType") != that.arguments.containsKey("domainType")) {
        return false;
      }
      if (getDomainType() != null ? !getDomainType().equals(that.getDomainType()) : that.getDomainType() != null) {
        return false;
      }
      if (arguments.containsKey("contentsType") != that.arguments.containsKey("contentsType")) {
        return false;
      }
      if (getContentsType() != null ? !getContentsType().equals(that.getContentsType()) : that.getContentsType() != null) {
        return false;
      }
      if (arguments.containsKey("pageType") != that.arguments.containsKey("pageType")) {
        return false;
      }
      if (getPageType() != null ? !getPageType().equals(that.getPageType()) : that.getPageType() != null) {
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
      // Folds each value into an accumulator that starts at 1, multiplying by 31 at each step and
      // using 0 for null, giving 31*(31*(31*(31 + hDomain) + hContents) + hPage) + actionId with
      // int overflow wrapping silently.
      result = 31 * result + (getDomainType() != null ? getDomainType().hashCode() : 0);
      result = 31 * result + (getContentsType() != null ? getContentsType().hashCode() : 0);
      result = 31 * result + (getPageType() != null ? getPageType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Each value is printed through its own toString, so the output depends on how the two type
      // classes render themselves.
      return "ActionGlobalFenbeViaPage(actionId=" + getActionId() + "){"
          + "domainType=" + getDomainType()
          + ", contentsType=" + getContentsType()
          + ", pageType=" + getPageType()
          + "}";
    }
  }
}
