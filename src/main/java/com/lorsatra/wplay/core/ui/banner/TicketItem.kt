/*
 * Immutable data for one ticket banner: identity, display texts, background color string, image
 * URL and call-to-action buttons.
 */
package com.lorsatra.wplay.core.ui.banner

data class TicketItem(
    val id: String,
    val badgeText: String,
    val backgroundColor: String,
    val imageUrl: String,
    val description: String,
    val ctaButtons: List<TicketBottomView.CtaButton>
)
