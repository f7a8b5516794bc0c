/*
 * Builds a Compose screen for picking a stream from the streams exposed by StreamTestViewModel.
 * The view model's stream list is collected into Compose state, narrowed by a title filter held
 * only in local remembered state, and rendered as a header followed by one clickable card per
 * matching stream. Tapping a card passes that stream to the view model's setStream, the reset
 * button calls resetStreamTestInputs, and the header shows whatever getCurrentStream returns when
 * it is composed.
 */
package com.lorsatra.wplay.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Button
import androidx.compose.material.ripple
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.event2.clickableThrottling
import app.malt.inputfield.MaltInputField
import app.theme.MaltTheme
import app.theme.ThemeAccessor
import app.ui.rating.MaltText
import com.lorsatra.wplay.viewmodel.StreamTestViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.devices.HiltStreamTestFragmentBase

/**
 * Hilt entry point, so the view model obtained below can come from Hilt's factory.
 */
@AndroidEntryPoint
class StreamTestFragment : HiltStreamTestFragmentBase() {

    /**
     * Created lazily on first access and scoped to this fragment, so it outlives view recreation
     * while the Compose state below does not.
     */
    internal val viewModel: StreamTestViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The whole UI is a single ComposeView; no XML layout is inflated.
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than window
            // detachment, so composition state is released when the view is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                MaltTheme {
                    // Starts as an empty list until the flow emits, and collection pauses while
                    // the lifecycle is below STARTED.
                    val streams by viewModel.streams.collectAsStateWithLifecycle(emptyList())
                    // The filter text lives only in this composition, so it is lost when the view
                    // is recreated and is not touched by the reset button.
                    var query by remember { mutableStateOf("") }
                    // Streams whose title matches the typed filter text
                    val filteredStreams by remember(streams, query) {
                        // The match is case-sensitive and a null title is treated as empty: the
                        // query "News" keeps "Newsroom" but drops "news live".
                        derivedStateOf { streams.filter { it.title.orEmpty().contains(query) } }
                    }
                    // The header is the list's first item, so it scrolls away with the cards
                    // instead of staying pinned.
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(ThemeAccessor.color.background),
                        verticalArrangement = Arrangement.spacedBy(10.dp)
                    ) {
                        item {
                            Column {
                                Row(
                                    modifier = Modifier
                                        .padding(20.dp)
                                        .fillMaxWidth(),
                                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // Only the view model's inputs are reset; the local filter
                                    // text stays as typed.
                                    Button(onClick = { viewModel.resetStreamTestInputs() }) {
                                        MaltText("reset")
                                    }
                                    // getCurrentStream is called during composition, so the label
                                    // shows its value as of the last recomposition of this item.
                                    MaltText(
                                        "current stream : ${viewModel.getCurrentStream()}",
                                        color = ThemeAccessor.color.primaryText,
                                        style = ThemeAccessor.typography.body1
                                    )
                                }
                                // Each keystroke updates query, which changes the remember key
                                // above and rebuilds the filtered list.
                                MaltInputField(
                                    modifier = Modifier.border(2.dp, ThemeAccessor.color.primaryText),
                                    value = query,
                                    label = "filter title",
                                    onValueChange = { query = it }
                                )
                            }
                        }
                        // Items are addressed by position in the filtered list with no stable key,
                        // so changing the filter reuses item slots by index.
                        items(filteredStreams.size) { index ->
                            val stream = filteredStreams[index]
                            Column(
                                modifier = Modifier
                                    .padding(20.dp)
                                    .fillMaxWidth()
                                    .background(ThemeAccessor.color.background40)
                                    .clickableThrottling(
                                        remember {
                                            // One interaction source per item slot, remembered so
                                            // the ripple state survives recomposition.
                                            MutableInteractionSource()
                                        },
                                        ripple()
                                    ) {
                                        // Captures the stream shown in this card at composition
                                        // time, so a tap reports that exact object to the view
                                        // model.
                                        viewModel.setStream(stream)
                                    }
                            ) {
                                // String templates print a null field as the text "null" rather
                                // than hiding the line.
                                MaltText(
                                    "id : ${stream.id}",
                                    color = ThemeAccessor.color.primaryText,
                                    style = ThemeAccessor.typography.body1
                                )
                                MaltText(
                                    "title : ${stream.title}",
                                    color = ThemeAccessor.color.primaryText,
                                    style = ThemeAccessor.typography.body1
                                )
                                MaltText(
                                    "codec : ${stream.codec}",
                                    color = ThemeAccessor.color.primaryText,
                                    style = ThemeAccessor.typography.body1
                                )
                                MaltText(
                                    "assetId : ${stream.assetId}",
                                    color = ThemeAccessor.color.primaryText,
                                    style = ThemeAccessor.typography.body1
                                )
                                MaltText(
                                    "source : ${stream.source}",
                                    color = ThemeAccessor.color.primaryText,
                                    style = ThemeAccessor.typography.body1
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
