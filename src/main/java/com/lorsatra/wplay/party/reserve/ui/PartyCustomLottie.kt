package com.lorsatra.wplay.party.reserve.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The party screens' loading indicator: a spinner [size] dp across, drawn in [color].
 */
@Composable
fun PartyCustomLottie(
    modifier: Modifier = Modifier,
    size: Int,
    color: Color,
) {
    CircularProgressIndicator(
        modifier = modifier.size(size.dp),
        color = color,
    )
}
