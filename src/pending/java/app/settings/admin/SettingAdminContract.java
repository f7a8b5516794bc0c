/*
 * Suspend-function contract for the admin settings page: it loads the page info, fetches a
 * registration id, resets two pieces of stored state and flips several debug switches. Each method
 * takes a Continuation and returns Object, as Kotlin suspend functions do when seen from Java.
 */
package app.settings.admin;

import kotlin.Unit;
import kotlin.Result;

import settingadmin.SettingAdminInfo;

import kotlin.coroutines.Continuation;

public interface SettingAdminContract {
    Object initSettingAdminPage(Continuation<? super SettingAdminInfo> continuation);

    Object getRegistrationId(Continuation<? super String> continuation);

    Object resetWelcomeDa(Continuation<? super Unit> continuation);

    Object resetToolTip(Continuation<? super Unit> continuation);

    Object togglePlayerLicenseProxy(Continuation<? super Boolean> continuation);

    /**
     * These toggles return Result<Boolean>, so a failure arrives as a value instead of as a thrown
     * exception.
     */
    Object toggleShowLogger_IoAF18A(Continuation<? super Result<Boolean>> continuation);

    Object toggleDeliberationTestUseCase_IoAF18A(Continuation<? super Result<Boolean>> continuation);

    Object toggleWebViewDebugUseCase_IoAF18A(Continuation<? super Result<Boolean>> continuation);

    Object toggleCastBetaUseCase_IoAF18A(Continuation<? super Result<Boolean>> continuation);
}
