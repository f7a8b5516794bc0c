package com.lorsatra.wplay.party.reserve.ui

import androidx.compose.ui.tooling.preview.Preview

/**
 * Previews a composable alone, on no background and with no device frame.
 */
@Preview
annotation class EmptyPreview
