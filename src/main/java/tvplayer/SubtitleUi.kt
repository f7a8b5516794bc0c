/*
 * Renders up to four subtitle lines over the player and keeps them in step with playback.
 * SubtitleUi forwards the subtitle pair and each new position to PlayerSubtitleViewModel, then
 * draws whatever cues and visibility flags that view model publishes. SubtitleLayout places a main
 * and a secondary line at the top and at the bottom, and SubtitleAndroidView hosts each line in a
 * classic Android view.
 */
package tvplayer

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import app.cue.CueProvider
import app.cue.CueTimeline
import com.lorsatra.wplay.R
import app.subtitle2.PlayerSubtitleViewModel
import kotlin.time.Duration

@Composable
fun SubtitleUi(viewModel: PlayerSubtitleViewModel = viewModel(), subtitles: Pair<CueTimeline, CueTimeline>?, position: Duration) {
    // When no pair is given, nothing is drawn and neither effect below is started.
    if (subtitles?.first == null) return

    // Visibility flags whose LiveData holds no value yet fall back to false, so those lines stay
    // hidden.
    val filteredDualSubtitle = viewModel.topMainVisibility.observeAsState().value ?: false
    val topSubVisibility = viewModel.topSubVisibility.observeAsState().value ?: false
    val bottomSubVisibility = viewModel.bottomSubVisibility.observeAsState().value ?: false

    val topMainSubtitle = viewModel.topMainSubtitleCue.observeAsState().value
    val topSubSubtitle = viewModel.topSubSubtitleCue.observeAsState().value
    val bottomMainSubtitle = viewModel.bottomMainSubtitleCue.observeAsState().value
    val bottomSubSubtitle = viewModel.bottomSubSubtitleCue.observeAsState().value

    SubtitleLayout(topMainSubtitle, filteredDualSubtitle, topSubSubtitle, topSubVisibility, bottomMainSubtitle, bottomSubSubtitle, bottomSubVisibility)

    // Keyed on the pair, so the view model is handed new timelines only when the pair itself
    // changes.
    LaunchedEffect(key1 = subtitles) {
        viewModel.setSubtitle(subtitles.first, subtitles.second)
    }
    // Runs again for every new position, and the cues observed above then recompose the layout.
    LaunchedEffect(key1 = position) {
        viewModel.makeSubtitlesOnCurrentPosition(position)
    }
}

@Composable
fun SubtitleLayout(
    mainTopCue: CueProvider?,
    topMainVisible: Boolean,
    topSubCue: CueProvider?,
    topSubVisible: Boolean,
    mainBottomCue: CueProvider?,
    bottomSubCue: CueProvider?,
    bottomSubVisible: Boolean
) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        Column(modifier = Modifier
            .align(Alignment.TopCenter)
            .padding(top = 46.dp, bottom = 46.dp)) {
            SubtitleAndroidView(cue = mainTopCue, isHost = topMainVisible, textAppearance = R.style.TvMediumMainSubtitleStyle)
            SubtitleAndroidView(
                cue = topSubCue,
                isHost = topSubVisible,
                textAppearance = R.style.TvMediumSecondSubtitleStyle
            )
        }
        Column(modifier = Modifier
            .align(Alignment.BottomCenter)
            .padding(top = 46.dp, bottom = 46.dp)) {
            // The bottom main line is always shown, whatever the view model's flags say.
            SubtitleAndroidView(
                cue = mainBottomCue,
                isHost = true,
                textAppearance = R.style.TvMediumMainSubtitleStyle
            )
            SubtitleAndroidView(cue = bottomSubCue, isHost = bottomSubVisible, textAppearance = R.style.TvMediumSecondSubtitleStyle)
        }
    }

}

@Composable
fun SubtitleAndroidView(cue: CueProvider?, isHost: Boolean, textAppearance: Int) {
    // The factory builds the view once; update runs on each recomposition with the current cue and
    // visibility.
    AndroidView(
        factory = VttSpanViewFactory(textAppearance),
        update = SubtitleViewBinder(cueInfo = cue, isVisible = isHost),
        modifier = Modifier.fillMaxWidth()
    )
}
