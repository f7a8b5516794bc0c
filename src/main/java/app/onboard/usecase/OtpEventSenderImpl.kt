/*
 * Maps each stage of an OTP flow to an analytics event and sends it through Analytics.sendEvent,
 * keyed on the OtpType of the flow in progress. Start, success and fail each choose a separate
 * event per type. View, timeout and delay each use a single shared event and carry the type as a
 * "type" parameter built by buildTypeParams. Certification and password-setting events are sent
 * without any type.
 */
package app.onboard.usecase

import app.analytics.TrackingEvent
import app.tracking.Analytics
import auth.otp.OtpEventSender
import otp.OtpType
import java.util.HashMap

/**
 * Otp 과정 중의 각종 이벤트를 전송하는 클래스
 */
class OtpEventSenderImpl : OtpEventSender {
    /**
     * Builds the parameter map for the shared events. For example, SIGN_UP gives {"type": "join"},
     * while UPGRADE_TICKET, SET_EMAIL_PW and any other type leave the map empty, so the event goes
     * out with no type.
     */
    private fun buildTypeParams(type: OtpType): HashMap<String, String?> {
        val params = HashMap<String, String?>(1)
        when (type) {
            OtpType.SIGN_IN -> params["type"] = "login"
            OtpType.SIGN_UP -> params["type"] = "join"
            OtpType.CERTIFICATE -> params["type"] = "adult_verification"
            else -> {}
        }
        return params
    }

    override fun sendStartEvent(type: OtpType) {
        val event: TrackingEvent
        // Only these five types have an event. Any other OtpType throws Error, which is not an
        // Exception subclass, so a caller's catch of Exception will not stop it. The success and
        // fail methods below follow the same rule.
        when (type) {
            OtpType.SIGN_IN -> event = TrackingEvent.LOG_IN_START
            OtpType.SIGN_UP -> event = TrackingEvent.JOIN_START
            OtpType.CERTIFICATE -> event = TrackingEvent.AGE_VERIFICATION_START
            OtpType.UPGRADE_TICKET -> event = TrackingEvent.UPGRADE_TICKET_START
            OtpType.SET_EMAIL_PW -> event = TrackingEvent.SET_EMAIL_PW_START
            else -> throw Error()
        }
        Analytics.sendEvent(event)
    }

    override fun sendSuccessEvent(type: OtpType) {
        val event: TrackingEvent
        when (type) {
            OtpType.SIGN_IN -> event = TrackingEvent.LOG_IN_COMPLETE
            OtpType.SIGN_UP -> event = TrackingEvent.JOIN_COMPLETE
            OtpType.CERTIFICATE -> event = TrackingEvent.AGE_VERIFICATION_COMPLETE
            OtpType.UPGRADE_TICKET -> event = TrackingEvent.UPGRADE_TICKET_COMPLETE
            OtpType.SET_EMAIL_PW -> event = TrackingEvent.SET_EMAIL_PW_SUCCESS
            else -> throw Error()
        }
        Analytics.sendEvent(event)
    }

    override fun sendFailEvent(type: OtpType) {
        val event: TrackingEvent
        when (type) {
            OtpType.SIGN_IN -> event = TrackingEvent.LOG_IN_FAIL
            OtpType.SIGN_UP -> event = TrackingEvent.JOIN_FAIL
            OtpType.CERTIFICATE -> event = TrackingEvent.AGE_VERIFICATION_FAIL
            OtpType.UPGRADE_TICKET -> event = TrackingEvent.UPGRADE_TICKET_FAIL
            OtpType.SET_EMAIL_PW -> event = TrackingEvent.SET_EMAIL_PW_FAIL
            else -> throw Error()
        }
        Analytics.sendEvent(event)
    }

    /**
     * OTP 입력 창 시청 이벤트
     */
    override fun sendOtpViewEvent(type: OtpType) {
        val params = buildTypeParams(type)
        Analytics.sendEvent(TrackingEvent.VIEW_OTP.setParameter(params))
    }

    override fun sendOtpTimeOutEvent(type: OtpType) {
        val params = buildTypeParams(type)
        Analytics.sendEvent(TrackingEvent.OTP_TIMEOUT.setParameter(params))
    }

    override fun sendDelayEvent(type: OtpType) {
        val params = buildTypeParams(type)
        Analytics.sendEvent(TrackingEvent.CLICK_DELAY_OTP.setParameter(params))
    }

    /**
     * A false result still sends an event named as a success, SUCCESS_VERIFY_BUT_NOT_ADULT, and
     * not AGE_VERIFICATION_FAIL, which only sendFailEvent(CERTIFICATE) sends.
     */
    override fun sendCertificationEvent(success: Boolean) {
        if (success) {
            Analytics.sendEvent(TrackingEvent.SUCCESS_VERIFY_ADULT)
        } else {
            Analytics.sendEvent(TrackingEvent.SUCCESS_VERIFY_BUT_NOT_ADULT)
        }
    }

    /**
     * Sends the same SET_EMAIL_PW_SUCCESS event that sendSuccessEvent(SET_EMAIL_PW) sends.
     */
    override fun sendSetPasswordEvent() {
        Analytics.sendEvent(TrackingEvent.SET_EMAIL_PW_SUCCESS)
    }
}
