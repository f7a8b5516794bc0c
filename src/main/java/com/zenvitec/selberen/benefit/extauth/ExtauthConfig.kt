/*
 * Holds the text, icon and return deep link used by the external-auth login. Its Builder fills any
 * value left unset from the app's resources and package info when build runs.
 */
package com.zenvitec.selberen.benefit.extauth

import android.content.Context

import androidx.annotation.DrawableRes

import com.zenvitec.selberen.benefit.config.FeatureConfig

class ExtauthConfig(
    @DrawableRes val publisherAppIcon: Int?,
    val comebackDeeplink: String,
    val loginTitle: String,
    val loginDescription: String,
) : FeatureConfig {

    /**
     * The init block sets the title and description from string resources first, so the setters
     * only overwrite those defaults.
     */
    class Builder(private val context: Context) {
        @DrawableRes
        private var publisherAppIcon: Int? = null
        private var comebackDeeplink: String? = null
        private var loginTitle: String
        private var loginDescription: String

        init {
            loginTitle =
                context.getString(R.string.buzz_extauth_login_single_provider_title)
            loginDescription =
                context.getString(R.string.buzz_extauth_login_single_provider_description)
        }

        fun setAppIcon(@DrawableRes publisherAppIcon: Int): Builder {
            this.publisherAppIcon = publisherAppIcon
            return this
        }

        fun setComebackDeeplink(comebackDeeplink: String): Builder {
            this.comebackDeeplink = comebackDeeplink
            return this
        }

        fun setLoginTitle(title: String): Builder {
            this.loginTitle = title
            return this
        }

        fun setLoginDescription(description: String): Builder {
            this.loginDescription = description
            return this
        }

        fun build(): ExtauthConfig {
            // Without an explicit icon, the builder falls back to the application icon. The value
            // can still be null if applicationInfo is null.
            if (publisherAppIcon == null) {
                publisherAppIcon = context.applicationInfo?.icon
            }

            if (comebackDeeplink == null) {
                comebackDeeplink = "${context.getString(R.string.buzz_extauth_deeplink_scheme)}://" +
                    "${context.packageName}${context.getString(R.string.buzz_extauth_deeplink_path)}"
            }

            // comebackDeeplink is non-null here, since the step above assigns the default when it
            // is unset.
            return ExtauthConfig(
                publisherAppIcon,
                comebackDeeplink!!,
                loginTitle,
                loginDescription,
            )
        }
    }
}
