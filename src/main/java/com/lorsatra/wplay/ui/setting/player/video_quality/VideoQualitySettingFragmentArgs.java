/*
 * Carries the one required argument of the video quality setting screen, a Watch pending action
 * stored under "pendingAction". An instance is read from a Bundle or a SavedStateHandle with
 * fromBundle or fromSavedStateHandle, or made through Builder. toBundle and toSavedStateHandle
 * write it back to either container. Both readers throw when the key is absent, and the writers
 * choose Parcelable or Serializable storage by the type of Watch. Equality and hashing depend only
 * on the stored value.
 */
package com.lorsatra.wplay.ui.setting.player.video_quality;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.lorsatra.domain.action.PendingAction.Watch;

import java.io.Serializable;
import java.util.HashMap;

public final class VideoQualitySettingFragmentArgs implements NavArgs {
    /**
     * The map is keyed by argument name, and every reader casts the value back to Watch.
     */
    public final HashMap arguments = new HashMap();

    public VideoQualitySettingFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static VideoQualitySettingFragmentArgs fromBundle(Bundle bundle) {
        VideoQualitySettingFragmentArgs __result = new VideoQualitySettingFragmentArgs();
        // Setting the class loader lets the bundle unmarshal the Watch value with this app's
        // classes.
        bundle.setClassLoader(VideoQualitySettingFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("pendingAction")) {
            Watch pendingAction;
            // Checks the declared type first, so an unsupported type fails before anything is read
            // from the bundle.
            if (!Parcelable.class.isAssignableFrom(Watch.class) && !Serializable.class.isAssignableFrom(Watch.class)) {
                throw new UnsupportedOperationException(Watch.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            // A stored null is kept as null; only a missing key is an error.
            pendingAction = (Watch) bundle.get("pendingAction");

            __result.arguments.put("pendingAction", pendingAction);
        } else {
            // The argument has no default, so a bundle without it cannot produce valid args.
            throw new IllegalArgumentException("Required argument \"pendingAction\" is missing and does not have an android:defaultValue");
        }

        return __result;
    }

    @SuppressWarnings("unchecked")
    public static VideoQualitySettingFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        VideoQualitySettingFragmentArgs __result = new VideoQualitySettingFragmentArgs();
        Watch pendingAction;
        if (savedStateHandle.contains("pendingAction")) {
            // The value goes into the map as returned, null included.
            pendingAction = savedStateHandle.get("pendingAction");

            __result.arguments.put("pendingAction", pendingAction);
        } else {
            throw new IllegalArgumentException("Required argument \"pendingAction\" is missing and does not have an android:defaultValue");
        }

        return __result;
    }

    public Watch getPendingAction() {
        return (Watch) this.arguments.get("pendingAction");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("pendingAction")) {
            Watch pendingAction = (Watch) this.arguments.get("pendingAction");
            // A Parcelable type or a null value is written with putParcelable, otherwise
            // putSerializable is used, and a type that is neither throws. Without the key the
            // returned bundle is empty.
            if (Parcelable.class.isAssignableFrom(Watch.class) || pendingAction == null) {
                __result.putParcelable("pendingAction", Parcelable.class.cast(pendingAction));
            } else {
                if (!Serializable.class.isAssignableFrom(Watch.class)) {
                    throw new UnsupportedOperationException(Watch.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }

                __result.putSerializable("pendingAction", Serializable.class.cast(pendingAction));
            }
        }

        return __result;
    }

    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (this.arguments.containsKey("pendingAction")) {
            Watch pendingAction = (Watch) this.arguments.get("pendingAction");
            // Makes the same storage choice as toBundle, but writes into a fresh SavedStateHandle.
            if (Parcelable.class.isAssignableFrom(Watch.class) || pendingAction == null) {
                __result.set("pendingAction", Parcelable.class.cast(pendingAction));
            } else {
                if (!Serializable.class.isAssignableFrom(Watch.class)) {
                    throw new UnsupportedOperationException(Watch.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }

                __result.set("pendingAction", Serializable.class.cast(pendingAction));
            }
        }

        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            VideoQualitySettingFragmentArgs that = (VideoQualitySettingFragmentArgs) object;
            // No action id takes part here, unlike the navigation action's equals: key presence
            // and the value alone decide.
            if (this.arguments.containsKey("pendingAction") != that.arguments.containsKey("pendingAction")) {
                return false;
            } else {
                if (this.getPendingAction() != null) {
                    return this.getPendingAction().equals(that.getPendingAction());
                } else {
                    return that.getPendingAction() == null;
                }
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: a null pending action gives 31 * 1 + 0 = 31.
        result = 31 * result + (this.getPendingAction() != null ? this.getPendingAction().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "VideoQualitySettingFragmentArgs{pendingAction=" + this.getPendingAction() + "}";
    }

    @SuppressWarnings("unchecked")
    public VideoQualitySettingFragmentArgs(HashMap argumentsMap) {
        // putAll copies the entries into this instance's own map, so later changes to the passed
        // map do not reach it, though the Watch objects are shared.
        this.arguments.putAll(argumentsMap);
    }

    public static final class Builder {
        public final HashMap arguments;

        @SuppressWarnings("unchecked")
        public Builder(VideoQualitySettingFragmentArgs original) {
            // Copies the original's map, so setters on the builder leave the original args
            // untouched.
            this.arguments = new HashMap(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(Watch pendingAction) {
            this.arguments = new HashMap();
            this.arguments.put("pendingAction", pendingAction);
        }

        public VideoQualitySettingFragmentArgs build() {
            // The new args copy this map, so the builder can still be changed and reused after
            // build.
            VideoQualitySettingFragmentArgs result = new VideoQualitySettingFragmentArgs(this.arguments);
            return result;
        }

        @SuppressWarnings("unchecked")
        public Builder setPendingAction(Watch pendingAction) {
            this.arguments.put("pendingAction", pendingAction);
            return this;
        }

        public Watch getPendingAction() {
            return (Watch) this.arguments.get("pendingAction");
        }
    }
}
