/*
 * Builds the navigation requests for the party list and party page destinations, each reached
 * through a global action. The constructors are private, so the static factory methods are the
 * only way to create these requests. Each request stores its arguments in a map keyed by name;
 * setters replace values and return the same object for chaining. getArguments turns the map into
 * the Bundle the navigation library receives, together with the action id from getActionId.
 * Required arguments reject null in both the constructor and the setter, so a request never holds
 * null for them.
 */
package com.lorsatra.wplay.party;

import android.os.Bundle;
import android.os.Parcelable;

import com.lorsatra.domain.party.entity.partypage.PartyPageRowType;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public class NavPartyPageDirections {
  /**
   * Private, so the class only serves as a holder for its static factory methods.
   */
  private NavPartyPageDirections() {
  }

  /**
   * All three arguments are required, and a null in any of them makes the constructor throw
   * IllegalArgumentException. The checks run in the order rowType, title, referrer, so a null
   * rowType is reported first.
   */
  public static ActionGlobalPartyList actionGlobalPartyList(PartyPageRowType rowType,
      String title, String referrer) {
    return new ActionGlobalPartyList(rowType, title, referrer);
  }

  /**
   * Only referrer is required here; the party code and the show-more row are added afterwards
   * through the setters.
   */
  public static ActionGlobalPartyPage actionGlobalPartyPage(String referrer) {
    return new ActionGlobalPartyPage(referrer);
  }

  public static class ActionGlobalPartyList implements NavDirections {
    /**
     * Private and filled only by the checked constructor and setters, so every key in it maps to a
     * non-null value.
     */
    private final HashMap arguments = new HashMap();

    private ActionGlobalPartyList(PartyPageRowType rowType, String title,
        String referrer) {
      if (rowType == null) {
        throw new IllegalArgumentException("Argument \"rowType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("rowType", rowType);
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      if (referrer == null) {
        throw new IllegalArgumentException("Argument \"referrer\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("referrer", referrer);
    }

    public ActionGlobalPartyList setRowType(PartyPageRowType rowType) {
      if (rowType == null) {
        throw new IllegalArgumentException("Argument \"rowType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("rowType", rowType);
      return this;
    }

    public ActionGlobalPartyList setTitle(String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    public ActionGlobalPartyList setReferrer(String referrer) {
      if (referrer == null) {
        throw new IllegalArgumentException("Argument \"referrer\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("referrer", referrer);
      return this;
    }

    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (this.arguments.containsKey("rowType")) {
        PartyPageRowType rowType = (PartyPageRowType) this.arguments.get("rowType");
        // Picks the Bundle method from the declared type of PartyPageRowType: Parcelable wins,
        // otherwise Serializable, which every Java enum is. A type that is neither fails here,
        // when the Bundle is built, rather than when the request is created. The null test cannot
        // be true, because rowType is rejected as null earlier.
        if (Parcelable.class.isAssignableFrom(PartyPageRowType.class) || rowType == null) {
          __outBundle.putParcelable("rowType", Parcelable.class.cast(rowType));
        } else if (Serializable.class.isAssignableFrom(PartyPageRowType.class)) {
          __outBundle.putSerializable("rowType", Serializable.class.cast(rowType));
        } else {
          throw new UnsupportedOperationException(PartyPageRowType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (this.arguments.containsKey("title")) {
        String title = (String) this.arguments.get("title");
        __outBundle.putString("title", title);
      }
      if (arguments.containsKey("referrer")) {
        String referrer = (String) arguments.get("referrer");
        __outBundle.putString("referrer", referrer);
      }
      return __outBundle;
    }

    /**
     * Identifies the global action in the navigation graph; it takes part in equals and hashCode
     * alongside the arguments.
     */
    @Override
    public int getActionId() {
      return PartyResourceIds.Id.action_global_party_list;
    }

    @SuppressWarnings("unchecked")
    public PartyPageRowType getRowType() {
      return (PartyPageRowType) arguments.get("rowType");
    }

    @SuppressWarnings("unchecked")
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    public String getReferrer() {
      return (String) arguments.get("referrer");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalPartyList that = (ActionGlobalPartyList) object;
      // Each argument is compared first by presence and then by value, so two requests are equal
      // only when rowType, title, referrer and action id all match.
      if (arguments.containsKey("rowType") != that.arguments.containsKey("rowType")) {
        return false;
      }
      if (getRowType() != null ? !getRowType().equals(that.getRowType()) : that.getRowType() != null) {
        return false;
      }
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (arguments.containsKey("referrer") != that.arguments.containsKey("referrer")) {
        return false;
      }
      if (getReferrer() != null ? !getReferrer().equals(that.getReferrer()) : that.getReferrer() != null) {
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
      // Folds the three argument hashes and the action id together with multiplier 31; with hashes
      // a, b and c the result is 31 * (31 * (31 * (31 + a) + b) + c) + actionId, which keeps it
      // consistent with equals.
      result = 31 * result + (getRowType() != null ? getRowType().hashCode() : 0);
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getReferrer() != null ? getReferrer().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalPartyList(actionId=" + getActionId() + "){"
          + "rowType=" + getRowType()
          + ", title=" + getTitle()
          + ", referrer=" + getReferrer()
          + "}";
    }
  }

  public static class ActionGlobalPartyPage implements NavDirections {
    /**
     * Unlike the list request, this map may hold null values, since only referrer is checked.
     */
    private final HashMap arguments = new HashMap();

    private ActionGlobalPartyPage(String referrer) {
      if (referrer == null) {
        throw new IllegalArgumentException("Argument \"referrer\" is marked as non-null but was passed a null value.");
      }
      arguments.put("referrer", referrer);
    }

    public ActionGlobalPartyPage setPartyCode(String partyCode) {
      // No null check: passing null stores the key with a null value, which getArguments writes
      // the same way as an unset code.
      arguments.put("party_code", partyCode);
      return this;
    }

    public ActionGlobalPartyPage setShowMorePartyRow(String showMorePartyRow) {
      arguments.put("showMorePartyRow", showMorePartyRow);
      return this;
    }

    public ActionGlobalPartyPage setReferrer(String referrer) {
      if (referrer == null) {
        throw new IllegalArgumentException("Argument \"referrer\" is marked as non-null but was passed a null value.");
      }
      arguments.put("referrer", referrer);
      return this;
    }

    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // When unset, the key is still written with a null value, so the receiving side always finds
      // party_code and showMorePartyRow in the Bundle.
      if (arguments.containsKey("party_code")) {
        String partyCode = (String) arguments.get("party_code");
        __outBundle.putString("party_code", partyCode);
      } else {
        __outBundle.putString("party_code", null);
      }
      if (arguments.containsKey("showMorePartyRow")) {
        String showMorePartyRow = (String) arguments.get("showMorePartyRow");
        __outBundle.putString("showMorePartyRow", showMorePartyRow);
      } else {
        __outBundle.putString("showMorePartyRow", null);
      }
      // Always true, since the constructor requires referrer.
      if (arguments.containsKey("referrer")) {
        String referrer = (String) arguments.get("referrer");
        __outBundle.putString("referrer", referrer);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return PartyResourceIds.Id.action_global_party_page;
    }

    @SuppressWarnings("unchecked")
    public String getPartyCode() {
      return (String) arguments.get("party_code");
    }

    @SuppressWarnings("unchecked")
    public String getShowMorePartyRow() {
      return (String) arguments.get("showMorePartyRow");
    }

    @SuppressWarnings("unchecked")
    public String getReferrer() {
      return (String) arguments.get("referrer");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalPartyPage that = (ActionGlobalPartyPage) object;
      // Presence is compared as well as value, so a request where setPartyCode(null) was called
      // differs from one where it was never called, although both give the same Bundle.
      if (arguments.containsKey("party_code") != that.arguments.containsKey("party_code")) {
        return false;
      }
      if (getPartyCode() != null ? !getPartyCode().equals(that.getPartyCode()) : that.getPartyCode() != null) {
        return false;
      }
      if (arguments.containsKey("showMorePartyRow") != that.arguments.containsKey("showMorePartyRow")) {
        return false;
      }
      if (getShowMorePartyRow() != null ? !getShowMorePartyRow().equals(that.getShowMorePartyRow()) : that.getShowMorePartyRow() != null) {
        return false;
      }
      if (arguments.containsKey("referrer") != that.arguments.containsKey("referrer")) {
        return false;
      }
      if (getReferrer() != null ? !getReferrer().equals(that.getReferrer()) : that.getReferrer() != null) {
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
      // An unset or null party code or show-more row contributes 0. With both absent and a
      // referrer hash r, the result is 31 * (29791 + r) + actionId.
      result = 31 * result + (getPartyCode() != null ? getPartyCode().hashCode() : 0);
      result = 31 * result + (getShowMorePartyRow() != null ? getShowMorePartyRow().hashCode() : 0);
      result = 31 * result + (getReferrer() != null ? getReferrer().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalPartyPage(actionId=" + getActionId() + "){"
          + "partyCode=" + getPartyCode()
          + ", showMorePartyRow=" + getShowMorePartyRow()
          + ", referrer=" + getReferrer()
          + "}";
    }
  }
}
