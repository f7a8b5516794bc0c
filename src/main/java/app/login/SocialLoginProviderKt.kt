/*
 * Maps every social login provider to the Android resource IDs used to present it: an icon
 * drawable, a continue-with string, a display-name string, and background and text colours. Each
 * mapping is a when expression with no else branch, so a new provider added to the type stops
 * compilation until all five functions cover it.
 */
package app.login

import androidx.annotation.ColorRes
import auth3.SocialLoginProvider
import com.lorsatra.wplay.R

/**
 * Returns a drawable resource ID, one per provider, for the provider's button icon.
 */
fun SocialLoginProvider.getIconResId(): Int {
    return when (this) {
        SocialLoginProvider.Email -> R.drawable.ic_mail_line
        SocialLoginProvider.Facebook -> R.drawable.ic_login_round_facebook
        SocialLoginProvider.Google -> R.drawable.ic_login_google
        SocialLoginProvider.Line -> R.drawable.ic_login_line
        SocialLoginProvider.Apple -> R.drawable.ic_login_apple
        SocialLoginProvider.X -> R.drawable.ic_login_x
        SocialLoginProvider.Kakao -> R.drawable.ic_login_kakao
    }
}

/**
 * Facebook and Line both return bottom_continue_with_facebook. Email, Google, Apple, X and Kakao
 * share bottom_continue_with.
 */
fun SocialLoginProvider.getContinueWithSuffix(): Int {
    return when (this) {
        SocialLoginProvider.Email,
        SocialLoginProvider.Google,
        SocialLoginProvider.Apple,
        SocialLoginProvider.X,
        SocialLoginProvider.Kakao,
            -> R.string.bottom_continue_with

        SocialLoginProvider.Facebook,
        SocialLoginProvider.Line,
            -> R.string.bottom_continue_with_facebook
    }
}

/**
 * Returns a string resource ID, not text. The caller must resolve it against a Context or through
 * stringResource.
 */
fun SocialLoginProvider.getPlatformName(): Int {
    return when (this) {
        SocialLoginProvider.Apple -> R.string.apple
        SocialLoginProvider.Email -> R.string.email
        SocialLoginProvider.Facebook -> R.string.facebook
        SocialLoginProvider.Google -> R.string.google
        SocialLoginProvider.Line -> R.string.line
        SocialLoginProvider.X -> R.string.x
        SocialLoginProvider.Kakao -> R.string.kakao
    }
}

@ColorRes
fun SocialLoginProvider.getBackgroundColor(): Int {
    return when (this) {
        SocialLoginProvider.Email -> R.color.email_background
        SocialLoginProvider.Facebook -> R.color.facebook_background
        SocialLoginProvider.Google -> R.color.google_background
        SocialLoginProvider.Line -> R.color.line_background
        SocialLoginProvider.Apple -> R.color.apple_background
        SocialLoginProvider.X -> R.color.x_background
        SocialLoginProvider.Kakao -> R.color.kakao_background
    }
}

/**
 * This pairs one-to-one with getBackgroundColor, giving the text colour drawn on that background.
 * It is also a resource ID that needs resolving.
 */
@ColorRes
fun SocialLoginProvider.getFontColor(): Int {
    return when (this) {
        SocialLoginProvider.Email -> R.color.email_font
        SocialLoginProvider.Facebook -> R.color.facebook_font
        SocialLoginProvider.Google -> R.color.google_font
        SocialLoginProvider.Line -> R.color.line_font
        SocialLoginProvider.Apple -> R.color.apple_font
        SocialLoginProvider.X -> R.color.x_font
        SocialLoginProvider.Kakao -> R.color.kakao_font
    }
}
