/*
 * Implements SharePartyController for party sharing. Link building and the default text dialogs
 * are passed straight to ShareHelper. shareKakaolink builds its own texts: it picks a title by
 * party kind and the user name. It picks body and context strings by the status returned from the
 * injected use case. It then hands them, with a fixed relative party path, to
 * ShareUtil.shareKakaoLink.
 */
package share2

import android.content.Context
import app.analytics.TrackingEvent
import app.party.model.PartyStatus
import com.lorsatra.domain.party.entity.party.ShareAssetPartyData
import com.lorsatra.wplay.R
import com.lorsatra.wplay.WPlayApp
import com.lorsatra.wplay.party.share.SharePartyController
import party.usecase.GetPartyStartStatusUseCase
import share.ShareUtil
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

class SharePartyControllerImpl @Inject constructor(
    private val getPartyReserveState: GetPartyStartStatusUseCase,
) : SharePartyController {

    override fun createPartyShareUrl(
        context: Context,
        shareAssetPartyData: ShareAssetPartyData,
        externalReferrer: String
    ): String? = ShareHelper.createPartyShareUrl(context, shareAssetPartyData, externalReferrer)


    /**
     * The clipboard message is the given url, or the home-page message when url is null. The title
     * uses a separate string for commentary parties, and the user name falls back to the creator's
     * nickname.
     */
    override suspend fun shareKakaolink(
        context: Context,
        url: String?,
        shareAssetPartyData: ShareAssetPartyData,
        userName: String?
    ) {
        val clipboardMessage = url ?: String.format(
            context.getString(R.string.item_share_home_description), WPlayApp.WEB_DOMAIN
        )

        val title = context.getString(
            if (shareAssetPartyData.isCommentaryParty) {
                R.string.chat_share_message_main_kr
            } else {
                R.string.chat_fragment_share_message_title
            }, userName ?: shareAssetPartyData.createUserNickName
        )
        // Both are vals assigned exactly once on every branch below, so each new branch must set
        // both.
        val text: String
        val context1: String

        val startTime = shareAssetPartyData.startTime
        if (startTime != null) {
            // Called with the start time in milliseconds and the fixed arguments 0L and false.
            // Only a Reserved result changes the wording.
            val startStatus = getPartyReserveState(startTime.time, 0L, false)

            // A PartyStatus.Reserved result selects the strings that show the formatted start
            // time.
            val isStarted = startStatus is PartyStatus.Reserved

            if (isStarted) {
                // The date pattern comes from resources and is formatted with the device's default
                // locale.
                text = context.getString(
                    R.string.chat_share_message_text_started_with_time,
                    SimpleDateFormat(
                        context.getString(R.string.party_timeduration_format_kr),
                        Locale.getDefault()
                    ).format(startTime)
                )

                context1 = context.getString(R.string.chat_share_message_context_started)
            } else {
                // Non-Reserved parties get the participant count and party code in the body.
                text = context.getString(
                    R.string.chat_fragment_share_message_text,
                    shareAssetPartyData.participantCount,
                    shareAssetPartyData.partyCode.value
                )
                context1 = context.getString(R.string.chat_fragment_share_message_context)
            }
        } else {

            // A party without a start time uses the same strings as the non-Reserved case.
            text = context.getString(
                R.string.chat_fragment_share_message_text,
                shareAssetPartyData.participantCount,
                shareAssetPartyData.partyCode.value
            )
            context1 = context.getString(R.string.chat_fragment_share_message_context)
        }

        // Builds the relative path for the Kakao link. Example: code "abc" and mappingSource "m"
        // give "party/abc?from=Sharing&mappingSource=m&external_link_referer=kakaolink".
        val string = String.format(
            "party/%s?from=Sharing"
                    + "&mappingSource=%s"
                    + "&external_link_referer=kakaolink",
            shareAssetPartyData.partyCode.value, shareAssetPartyData.mappingSource
        )

        ShareUtil.shareKakaoLink(
            context,
            shareAssetPartyData.shareAssetImageUrl,
            title,
            text,
            clipboardMessage,
            context1,
            string
        )
    }

    /**
     * Delegates unchanged to the ShareHelper overload that takes ShareAssetPartyData.
     */
    override fun showSharePartyDefaultDialog(
        context: Context,
        shareAssetPartyData: ShareAssetPartyData,
        event: TrackingEvent?
    ) {
        ShareHelper.showSharePartyDefaultDialog(
            context = context,
            shareAssetPartyData = shareAssetPartyData,
            event = event
        )
    }

    /**
     * Delegates unchanged to the ShareHelper overload that takes a raw code and mapping source.
     */
    override fun showSharePartyDefaultDialog(
        context: Context,
        partyCode: String,
        mappingSource: String?,
        event: TrackingEvent?
    ) {
        ShareHelper.showSharePartyDefaultDialog(
            context = context,
            partyCode = partyCode,
            mappingSource = mappingSource,
            event = event
        )
    }
}
