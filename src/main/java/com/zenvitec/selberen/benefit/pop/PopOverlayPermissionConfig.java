/*
 * Immutable settings for the dialog that asks the user to grant the overlay permission. The text
 * fields hold string resource ids, not resolved strings, and are looked up by whatever displays
 * the dialog; requestCode and the two listeners travel with them. Builder fills library default
 * strings, picks the message by Android version, leaves settingsIntent and both listeners null and
 * requestCode at 0. Only popName must be given to its constructor, and build copies the current
 * values into a new config.
 */
package com.zenvitec.selberen.benefit.pop;

import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

public class PopOverlayPermissionConfig {

    /**
     * Passed as an int, the same kind of value as the string resource ids beside it.
     */
    public final int popName;
    /**
     * Null unless set on the Builder.
     */
    public final Intent settingsIntent;
    public final int title;
    public final int messageAllowPermission;
    public final int message;
    public final int positiveButtonText;
    public final int negativeButtonText;
    /**
     * Defaults to 0 in the Builder.
     */
    public final int requestCode;
    /**
     * Both listeners default to null, so callers must check them before calling them.
     */
    public final OnContinueListener onContinueListener;
    public final OnCancelListener onCancelListener;

    public PopOverlayPermissionConfig(int popName, Intent settingsIntent, int title, int messageAllowPermission, int message, int positiveButtonText, int negativeButtonText, int requestCode, OnContinueListener onContinueListener, OnCancelListener onCancelListener) {
        this.popName = popName;
        this.settingsIntent = settingsIntent;
        this.title = title;
        this.messageAllowPermission = messageAllowPermission;
        this.message = message;
        this.positiveButtonText = positiveButtonText;
        this.negativeButtonText = negativeButtonText;
        this.requestCode = requestCode;
        this.onContinueListener = onContinueListener;
        this.onCancelListener = onCancelListener;
    }

    /**
     * Callback for when the user chooses to continue.
     */
    public interface OnContinueListener {
        void onContinue();
    }

    /**
     * Callback for when the user declines.
     */
    public interface OnCancelListener {
        void onCancel();
    }

    public int getPopName() {
        return this.popName;
    }

    public Intent getSettingsIntent() {
        return this.settingsIntent;
    }

    public int getTitle() {
        return this.title;
    }

    public int getMessageAllowPermission() {
        return this.messageAllowPermission;
    }

    public int getMessage() {
        return this.message;
    }

    public int getPositiveButtonText() {
        return this.positiveButtonText;
    }

    public int getNegativeButtonText() {
        return this.negativeButtonText;
    }

    public int getRequestCode() {
        return this.requestCode;
    }

    public OnContinueListener getOnContinueListener() {
        return this.onContinueListener;
    }

    public OnCancelListener getOnCancelListener() {
        return this.onCancelListener;
    }

    public static class Builder {
        public final int popName;
        public Intent settingsIntent;
        public int title;
        public int messageAllowPermission;
        public int message;
        public int positiveButtonText;
        public int negativeButtonText;
        public int requestCode;
        public OnContinueListener onContinueListener;
        public OnCancelListener onCancelListener;

        /**
         * popName is the only required value; every other field gets a default that the setters
         * below can replace.
         */
        public Builder(int popName) {
            this.title = R.string.bz_pop_overlay_permission_dialog_title;
            this.messageAllowPermission = R.string.bz_pop_overlay_permission_dialog_message_allow_permission;
            this.positiveButtonText = R.string.bz_pop_overlay_permission_dialog_positive_button;
            this.negativeButtonText = R.string.bz_pop_overlay_permission_dialog_negative_button;
            this.requestCode = 0;
            this.onContinueListener = null;
            this.onCancelListener = null;
            this.popName = popName;
            // From Android 11 (API R) the default message switches to a separate string resource.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                this.message = R.string.bz_pop_overlay_permission_dialog_message_above11version;
            } else {
                this.message = R.string.bz_pop_overlay_permission_dialog_message;
            }
        }

        /**
         * Copies the current values, so the builder can be changed afterwards without affecting
         * this config.
         */
        public PopOverlayPermissionConfig build() {
            return new PopOverlayPermissionConfig(this.popName, this.settingsIntent, this.title, this.messageAllowPermission, this.message, this.positiveButtonText, this.negativeButtonText, this.requestCode, this.onContinueListener, this.onCancelListener);
        }

        /**
         * Marked non-null, but the field stays null until this setter is called.
         */
        public PopOverlayPermissionConfig.Builder settingsIntent(@NonNull Intent intent) {
            this.settingsIntent = intent;
            return this;
        }

        public PopOverlayPermissionConfig.Builder title(@StringRes int string) {
            this.title = string;
            return this;
        }

        public PopOverlayPermissionConfig.Builder messageAllowPermission(@StringRes int string) {
            this.messageAllowPermission = string;
            return this;
        }

        public PopOverlayPermissionConfig.Builder message(@StringRes int string) {
            this.message = string;
            return this;
        }

        public PopOverlayPermissionConfig.Builder positiveButtonText(@StringRes int string) {
            this.positiveButtonText = string;
            return this;
        }

        public PopOverlayPermissionConfig.Builder negativeButtonText(@StringRes int string) {
            this.negativeButtonText = string;
            return this;
        }

        /**
         * Lets the caller choose the request code instead of the default 0.
         */
        public PopOverlayPermissionConfig.Builder requestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        /**
         * Passing null clears a listener set earlier.
         */
        public PopOverlayPermissionConfig.Builder setOnContinueListener(OnContinueListener listener) {
            this.onContinueListener = listener;
            return this;
        }

        public PopOverlayPermissionConfig.Builder setOnCancelListener(OnCancelListener listener) {
            this.onCancelListener = listener;
            return this;
        }
    }
}
