package otp

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.lorsatra.wplay.R

/**
 * What a one-time password is requested for. [api] is the path of the OTP request for this
 * purpose; [title], [description], [breadCrumb] and [icon] are the resources of its guidance
 * screen, 0 where the screen shows none.
 */
enum class OtpType(
    val api: String,
    @StringRes val title: Int,
    @StringRes val description: Int,
    @StringRes val breadCrumb: Int,
    @DrawableRes val icon: Int,
) {
    SIGN_IN("otp/sign_in", R.string.otp_type_sign_in_title, R.string.otp_type_sign_in_description, R.string.otp_type_bread_crumb, 0),
    SIGN_UP("otp/sign_up", R.string.otp_type_sign_up_title, R.string.otp_type_sign_up_description, R.string.otp_type_bread_crumb, 0),
    CERTIFICATE("otp/certificate", R.string.otp_type_certificate_title, R.string.otp_type_certificate_description, R.string.otp_type_bread_crumb, 0),
    PURCHASE("otp/purchase", R.string.otp_type_purchase_title, R.string.otp_type_purchase_description, R.string.otp_type_bread_crumb, 0),
    UPGRADE_TICKET("otp/upgrade_ticket", R.string.otp_type_upgrade_ticket_title, R.string.otp_type_upgrade_ticket_description, R.string.otp_type_bread_crumb, 0),
    SET_EMAIL_PW("otp/set_email_pw", R.string.otp_type_set_email_pw_title, R.string.otp_type_set_email_pw_description, R.string.draverix_set_email_pw, 0),
}
