/*
 * Builds the navigation actions that lead away from the player settings screen. The passcode
 * action is handed to CheckProfilePasscodeDirections, and the subtitle action carries only an
 * action id. The video quality action carries a Watch pending action in a map under the key
 * "pendingAction". getArguments turns that map into a Bundle, and the same map drives equals,
 * hashCode and toString, so two actions with equal arguments and the same id compare equal.
 */
package com.lorsatra.wplay.ui.setting.player;

import app.di4.CheckProfilePasscodeDirections;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lorsatra.domain.action.PendingAction.Watch;

import java.io.Serializable;
import java.util.HashMap;

public final class SettingPlayerFragmentDirections {

    public static NavDirections actionGlobalCheckProfilePasscodeFragment() {
        return CheckProfilePasscodeDirections.actionGlobalCheckProfilePasscodeFragment();
    }

    public static NavDirections actionSettingPlayerFragmentToSettingSubtitleHolderFragment() {
        // ActionOnlyNavDirections pairs this fixed action id with an empty argument bundle.
        return new ActionOnlyNavDirections(2131427461);
    }

    public static ActionToVideoQualitySetting actionSettingPlayerFragmentToVideoQualitySettingFragment(
            Watch pendingAction) {
        return new ActionToVideoQualitySetting(pendingAction);
    }

    public static final class ActionToVideoQualitySetting implements NavDirections {
        /**
         * The constructor always puts the key, so it is present even when the value is null.
         */
        public final HashMap arguments = new HashMap();

        public ActionToVideoQualitySetting(Watch pendingAction) {
            this.arguments.put("pendingAction", pendingAction);
        }

        /**
         * Replaces the stored value and returns this so calls can be chained.
         */
        public ActionToVideoQualitySetting setPendingAction(Watch pendingAction) {
            this.arguments.put("pendingAction", pendingAction);
            return this;
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("pendingAction")) {
                Watch pendingAction = (Watch) this.arguments.get("pendingAction");
                // Parcelable storage is tried first, and a null value also takes this branch, so
                // the key is written with a null Parcelable rather than skipped.
                if (Parcelable.class.isAssignableFrom(Watch.class) || pendingAction == null) {
                    __result.putParcelable("pendingAction", Parcelable.class.cast(pendingAction));
                } else {
                    // Reached only for a non-null value when Watch is not Parcelable; a Watch that
                    // is neither Parcelable nor Serializable ends here with an exception instead
                    // of being dropped.
                    if (!Serializable.class.isAssignableFrom(Watch.class)) {
                        throw new UnsupportedOperationException(Watch.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __result.putSerializable("pendingAction", Serializable.class.cast(pendingAction));
                }
            }

            return __result;
        }

        @Override
        public int getActionId() {
            return 2131427462;
        }

        public Watch getPendingAction() {
            return (Watch) this.arguments.get("pendingAction");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                ActionToVideoQualitySetting that = (ActionToVideoQualitySetting) object;
                // Two actions are equal only when both hold the key or both lack it, the values
                // are equal or both null, and the action ids match.
                if (this.arguments.containsKey("pendingAction") != that.arguments.containsKey("pendingAction")) {
                    return false;
                } else {
                    if (this.getPendingAction() != null) {
                        if (this.getPendingAction().equals(that.getPendingAction())) {
                            return this.getActionId() == that.getActionId();
                        }
                    } else if (that.getPendingAction() == null) {
                        return this.getActionId() == that.getActionId();
                    }
                    return false;
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getPendingAction() != null ? this.getPendingAction().hashCode() : 0);

            // Example: with a null pending action the result is 31 * (31 * 1 + 0) + actionId, that
            // is 961 + actionId.
            return 31 * result + this.getActionId();
        }

        @Override
        public String toString() {
            return "ActionSettingPlayerFragmentToVideoQualitySettingFragment(actionId=" + this.getActionId() + "){pendingAction=" + this.getPendingAction() + "}";
        }
    }
}
