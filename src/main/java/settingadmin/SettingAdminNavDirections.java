/*
 * Navigation factory for the admin settings screen. Two methods build directions to the test
 * banner and stream test screens, and the third forwards to the shared global passcode-check
 * action.
 */
package settingadmin;

import app.di4.CheckProfilePasscodeDirections;

import com.lorsatra.wplay.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public final class SettingAdminNavDirections {

    public static NavDirections actionSettingAdminFragmentToSettingAdminTestBannerFragment() {
        // ActionOnlyNavDirections holds only the action id, so the destination gets no arguments.
        return new ActionOnlyNavDirections(R.id.action_setting_admin_fragment_to_setting_admin_test_banner_fragment);
    }

    public static NavDirections actionSettingAdminFragmentToSettingStreamTestFragment() {
        return new ActionOnlyNavDirections(R.id.action_setting_admin_fragment_to_setting_stream_test_fragment);
    }

    public static NavDirections actionGlobalCheckProfilePasscodeFragment() {
        return CheckProfilePasscodeDirections.actionGlobalCheckProfilePasscodeFragment();
    }
}
