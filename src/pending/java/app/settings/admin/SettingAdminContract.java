package app.settings.admin;

import Uv.C_2;
import Uv.n_2;

import settingadmin.SettingAdminInfo;

import kotlin.coroutines.Continuation;

/**
 * Admin-only actions; every method suspends, and the toggles return the new state, wrapped in a
 * result type where the call can fail.
 */
public interface SettingAdminContract {
    Object initSettingAdminPage(Continuation<? super SettingAdminInfo> continuation);

    Object getRegistrationId(Continuation<? super String> continuation);

    Object resetWelcomeDa(Continuation<? super C_2> continuation);

    Object resetToolTip(Continuation<? super C_2> continuation);

    Object togglePlayerLicenseProxy(Continuation<? super Boolean> continuation);

    Object toggleShowLogger_IoAF18A(Continuation<? super n_2<Boolean>> continuation);

    Object toggleDeliberationTestUseCase_IoAF18A(Continuation<? super n_2<Boolean>> continuation);

    Object toggleWebViewDebugUseCase_IoAF18A(Continuation<? super n_2<Boolean>> continuation);

    Object toggleCastBetaUseCase_IoAF18A(Continuation<? super n_2<Boolean>> continuation);
}
