package com.lorsatra.wplay.party.partypage.ui.loadstate

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.lorsatra.domain.party.entity.partypage.PartyPageRowType
import com.lorsatra.wplay.party.R

/**
 * Shown in place of a party row's cells when the row has none: the row type's empty image, centred.
 * Followed parties show the "my party" image, reserved rows the reservation image, the others the
 * "party now" image.
 */
@Composable
fun PartyPageRowEmptyView(
    modifier: Modifier = Modifier,
    rowType: PartyPageRowType?,
) {
    val imageId = when (rowType) {
        PartyPageRowType.FOLLOWING_PARTIES -> R.drawable.as_my_party_empty
        PartyPageRowType.RESERVED_TODAY_PARTIES, PartyPageRowType.RESERVED_TOMORROW_PARTIES -> R.drawable.as_party_reserve_empty
        else -> R.drawable.as_party_now_empty
    }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        Image(
            painter = painterResource(imageId),
            contentDescription = null,
        )
    }
}
