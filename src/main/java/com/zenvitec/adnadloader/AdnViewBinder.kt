/*
 * Holds the views an ad renderer fills: the container, title and media views are required up
 * front, while body, profile icon and name, call-to-action, click listener and sponsored layout
 * stay null unless set. The nested builder gathers them through chained setters, and its build
 * call passes them to the private constructor, so instances come only from the builder.
 */
package com.zenvitec.adnadloader

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

class AdnViewBinder private constructor(
    val containerView: ViewGroup,
    val titleTextView: TextView,
    val bodyTextView: TextView?,
    val profileIconView: ImageView?,
    val profileNameTextView: TextView?,
    val mediaView: ViewGroup,
    val ctaView: ViewGroup?,
    val sdkAdClickListener: SdkAdClickListener?,
    val sponsoredLayout: ViewGroup?
) {
    /**
     * As a data class, equals, hashCode and copy use only the three constructor views, so copy
     * returns a builder whose optional views are all null again.
     */
    data class Builder(
        val containerView: ViewGroup,
        val titleTextView: TextView,
        val mediaView: ViewGroup
    ) {

        private var bodyTextView: TextView? = null
        private var profileIconView: ImageView? = null
        private var profileNameTextView: TextView? = null
        private var ctaView: ViewGroup? = null
        private var sdkAdClickListener: SdkAdClickListener? = null
        private var sponsoredLayout: ViewGroup? = null

        /**
         * Each setter overwrites the stored value, so passing null clears an earlier choice, and
         * it returns this same builder for chaining.
         */
        fun setBodyTextView(bodyTextView: TextView?): Builder {
            this.bodyTextView = bodyTextView
            return this
        }

        fun setProfileIconView(profileIconView: ImageView?): Builder {
            this.profileIconView = profileIconView
            return this
        }

        fun setProfileNameTextView(profileNameTextView: TextView?): Builder {
            this.profileNameTextView = profileNameTextView
            return this
        }

        fun setCtaView(ctaView: ViewGroup?): Builder {
            this.ctaView = ctaView
            return this
        }

        fun setSdkAdClickListener(sdkAdClickListener: SdkAdClickListener?): Builder {
            this.sdkAdClickListener = sdkAdClickListener
            return this
        }

        fun setSponsoredLayout(sponsoredLayout: ViewGroup?): Builder {
            this.sponsoredLayout = sponsoredLayout
            return this
        }

        /**
         * Reads the fields at call time, so later setter calls affect only binders built
         * afterwards.
         */
        fun build(): AdnViewBinder {
            return AdnViewBinder(
                containerView = containerView,
                titleTextView = titleTextView,
                bodyTextView = bodyTextView,
                profileIconView = profileIconView,
                profileNameTextView = profileNameTextView,
                mediaView = mediaView,
                ctaView = ctaView,
                sdkAdClickListener = sdkAdClickListener,
                sponsoredLayout = sponsoredLayout
            )
        }
    }
}
