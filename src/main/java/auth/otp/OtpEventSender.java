/*
 * Reports each OTP step per OtpType, plus the certification outcome and password-setting events.
 */
package auth.otp;

import otp.OtpType;

public interface OtpEventSender {

    void sendOtpViewEvent(OtpType type);

    void sendFailEvent(OtpType type);

    void sendOtpTimeOutEvent(OtpType type);

    void sendSuccessEvent(OtpType type);

    void sendDelayEvent(OtpType type);

    void sendStartEvent(OtpType type);

    void sendCertificationEvent(boolean success);

    void sendSetPasswordEvent();
}
