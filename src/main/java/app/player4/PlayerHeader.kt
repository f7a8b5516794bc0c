package app.player4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.tv.text.TvHeader
import app.tv.text.TvPrimaryText

/**
 * The TV player's title block at the top left: the title, with the subtitle (e.g. the episode)
 * under it.
 */
@Composable
fun PlayerHeader(title: String = "", subtitle: String = "") {
    Column(modifier = Modifier.padding(horizontal = 48.dp, vertical = 27.dp)) {
        TvHeader(text = title)
        Spacer(modifier = Modifier.height(8.dp))
        TvPrimaryText(text = subtitle)
    }
}
