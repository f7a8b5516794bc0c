/*
 * Builds the feed header for the pop unit and, when a custom preview message is configured and
 * currently valid, adds a message row to it. onCreateView injects the configs and builds a
 * CustomPreviewMessageUseCase from the unit id, a preference store and the remote config. It then
 * passes the message to getCustomPreviewMessageLayout, which subclasses may override. The default
 * row uses the icon and call-to-action helpers: the icon is shown only for a non-empty URL, and
 * the whole row opens the landing URL through a view intent when one is set. onBindView and
 * onDestroyView do nothing.
 */
package com.zenvitec.selberen.benefit.pop.presentation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.zenvitec.selberen.benefit.SelbeRenBenefitBase
import com.zenvitec.selberen.benefit.core.io.PreferenceStore
import com.zenvitec.selberen.benefit.pop.PopConfig
import com.zenvitec.selberen.benefit.pop.R
import com.zenvitec.selberen.benefit.pop.application.SelbeRenPopInternal
import com.zenvitec.selberen.benefit.pop.preview.domain.CustomPreviewMessageUseCase
import com.zenvitec.selberen.benefit.pop.preview.domain.Injection
import com.zenvitec.selberen.benefit.pop.preview.domain.model.CustomPreviewMessage
import com.zenvitec.selberen.benefit.pop.util.PopRemoteConfig
import com.zenvitec.selberen.benefit.presentation.SelbeRenTheme
import com.zenvitec.selberen.benefit.presentation.BuzzImageLoader
import com.zenvitec.selberen.benefit.presentation.feed.header.FeedHeaderViewAdapter
import com.zenvitec.imageloader.ImageLoader
import com.zenvitec.booster.internal.library.logger.BuzzLog
import javax.inject.Inject

open class DefaultPopHeaderViewAdapter: FeedHeaderViewAdapter {

    /**
     * These fields are filled by injection in onCreateView; reading them before that call throws
     * because they are uninitialized lateinit properties.
     */
    @Inject
    internal lateinit var popConfig: PopConfig

    @Inject
    internal lateinit var popRemoteConfig: PopRemoteConfig

    override fun onCreateView(context: Context, parent: ViewGroup): View {
        // Injection must run first, because popRemoteConfig is read below when the repository is
        // built.
        SelbeRenPopInternal.popComponent.inject(this)

        val vHeader = LayoutInflater.from(context).inflate(R.layout.bz_view_pop_feed_header, parent, false)

        // Preferences are scoped by the core app id.
        val preferenceStore = PreferenceStore(
            context,
            SelbeRenBenefitBase.getInstance().core.appId
        )
        // The unit config may be absent; then unitId is null and no use case is created, so the
        // header is returned without a preview message.
        val config: PopConfig? = SelbeRenBenefitBase.getInstance().config.getUnitConfig(
            PopConfig::class.java
        )
        var customPreviewMessageUseCase: CustomPreviewMessageUseCase? = null
        val unitId = config?.unitId
        if (unitId != null) {
            customPreviewMessageUseCase = CustomPreviewMessageUseCase(
                unitId,
                Injection.getCustomPreviewMessageRepository(preferenceStore, popRemoteConfig)
            )
        }
        if (customPreviewMessageUseCase != null) {
            // The header layout must contain this container; the non-null assertion throws
            // otherwise.
            val customPreviewMessageLayout =
                vHeader.findViewById<ViewGroup>(R.id.customPreviewMessageLayout)!!
            val customPreviewMessageConfig =
                customPreviewMessageUseCase.getCustomPreviewMessageConfig()
            // The message is shown only if a config exists and the use case accepts the current
            // time for its period.
            if (customPreviewMessageConfig != null && customPreviewMessageUseCase.isValidPeriodAndTime(
                    System.currentTimeMillis(),
                    customPreviewMessageConfig
                )
            ) {
                val customPreviewMessage = CustomPreviewMessage(
                    customPreviewMessageConfig.message,
                    customPreviewMessageConfig.landingUrl,
                    customPreviewMessageConfig.iconUrl
                )
                val vCustomPreviewMessage =
                    getCustomPreviewMessageLayout(context, parent, customPreviewMessage)
                // Overrides may return null to skip the message; the container then keeps whatever
                // visibility the inflated layout gave it.
                if (vCustomPreviewMessage != null) {
                    customPreviewMessageLayout.setVisibility(View.VISIBLE)
                    customPreviewMessageLayout.addView(vCustomPreviewMessage)
                }
            }
        }

        return vHeader
    }

