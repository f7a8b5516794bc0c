package usecase

import android.os.Bundle
import com.lorsatra.wplay.core.dto.content.Content

/** What the TV content page loads: the content its starting bundle names by code, or by a parcelled Content. */
data class TvContentParams(val contentCode: String) {
    companion object {
        fun of(bundle: Bundle) = TvContentParams(
            bundle.getString("content_code") ?: bundle.getParcelable<Content>("content")?.code ?: ""
        )
    }
}
