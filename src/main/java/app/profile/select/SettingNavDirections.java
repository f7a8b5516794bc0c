/*
 * Builds NavDirections for moves out of the setting screen. Each setting action is an
 * ActionOnlyNavDirections that carries only an action id from R and no arguments. A fresh object
 * is built on every call. The global passcode check action is delegated to
 * CheckProfilePasscodeDirections.
 */
package app.profile.select;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lorsatra.wplay.R;

import app.di4.CheckProfilePasscodeDirections;

public final class SettingNavDirections {
    public static NavDirections actionGlobalCheckProfilePasscodeFragment() {
        // Delegates, so the global action is defined in one place.
        return CheckProfilePasscodeDirections.actionGlobalCheckProfilePasscodeFragment();
    }

    public static NavDirections actionSettingFragmentToSettingPlayerFragment() {
        // The action id must exist in the navigation graph the NavController uses, or navigating
        // with it fails.
        return new ActionOnlyNavDirections(R.id.action_settingFragment_to_settingPlayerFragment);
    }

    public static NavDirections actionSettingFragmentToSettingDownloadQualityFragment() {
        return new ActionOnlyNavDirections(R.id.action_settingFragment_to_settingDownloadQualityFragment);
    }

    public static NavDirections actionSettingFragmentToSettingAdminFragment() {
        return new ActionOnlyNavDirections(R.id.action_settingFragment_to_settingAdminFragment);
    }

    public static NavDirections actionSettingFragmentToSettingAccountFragment() {
        return new ActionOnlyNavDirections(R.id.action_settingFragment_to_settingAccountFragment);
    }

    /**
     * Same pattern as the other actions: there are no arguments, so the target receives an empty
     * argument bundle.
     */
    public static NavDirections actionSettingFragmentToOssFragment() {
        return new ActionOnlyNavDirections(R.id.action_settingFragment_to_ossFragment);
    }

    public static NavDirections actionSettingFragmentToSettingNotificationFragment() {
        return new ActionOnlyNavDirections(R.id.action_settingFragment_to_settingNotificationFragment);
    }

    public static NavDirections actionSettingFragmentToSettingNoticeFragment() {
        return new ActionOnlyNavDirections(R.id.action_settingFragment_to_settingNoticeFragment);
    }

    public static NavDirections actionSettingFragmentToSettingTermFragment() {
        return new ActionOnlyNavDirections(R.id.action_settingFragment_to_settingTermFragment);
    }

    public static NavDirections actionSettingFragmentToProfileEditFragment() {
        return new ActionOnlyNavDirections(R.id.action_settingFragment_to_profileEditFragment);
    }
}
