/*
 * Immutable settings for the pop's foreground notification: small icon, title, text, optional
 * color and notification id. Builder starts from defaults (the app icon, two library strings and
 * DEFAULT_NOTIFICATION_ID) and resolves any resource ids as soon as they are set. build copies the
 * current values into a new config, so changing the builder afterwards does not affect configs
 * already built.
 */
package com.zenvitec.selberen.benefit.pop;

import android.content.Context;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import androidx.core.content.ContextCompat;

/**
 * BuzzPop의 Notification config.
 */
public class PopNotificationConfig {
    /**
     * Used when no id is set on the Builder, and by the stop path of PopControlService for its
     * placeholder notification.
     */
    public static final int DEFAULT_NOTIFICATION_ID = 5000;

    // Notification
    public final int smallIconResId;
    public final String title;
    public final String text;
    /**
     * Null means no accent color was chosen.
     */
    public final Integer color;

    // Id of the foreground notification
    public final int notificationId;

    public PopNotificationConfig(int smallIconResId, String title, String text, @Nullable Integer color, int notificationId) {
        this.smallIconResId = smallIconResId;
        this.title = title;
        this.text = text;
        this.color = color;
        this.notificationId = notificationId;
    }

    public Integer getColor() {
        return color;
    }

    public int getNotificationId() {
        return notificationId;
    }

    public int getSmallIconResId() {
        return smallIconResId;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public static class Builder {
        public final Context context;
        public int smallIconResId;
        public String title;
        public String text;
        /**
         * Stays null unless color or colorResId is called.
         */
        @Nullable
        public Integer color = null;
        public int notificationId = DEFAULT_NOTIFICATION_ID;

        public Builder(Context context) {
            // Only the application context is kept, so a builder created from an activity does not
            // hold that activity.
            this.context = context.getApplicationContext();
            // The default icon is the application icon from the manifest.
            this.smallIconResId = context.getApplicationInfo().icon;
            this.title = context.getString(R.string.bz_pop_notification_config_title);
            this.text = context.getString(R.string.bz_pop_notification_config_text);
        }

        /**
         * Copies the current values; the same builder can produce further configs with different
         * settings.
         */
        public PopNotificationConfig build() {
            return new PopNotificationConfig(smallIconResId, title, text, color, notificationId);
        }

        public Builder color(@ColorInt int color) {
            this.color = color;
            return this;
        }
        public Builder colorResId(@ColorRes int colorResId) {
            // The color is resolved right away, so a later color or colorResId call replaces it
            // and the last call wins.
            this.color = ContextCompat.getColor(context, colorResId);
            return this;
        }
        public Builder notificationId(int notificationId) {
            this.notificationId = notificationId;
            return this;
        }

        public Builder smallIconResId(@DrawableRes int smallIconResId) {
            this.smallIconResId = smallIconResId;
            return this;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }
        public Builder textResId(@StringRes int textResId) {
            // Resolved at call time, so a later text call overrides it, and the reverse.
            this.text = context.getString(textResId);
            return this;
        }


        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder titleResId(@StringRes int titleResId) {
            // Like textResId, the string is looked up immediately and replaced by any later title
            // or titleResId call.
            this.title = context.getString(titleResId);
            return this;
        }
    }
}
