/*
 * Suspending call, seen from Java as invoke plus a Continuation, that yields an OTP delay
 * response.
 */
package auth.otp;

import com.lorsatra.remote.otp.OneTimePassword;
import com.lorsatra.remote.otp.OtpDelayResponse;

import kotlin.coroutines.Continuation;

public interface OtpDelayUseCase {

    Object invoke(
            OneTimePassword oneTimePassword,
            Continuation<? super OtpDelayResponse> continuation
    );
}
