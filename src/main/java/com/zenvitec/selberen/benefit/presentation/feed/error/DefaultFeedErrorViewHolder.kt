/*
 * Builds the feed's error screen from a layout resource, then swaps its title and description text
 * to match the ad error type. getErrorView must run first, because it fills the lateinit context
 * and view fields that updateErrorView reads; calling updateErrorView earlier throws
 * UninitializedPropertyAccessException. The three open getters supply the default image and texts.
 * A subclass that overrides them changes both the first view and the fallback branches of
 * updateErrorView.
 */
package com.zenvitec.selberen.benefit.presentation.feed.error

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.zenvitec.selberen.benefit.core.ad.AdError
import com.zenvitec.selberen.benefit.presentation.feed.FeedResourceIds

open class DefaultFeedErrorViewHolder: FeedErrorViewHolder() {
    lateinit var context: Context
    lateinit var view: View
    lateinit var imageView: ImageView
    lateinit var titleView: TextView
    lateinit var descriptionView: TextView

    open fun getDefaultErrorImageResourceId(): Int {
        return FeedResourceIds.drawable.zenvitec_feed_ic_feed_empty_image
    }

    open fun getDefaultErrorTitleText(context: Context): String {
        return context.getString(FeedResourceIds.string.zenvitec_feed_error_view_title)
    }

    open fun getDefaultErrorDescriptionText(context: Context): String {
        return context.getString(FeedResourceIds.string.zenvitec_feed_error_view_description)
    }

    override fun getErrorView(activity: Activity): View {
        context = activity
        // A null root leaves the inflated view unattached, so the caller decides where it is
        // added.
        view = activity.layoutInflater.inflate(FeedResourceIds.layout.zenvitec_feed_view_feed_error, null, false)
        // Each !! throws if the layout lacks that id.
        imageView = view.findViewById<ImageView>(FeedResourceIds.FeedIds.feedErrorImageView)!!
        titleView = view.findViewById<TextView>(FeedResourceIds.FeedIds.feedErrorTitle)!!
        descriptionView = view.findViewById<TextView>(FeedResourceIds.FeedIds.feedErrorDescription)!!

        imageView.setImageResource(getDefaultErrorImageResourceId())
        titleView.text = getDefaultErrorTitleText(activity)
        descriptionView.text = getDefaultErrorDescriptionText(activity)

        return view
    }

    /**
     * Only the title and description change, and the image set in getErrorView stays. The overload
     * that takes retryCount is not overridden here, so it keeps the base class's empty body.
     */
    override fun updateErrorView(adErrorType: AdError.AdErrorType) {
        when (adErrorType) {
            // The two network-type errors share the server texts.
            AdError.AdErrorType.CONNECTION_TIMEOUT, AdError.AdErrorType.SERVER_ERROR -> {
                titleView.text = context.getString(FeedResourceIds.string.zenvitec_feed_error_server_title)
                descriptionView.text = context.getString(FeedResourceIds.string.zenvitec_feed_error_server_description)
            }
            AdError.AdErrorType.EMPTY_RESPONSE -> {
                titleView.text = getDefaultErrorTitleText(context)
                descriptionView.text = getDefaultErrorDescriptionText(context)
            }
            // Age-policy and privacy errors keep the default title and replace only the
            // description.
            AdError.AdErrorType.GOOGLE_AGE_POLICY -> {
                titleView.text = getDefaultErrorTitleText(context)
                descriptionView.text = context.getString(FeedResourceIds.string.zenvitec_feed_error_google_age_policy_description)
            }
            AdError.AdErrorType.PRIVACY_POLICY_NOT_ALLOWED -> {
                titleView.text = getDefaultErrorTitleText(context)
                descriptionView.text = context.getString(FeedResourceIds.string.zenvitec_feed_error_privacy_policy_description)
            }
            else -> {
                titleView.text = getDefaultErrorTitleText(context)
                descriptionView.text = getDefaultErrorDescriptionText(context)
            }
        }
    }
}
