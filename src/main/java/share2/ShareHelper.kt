/*
 * Builds share links and message text for contents, lists and parties, picks which share targets
 * to offer, and opens a text share dialog. Each URL builder reads the locale from RegionHelper on
 * every call and chooses a resource template. Party links then get mapping source, referrer and
 * the signed-in user's code added as query parameters. The dialog methods each build a long
 * message and a shorter clipboard text, fall back to the home-page message when there is no code,
 * and pass both through showTextShareDialog to ShareHelper2. getCustomShareAppList depends only on
 * installed apps and its arguments.
 */
package share2

import android.content.Context
import android.content.Intent
import app.analytics.TrackingEvent
import com.lorsatra.wplay.helpers.RegionHelper
import app.share.ShareContentType
import app.share.ShareReference
import app.ui.common.TimeUtils
import app.util.AppUtils
import com.lorsatra.domain.content.entity.share.ShareAssets
import com.lorsatra.domain.party.entity.party.ShareAssetPartyData
import com.lorsatra.remote.legacy.Content
import com.lorsatra.wplay.R
import com.lorsatra.wplay.WPlayApp
import com.lorsatra.wplay.helpers.UserSession
import com.lorsatra.wplay.share.data.ContentShareModel
import com.lorsatra.wplay.share.data.ShareAppItem
import com.kakao.sdk.share.ShareClient
import java.util.Locale

/**
 * Builds share URLs, share messages and the list of share targets, and opens the text share
 * dialog. Every URL starts from a string resource; the variant with language and country is used
 * whenever RegionHelper returns a locale.
 */
object ShareHelper {

    /**
     * Intent action used in getCustomShareAppList to check whether any installed activity accepts
     * image stories.
     */
    const val ACTION_INSTAGRAM_STORIES = "com.instagram.share.ADD_TO_STORY"
    const val PACKAGE_INSTAGRAM = "com.instagram.android"

    /**
     * Puts a title line formatted with the signed-in user's name, then a newline, before the URL.
     * When no user is signed in, the name argument is null.
     */
    private fun withUserName(context: Context, url: String?): String {
        val user = UserSession.getUser()
        return context.getString(R.string.chat_fragment_share_message_title, user?.name) +
            "\n" +
            url
    }

    /**
     * Builds the party deep link from a template that already holds the code, the fixed "Sharing"
     * source and the mapping source. Each optional query parameter is then appended with a leading
     * '&'. Example: mappingSource "m", referer "share" and user code "u1" give template +
     * "&mapping_source=m&<REF_PARAM_KEY>=share&<REF_USER_KEY>=u1".
     */
    private fun buildPartyUrl(
        context: Context,
        code: String,
        mappingSource: String?,
        referer: String?
    ): String {
        // A null locale selects the template without language and country segments.
        val locale = RegionHelper.getLocale(context)

        val uriFormat = if (locale == null) {
            context.getString(R.string.uri_frag_party, code, "Sharing", mappingSource)
        } else {
            context.getString(
                R.string.uri_frag_party_with_locale,
                locale.language,
                locale.country,
                code,
                "Sharing",
                mappingSource
            )
        }

        val shareUrl = StringBuilder(uriFormat)

        // A null mapping source adds nothing here, but it is still passed to the template above.
        if (mappingSource != null) {
            shareUrl.append("&mapping_source=$mappingSource")
        }
        // Null and empty referrers are both skipped.
        if (!referer.isNullOrEmpty()) {
            shareUrl.append(
                "&" + ShareReference.REF_PARAM_KEY.shareType + "=" + referer
            )
        }
        // The user code is added only when a user is signed in and the user's code is non-empty.
        val user = UserSession.getUser()
        if (user?.code?.isNotEmpty() == true) {
            shareUrl.append(
                "&" + ShareReference.REF_USER_KEY.shareType + "=" + user.code
            )
        }

        return shareUrl.toString()
    }

    /**
     * Wraps ShareHelper2 in TEXT mode. A null clipboard message becomes an empty string. The other
     * arguments are passed unchanged.
     */
    private fun showTextShareDialog(
        activity: Context,
        message: String,
        clipboardMessage: String?,
        event: TrackingEvent?
    ) {
        val dialog = ShareHelper2(
            activity,
            ShareHelper2.ShareType.TEXT,
            message,
            null,
            "",
            clipboardMessage ?: "",
            440,
            225
        )
        // The tracking event goes to the dialog, which handles it when the dialog is shown.
        dialog.showDialog(event)
    }

