/*
 * Exposes an androidx OnBackPressedCallback plus a boolean setter for enabling back presses.
 */
package app.keyinput;

import androidx.activity.OnBackPressedCallback;

public interface BackPressController {
    OnBackPressedCallback getOnBackPressedCallback();
    void setBackPressEnabled(boolean isEnabled);
}
