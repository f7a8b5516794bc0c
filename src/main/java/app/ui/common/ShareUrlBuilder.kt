/*
 * Builds share URLs for content decks, people, parties, contents, tags, tag groups and staff-made
 * items from string resources. Each builder asks RegionHelper for a locale. With no locale it
 * formats the plain resource; otherwise it formats the "_with_country" variant, putting language
 * and country before the same arguments. The party and contents builders then append optional
 * parameters starting with "&", which only forms a valid query if the formatted resource already
 * has one. No value is URL-encoded.
 */
package app.ui.common

import android.content.Context
import com.lorsatra.wplay.helpers.RegionHelper
import com.lorsatra.wplay.R
import com.lorsatra.domain.party.entity.PartyCode

object ShareUrlBuilder {
    /**
     * Uses the same share_contents_url resources as createContentsUrl, so a deck id yields the
     * same URL shape as a content code, with no external referer option.
     */
    fun createContentDeck(context: Context, contentDeckId: String, referrer: String): String {
        val locale = RegionHelper.getLocale(context)
        // A null locale selects the resource without the language and country slots.
        return if (locale == null) {
            context.getString(R.string.share_contents_url, contentDeckId, referrer)
        } else {
            context.getString(
                R.string.share_contents_url_with_country,
                locale.language,
                locale.country,
                contentDeckId,
                referrer
            )
        }
    }


    fun createPeopleUrl(context: Context, peopleId: String, referrer: String): String {
        val locale = RegionHelper.getLocale(context)
        return if (locale == null) {
            context.getString(R.string.share_people_url, peopleId, referrer)
        } else {
            context.getString(
                R.string.share_people_url_with_country,
                locale.language,
                locale.country,
                peopleId,
                referrer
            )
        }
    }

    fun createPartyUrl(context: Context, partyCode: PartyCode, refUserCode: String, referrer: String, mappingSource: String?, externalLinkReferer: String? = null): String {
        val locale = RegionHelper.getLocale(context)
        val builder = if (locale == null) {
            // mappingSource is passed as a format argument here and is also appended as a
            // parameter below when it is non-null.
            context.getString(R.string.share_party_url, partyCode.value, referrer, mappingSource)
        } else {
            context.getString(
                R.string.share_party_url_with_country,
                locale.language,
                locale.country,
                partyCode.value,
                referrer,
                mappingSource
            )
        }.let { StringBuilder(it) }
        // Parameters are appended in this order: mapping_source when non-null,
        // external_link_referer when non-empty, and user when refUserCode is non-empty. For
        // example, mappingSource "feed", a null referer and refUserCode "u1" append
        // "&mapping_source=feed&user=u1".
        mappingSource?.let {
            builder.append("&mapping_source=$it")
        }
        externalLinkReferer?.let { if (it.isNotEmpty()) builder.append("&external_link_referer=$it") }

        if (refUserCode.isNotEmpty()) builder.append("&user=$refUserCode")
        return builder.toString()
    }

    fun createContentsUrl(context: Context, contentCode: String, referrer: String, externalLinkReferer: String? = null): String {
        val locale = RegionHelper.getLocale(context)
        val str = if (locale == null) {
            context.getString(R.string.share_contents_url, contentCode, referrer)
        } else {
            context.getString(
                R.string.share_contents_url_with_country,
                locale.language,
                locale.country,
                contentCode,
                referrer
            )
        }
        // A null or empty referer returns the formatted string unchanged.
        return if (externalLinkReferer.isNullOrEmpty()) {
            str
        } else {
            StringBuilder(str).apply {
                append("&external_link_referer=$externalLinkReferer")
            }.toString()
        }

    }

    /**
     * tagId is an Int format argument, so both tag resources must use an integer-compatible
     * placeholder.
     */
    fun createTagUrl(context: Context, tagId: Int, referrer: String): String {
        val locale = RegionHelper.getLocale(context)
        return if (locale == null) {
            context.getString(R.string.share_tag_url, tagId, referrer)
        } else {
            context.getString(
                R.string.share_tag_url_with_country,
                locale.language,
                locale.country,
                tagId,
                referrer
            )
        }
    }

    /**
     * The arguments are type, tagGroupId and referrer, in that order, placed after language and
     * country when a locale exists.
     */
    fun createTagGroupUrl(context: Context, type: Int, tagGroupId: Int, referrer: String): String {
        val locale = RegionHelper.getLocale(context)
        return if (locale == null) {
            context.getString(R.string.share_tag_group_url, type, tagGroupId, referrer)
        } else {
            context.getString(
                R.string.share_tag_group_url_with_country,
                locale.language,
                locale.country,
                type,
                tagGroupId,
                referrer
            )
        }
    }

    /**
     * Follows the same locale-or-plain pattern as the other single-id builders.
     */
    fun createStaffMadeUrl(context: Context, staffMadeId: String, referrer: String): String {
        val locale = RegionHelper.getLocale(context)
        return if (locale == null) {
            context.getString(R.string.share_staff_made_url, staffMadeId, referrer)
        } else {
            context.getString(
                R.string.share_staff_made_url_with_country,
                locale.language,
                locale.country,
                staffMadeId,
                referrer
            )
        }
    }

}