    @JvmStatic
    @JvmOverloads
    fun createContentsUrl(
        context: Context,
        contentCode: String,
        referer: String,
        url: String? = null
    ): String {
        val locale: Locale? = RegionHelper.getLocale(context)
        val uriFormat = if (locale == null) {
            context.getString(R.string.uri_frag_content, contentCode, referer)
        } else {
            context.getString(
                R.string.uri_frag_content_with_locale, locale.language, locale.country, contentCode,
                referer
            )
        }
        return if (url.isNullOrEmpty()) {
            uriFormat
        } else {
            StringBuilder(uriFormat).append(
                "&" + ShareReference.REF_PARAM_KEY.shareType + "=" + url
            ).toString()
        }
    }

    /**
     * Returns null when the party code is empty, so callers must handle a missing link. The
     * referrer is lowercased with the English locale, so "KakaoLink" always becomes "kakaolink"
     * whatever the device language.
     */
    @JvmStatic
    fun createPartyShareUrl(
        context: Context,
        shareAssetPartyData: ShareAssetPartyData,
        externalReferrer: String
    ): String? {
        val partyCode = shareAssetPartyData.partyCode.value
        val mappingSource = shareAssetPartyData.mappingSource
        return if (partyCode.isNotEmpty()) {
            buildPartyUrl(
                context, partyCode, mappingSource, externalReferrer.lowercase(Locale.ENGLISH)
            )
        } else {
            null
        }
    }

    /**
     * Walks orderGuide in order and adds one item for each recognized key whose target is
     * available. Unknown keys are ignored, and a repeated key adds its item again. Copy-link and
     * the generic "others" entry are appended only when at least one item was added. An empty or
     * unmatched guide therefore returns an empty list.
     */
    @JvmStatic
    fun getCustomShareAppList(
        context: Context,
        orderGuide: List<String>,
        shareAssets: ShareAssets? = null
    ): MutableList<ShareAppItem> {
        val shareAppItems = ArrayList<ShareAppItem>()

        for (action in orderGuide) {
            when (action) {
                "message" -> {
                    shareAppItems.add(
                        ShareAppItem(
                            labelResId = R.string.chat_fragment_invite_trigger_message,
                            iconResId = R.drawable.hamburger_share_sms,
                            referrer = ShareReference.REF_MESSAGE,
                        )
                    )
                }

                "instagram" -> {
                    // Instagram is offered only if some activity resolves an ADD_TO_STORY intent
                    // with an image MIME type.
                    val shareIntent = Intent(ACTION_INSTAGRAM_STORIES)
                    shareIntent.type = "image/*"

                    val receivingApps =
                        context.packageManager.resolveActivity(shareIntent, 0)
                    if (receivingApps != null) {
                        shareAppItems.add(
                            ShareAppItem(
                                labelResId = R.string.chat_fragment_invite_trigger_instagram,
                                iconResId = R.drawable.hamburger_share_ig,
                                referrer = ShareReference.REF_INSTAGRAM_STORIES,
                            )
                        )
                    }
                }

                "twitter" -> {
                    // A non-null launch intent means the package is installed and has a launchable
                    // activity.
                    val packageManager = context.packageManager
                    val resolveInfo = packageManager.getLaunchIntentForPackage(
                        "com.twitter.android"
                    )
                    if (resolveInfo != null) {
                        shareAppItems.add(
                            ShareAppItem(
                                labelResId = R.string.chat_fragment_invite_trigger_twitter,
                                iconResId = R.drawable.hamburger_share_twitter,
                                referrer = ShareReference.REF_X,
                            )
                        )
                    }
                }

                "kakao" -> {
                    // Availability is decided by the Kakao SDK rather than by the package manager.
                    if (ShareClient.instance.isKakaoTalkSharingAvailable(context)) {
                        shareAppItems.add(
                            ShareAppItem(
                                labelResId = R.string.chat_fragment_invite_trigger_kakao,
                                iconResId = R.drawable.hamburger_share_kakaotalk,
                                referrer = ShareReference.REF_KAKAOLINK,
                            )
                        )
                    }
                }

                "line" -> {
                    val packageManager = context.packageManager
                    val resolveInfo = packageManager.getLaunchIntentForPackage(
                        "jp.naver.line.android"
                    )
                    if (resolveInfo != null) {
                        shareAppItems.add(
                            ShareAppItem(
                                labelResId = R.string.chat_fragment_invite_trigger_line,
                                iconResId = R.drawable.hamburger_share_line,
                                referrer = ShareReference.REF_LINE,
                            )
                        )
                    }
                }

                "insta_mkt_event" -> {
                    // continue moves to the next key, so this entry needs shareAssets, a
                    // resolvable story intent and mktEventInfo. Its label, description and icon
                    // URL come from that server data, not from resources.
                    if (shareAssets == null) {
                        continue
                    }

                    val shareIntent = Intent(ACTION_INSTAGRAM_STORIES)
                    shareIntent.type = "image/*"

                    val receivingApps =
                        context.packageManager.resolveActivity(shareIntent, 0)
                    if (receivingApps != null) {
                        val eventInfo =
                            shareAssets.instagramStories?.mktEventInfo
                                ?: continue
                        shareAppItems.add(
                            ShareAppItem(
                                label = eventInfo.label,
                                description = eventInfo.description,
                                iconUrl = eventInfo.icon,
                                referrer = ShareReference.REF_EVENT_SHARE,
                            )
                        )
                    }
                }
            }
        }

        // Copy-link and "others" always come last, whatever order orderGuide gives.
        if (shareAppItems.isNotEmpty()) {
            shareAppItems.add(
                ShareAppItem(
                    labelResId = R.string.chat_fragment_invite_trigger_copy_to_paste,
                    iconResId = R.drawable.hamburger_share_copy,
                    referrer = ShareReference.REF_COPY_TO_PASTE,
                )
            )
        }
        // This check is always true when the previous one was, so both trailing items are added
        // together or not at all.
        if (shareAppItems.isNotEmpty()) {
            shareAppItems.add(
                ShareAppItem(
                    labelResId = R.string.chat_fragment_invite_trigger_detail,
                    referrer = ShareReference.REF_OTHERS,
                )
            )
        }

        return shareAppItems
    }

