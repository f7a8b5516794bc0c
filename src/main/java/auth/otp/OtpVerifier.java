/*
 * Suspending verification of a OneTimePassword, seen from Java as invoke returning Object with a
 * Continuation.
 */
package auth.otp;

import com.lorsatra.remote.otp.OneTimePassword;
import com.lorsatra.remote.otp.OtpVerificationResponse;

import kotlin.coroutines.Continuation;

public interface OtpVerifier {

    Object invoke(OneTimePassword oneTimePassword, Continuation<? super OtpVerificationResponse> continuation);
}
