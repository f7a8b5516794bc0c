package app.navigation4

import android.net.Uri
import com.lorsatra.domain.party.entity.partypage.PartyPageRowType
import app.uri.toNavigationUri
import app.scheme.NavigationUri
import app.uri.resolve.PartyNavigationUriFactory

internal class PartiesUriFactory : PartyNavigationUriFactory {
    override suspend fun create(uri: Uri): NavigationUri {
        val segment = uri.pathSegments.firstOrNull()
        val type = segment.orEmpty().let {
            // open maps to OPEN_PARTIES; other segments go through fromString, and a null result
            // there marks the segment as a detail id.
            if (it == "open") PartyPageRowType.OPEN_PARTIES else PartyPageRowType.fromString(it)
        }
        val detailId = if (type == null) segment else null
        val referrer = uri.getQueryParameter("referrer").orEmpty()
        val newUri = when {
            type != null -> buildPartiesBuilder(referrer)
                .appendQueryParameter("show_more_party_row", type.toString())
                .build()

            detailId != null -> buildPartiesBuilder(referrer).appendPath(detailId).build()
            else -> buildPartiesBuilder(referrer).build()
        }
        return newUri.toNavigationUri()
    }

    companion object {
        /**
         * A missing or empty referrer becomes /external.
         */
        private fun buildPartiesBuilder(referrer: String): Uri.Builder {
            return Uri.Builder().scheme("nav").authority("parties")
                .appendQueryParameter("referrer", referrer.ifEmpty { "/external" })
        }
    }
}