    override fun onBindView(view: View, reward: Int) {}

    override fun onDestroyView() {}

    open fun getCustomPreviewMessageLayout(
        context: Context,
        parent: ViewGroup?,
        customPreviewMessage: CustomPreviewMessage
    ): View? {
        // The row is inflated with parent for layout params but not attached, because onCreateView
        // adds it to the container itself.
        val viewCustomPreviewMessage: View = LayoutInflater.from(context).inflate(
            R.layout.bz_pop_view_default_custom_preview_message,
            parent,
            false
        )
        // All three views must exist in the row layout, or these assertions throw.
        val textCustomPreviewMessageTitle: TextView = viewCustomPreviewMessage.findViewById(R.id.textCustomPreviewMessageTitle)!!
        val imageCustomPreviewMessageIcon: ImageView = viewCustomPreviewMessage.findViewById(R.id.imageCustomPreviewMessageIcon)!!
        val textCustomPreviewMessageCta: TextView = viewCustomPreviewMessage.findViewById(R.id.textCustomPreviewMessageCta)!!

        textCustomPreviewMessageTitle.setText(customPreviewMessage.message)
        // The call-to-action text takes the global theme's primary colour.
        textCustomPreviewMessageCta.setTextColor(
            SelbeRenTheme.globalTheme.colorPrimary(context)
        )
        val iconUrl: String? = customPreviewMessage.iconUrl
        setCustomPreviewMessageIcon(imageCustomPreviewMessageIcon, iconUrl)
        setCustomPreviewMessageCta(
            context,
            customPreviewMessage,
            viewCustomPreviewMessage,
            textCustomPreviewMessageCta
        )
        return viewCustomPreviewMessage
    }

    fun setCustomPreviewMessageCta(
        context: Context,
        customPreviewMessage: CustomPreviewMessage,
        viewCustomPreviewMessage: View,
        customPreviewMessageCta: TextView
    ) {
        // TextUtils.isEmpty treats null and "" alike, so either one hides the call-to-action and
        // clears any earlier click listener on the row.
        if (!TextUtils.isEmpty(customPreviewMessage.landingUrl)) {
            customPreviewMessageCta.setVisibility(View.VISIBLE)
            // Tapping the message opens its landing URL
            viewCustomPreviewMessage.setOnClickListener {
                startDeeplinkActivity(context, customPreviewMessage.landingUrl)
            }
        } else {
            customPreviewMessageCta.setVisibility(View.GONE)
            viewCustomPreviewMessage.setOnClickListener(null)
        }
    }

    /**
     * A new image loader is created on each call from the view's own context; a null view is
     * ignored.
     */
    fun displayIcon(imagePreviewMessageIcon: ImageView?, iconUrl: String?) {
        if (imagePreviewMessageIcon != null) {
            val context: Context = imagePreviewMessageIcon.context
            val imageLoader: ImageLoader =
                BuzzImageLoader(context)
            imageLoader.displayImage(iconUrl, imagePreviewMessageIcon)
        }
    }

    fun setCustomPreviewMessageIcon(imagePreviewMessageIcon: ImageView, iconUrl: String?) {
        // A null or empty URL hides the icon instead of attempting a load.
        if (iconUrl != null && iconUrl.isNotEmpty()) {
            imagePreviewMessageIcon.setVisibility(View.VISIBLE)
            displayIcon(imagePreviewMessageIcon, iconUrl)
        } else {
            imagePreviewMessageIcon.setVisibility(View.GONE)
        }
    }

    /**
     * Starts an ACTION_VIEW intent for the URL and lets the system choose the handler.
     */
    fun startDeeplinkActivity(context: Context, landingUrl: String?) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(landingUrl)
        // Any exception from starting the activity, such as a missing handler, is logged at debug
        // level and not rethrown.
        try {
            context.startActivity(intent)
        } catch (exception: java.lang.Exception) {
            BuzzLog.d(
                DefaultPopHeaderViewAdapter.Companion.TAG,
                "Fail to launch deep link"
            )
        }
    }

    companion object {
        const val TAG = "DefaultPopHeaderViewAdapter"
    }
}