    /**
     * Maps each share type to a URL builder. Because the when is an expression over the enum,
     * adding a type fails to compile until it is handled here. Example: STAFF_MADE with id "42"
     * builds the list-detail URL for path "staffmades/42".
     */
    fun ShareContentType.getShareUrl(
        context: Context,
        id: String,
        referer: String = "share",
    ): String {
        return when (this) {
            ShareContentType.CONTENT -> createContentsUrl(context, id, referer)

            ShareContentType.STAFF_MADE -> createListDetailUrl(
                context,
                "staffmades/$id",
                referer
            )

            ShareContentType.CONTENT_DECK -> createListDetailUrl(
                context,
                "content_decks/$id",
                referer
            )
        }
    }

    /**
     * Default arguments are evaluated per call and can read contentShareModel. A model selects the
     * detail-content event with its title, and null selects the profile event.
     */
    @JvmStatic
    fun showShareAioContentDefaultDialog(
        context: Context,
        contentShareModel: ContentShareModel?,
        event: TrackingEvent? = if (contentShareModel != null) {
            TrackingEvent.CHOOSE_SHARE_DETAIL_CONTENT_APP.addParameter("title", contentShareModel.title)
        } else {
            TrackingEvent.CHOOSE_SHARE_PROFILE_APP
        },
    ) {
        // The tags are copied into a new mutable list, so adding the duration below does not
        // change the model's list.
        val tags = contentShareModel?.tags?.toMutableList()
        // The duration (or episode count) is summarized together with the tags
        if (contentShareModel != null && tags != null) {
            // An episodeCount of 0 adds the formatted duration. Otherwise it adds the
            // episode-count string, e.g. 12 is formatted into items_episode_count.
            tags.add(
                if (contentShareModel.episodeCount == 0) {
                    TimeUtils.getDurationInString(context, contentShareModel.duration)
                } else {
                    String.format(
                        context.resources.getString(R.string.items_episode_count),
                        contentShareModel.episodeCount
                    )
                }
            )
        }
        // Computed only when a model exists. The tags, including the added duration or episode
        // entry, are summarized together.
        val tagText = contentShareModel?.let { AppUtils.getSummary(tags?.toTypedArray()) }
        // Null when the model or its code is null, and that null switches both texts below to the
        // home-page message.
        val contentUri = contentShareModel?.code?.let { createContentsUrl(context, it, "share") }
        // The full message holds title, tag summary, description and link. The home description
        // with WEB_DOMAIN replaces it when there is no link.
        val shareMessage =
            contentShareModel?.run {
                if (contentUri != null) {
                    context.getString(
                        R.string.item_share_content_description,
                        title,
                        tagText,
                        description,
                        contentUri
                    )
                } else {
                    null
                }
            } ?: context.getString(R.string.item_share_home_description, WPlayApp.WEB_DOMAIN)

        // The clipboard text is shorter: only the title and the link, with the same home-page
        // fallback.
        val clipboardText =
            contentShareModel?.run {
                if (contentUri != null) {
                    context.getString(
                        R.string.item_share_clipboard_content_description,
                        title,
                        contentUri
                    )
                } else {
                    null
                }
            }
                ?: context.getString(R.string.item_share_home_description, WPlayApp.WEB_DOMAIN)

        showTextShareDialog(context, shareMessage, clipboardText, event)
    }

