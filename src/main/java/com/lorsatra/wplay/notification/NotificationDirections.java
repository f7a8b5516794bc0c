/*
 * Builds the navigation request that moves from the notification list to a notification detail
 * screen. The factory method creates an ActionNotificationToDetail, which keeps its single id
 * argument in a map. getArguments copies that argument into a Bundle under the same key, and
 * getActionId names the navigation action to run.
 */
package com.lorsatra.wplay.notification;

import android.os.Bundle;

import app.resources9.ResourceIds;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class NotificationDirections {
  public static ActionNotificationToDetail actionNotificationFragmentToNotificationDetailFragment(
      String id) {
    return new ActionNotificationToDetail(id);
  }

  public static final class ActionNotificationToDetail implements NavDirections {
    /**
     * Keyed by argument name; the constructor always puts id, so the key is present on every new
     * instance.
     */
    public final HashMap arguments = new HashMap();

    public ActionNotificationToDetail(String id) {
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("id", id);
    }

    public ActionNotificationToDetail setId(String id) {
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("id", id);
      return this;
    }

    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("id")) {
        String id = (String) arguments.get("id");
        __outBundle.putString("id", id);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return ResourceIds.action_notificationFragment_to_notificationDetailFragment;
    }

    @SuppressWarnings("unchecked")
    public String getId() {
      return (String) arguments.get("id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionNotificationToDetail that = (ActionNotificationToDetail) object;
      // Two instances are equal only when both hold an id, the ids match by String.equals and the
      // action ids match.
      if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
        return false;
      }
      if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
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
      // For an id whose hash is h, the result is 31 * (31 + h) + actionId, that is 961 + 31h +
      // actionId, so instances that are equal also hash alike.
      result = 31 * result + (getId() != null ? getId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNotificationFragmentToNotificationDetailFragment(actionId=" + getActionId() + "){"
          + "id=" + getId()
          + "}";
    }
  }
}
