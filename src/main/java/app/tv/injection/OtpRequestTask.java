/*
 * Runnable that drives OtpFragment's one-time-password screen in one of two modes, chosen by
 * taskType. Mode 0 posts the fragment's code to its verification path and hands a successful reply
 * to OtpResponseCallback mode 1. Any other mode re-posts pollRunnable, so verification and waiting
 * repeat until a reply reports completion.
 */
package app.tv.injection;

import app.delegate.ForwardingListener;
import app.network2.ApiRequestBuilder;
import app.remote.api.ApiEndpoint;
import com.lorsatra.wplay.tv.fragment.OtpFragment;

import java.util.Collections;

public final class OtpRequestTask implements Runnable {

    // 0 sends the verification request, anything else schedules the next poll.
    public final int taskType;
    public final OtpFragment fragment;

    public OtpRequestTask(OtpFragment otpFragment, int i) {
        this.taskType = i;
        this.fragment = otpFragment;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                OtpFragment otpFragment = this.fragment;
                otpFragment.getClass();
                ApiEndpoint api = ApiEndpoint.OTP_VERIFICATION.setApi(otpFragment.verificationPath);
                // Retry and error dialogs are switched off for this request, and failures go to
                // ForwardingListener mode 9.
                new ApiRequestBuilder<>(api).withParams(Collections.singletonMap("code", otpFragment.oneTimePassword)).ignoreRetryDialog().disableErrorDialog().responseTo(new OtpResponseCallback(otpFragment, 1)).setErrorCallback(new ForwardingListener(otpFragment, 9)).request();
                return;
            default:
                OtpFragment otpFragment2 = this.fragment;
                // This mode does not poll itself; it posts the fragment's pollRunnable to run
                // 15000 ms, that is 15 seconds, later on the fragment's handler.
                otpFragment2.handler.postDelayed(otpFragment2.pollRunnable, 15000L);
                return;
        }
    }
}