    /**
     * Same flow as showShareAioContentDefaultDialog, applied to the legacy Content type. The
     * summary is built from genres, tags and nations, each first passed through
     * getFirstTwoItemsInString with the default count text.
     */
    @JvmStatic
    fun showShareContentDefaultDialog(
        context: Context,
        content: Content? = null,
        event: TrackingEvent? = if (content != null) {
            TrackingEvent.CHOOSE_SHARE_DETAIL_CONTENT_APP.addParameter("title", content.title)
        } else {
            TrackingEvent.CHOOSE_SHARE_PROFILE_APP
        },
    ) {
        val countText = context.getString(R.string.number_of_contents_default)
        val tagString = if (content != null) {
            AppUtils.getSummary(
                context,
                content,
                AppUtils.getFirstTwoItemsInString(countText,
                    content.genres),
                AppUtils.getFirstTwoItemsInString(countText, content.tags),
                AppUtils.getFirstTwoItemsInString(countText, content.nations)
            )
        } else {
            null
        }

        // The "share" referer is fixed here, so these links never carry an extra REF_PARAM_KEY
        // parameter.
        val contentUri = content?.code?.let { createContentsUrl(context, it, "share") }
        // The content's story fills the description slot of the message.
        val shareMessage = content?.run {
            if (contentUri != null) {
                context.getString(
                    R.string.item_share_content_description,
                    this.title,
                    tagString,
                    story,
                    contentUri
                )
            } else {
                null
            }
        } ?: context.getString(R.string.item_share_home_description, WPlayApp.WEB_DOMAIN)

        val clipboardText = content?.run {
            if (contentUri != null) {
                context.getString(
                    R.string.item_share_clipboard_content_description,
                    title,
                    contentUri
                )
            } else {
                null
            }
        } ?: context.getString(R.string.item_share_home_description, WPlayApp.WEB_DOMAIN)

        showTextShareDialog(context, shareMessage, clipboardText, event)
    }

    /**
     * The url is null when the party code is empty. The same url serves as the clipboard text,
     * while the message adds the user-name title line.
     */
    @JvmStatic
    fun showSharePartyDefaultDialog(
        context: Context,
        shareAssetPartyData: ShareAssetPartyData,
        event: TrackingEvent?
    ) {
        val url = createPartyShareUrl(context, shareAssetPartyData, "share")
        showTextShareDialog(context, withUserName(context, url), url, event)
    }

    /**
     * Same as the overload above but starts from a raw code. An empty code gives a null url
     * instead of calling buildPartyUrl.
     */
    @JvmStatic
    fun showSharePartyDefaultDialog(
        context: Context,
        partyCode: String,
        mappingSource: String?,
        event: TrackingEvent?
    ) {
        val url = if (partyCode.isNotEmpty()) {
            buildPartyUrl(
                context, partyCode, mappingSource, "share".lowercase(Locale.ENGLISH)
            )
        } else {
            null
        }
        showTextShareDialog(context, withUserName(context, url), url, event)
    }

    /**
     * The path already carries its type prefix, as built in getShareUrl. A null locale selects the
     * template without language and country.
     */
    fun createListDetailUrl(
        context: Context,
        path: String,
        referer: String = "share",
    ): String {
        val locale: Locale? = RegionHelper.getLocale(context)
        return if (locale == null) {
            context.getString(R.string.uri_frag_list_detail, path, referer)
        } else {
            context.getString(
                R.string.uri_frag_list_detail_with_locale,
                locale.language, locale.country, path, referer
            )
        }
    }

    /**
     * Unlike createPartyShareUrl, this neither checks for an empty code nor lowercases the
     * referrer.
     */
    fun createPartyShareMessage(
        context: Context,
        code: String,
        mappingSource: String?,
        referrer: String
    ): String {
        return withUserName(
            context,
            buildPartyUrl(
                context, code, mappingSource, referrer
            )
        )
    }

    /**
     * Chooses between the two "has params" staffmade templates the same way the other builders do,
     * based on RegionHelper's locale.
     */
    fun createStaffmadeUrlHasParams(
        context: Context,
        path: String,
        referer: String
    ): String {
        val locale: Locale? = RegionHelper.getLocale(context)
        return if (locale == null) {
            context.getString(R.string.uri_staffmade_has_params, path, referer)
        } else {
            context.getString(
                R.string.uri_staffmade_has_params_with_locale,
                locale.language, locale.country, path, referer
            )
        }
    }

}
