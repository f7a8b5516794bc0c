/*
 * Pairs each share channel constant with a shareType label and a reference string.
 */
package app.share

/**
 * shareType is not unique: REF_EVENT_SHARE and REF_COPY_TO_PASTE both use "link", so only
 * reference tells those two apart.
 */
enum class ShareReference(val shareType: String, val reference: String) {
    REF_EVENT_SHARE(shareType = "link", reference = "event_share"),
    REF_INSTAGRAM_STORIES(shareType = "instagram", reference = "instagram_stories"),
    REF_KAKAOLINK(shareType = "kakaotalk", reference = "kakao_link"),
    REF_FACEBOOK_MESSENGER(shareType = "facebook", reference = "facebook_msg"),
    REF_X(shareType = "twitter", reference = "twitter"),
    REF_LINE(shareType = "line", reference = "line"),
    REF_MESSAGE(shareType = "message", reference = "message"),
    REF_COPY_TO_PASTE(shareType = "link", reference = "copy_to_paste"),
    REF_OTHERS(shareType = "others", reference = "others"),
    REF_PARAM_KEY(shareType = "external_link_referer", reference = "external_link_referer"),
    REF_USER_KEY(shareType = "user", reference = "user"),
}
