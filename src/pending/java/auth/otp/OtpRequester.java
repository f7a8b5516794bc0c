package auth.otp;

import com.lorsatra.remote.otp.OneTimePassword;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import otp.OtpType;

public interface OtpRequester {

    /**
     * The mangled name comes from returning a Kotlin Result, which wraps either the password or a
     * failure.
     */
    Object invoke_gIAlu_s(OtpType otpType, Continuation<? super Result<? extends OneTimePassword>> continuation);
}
