package app.tv.injection

// Kinds of app.tv.injection.ComposeScreenContent's invoke that cannot be built here: TitleSection,
// UnreadDot, LockedBadge, PartyHeader, PartyFooter and PlayerGradientOverlay are absent from this tree
// and its libraries; FooterDivider lives in the pending app/footer/FooterComponents.kt with errors of
// its own; party.PlayButton stands twice, private to CirclePartyCellKt and PartyCellKt2 with one
// signature; party.PartyTitle takes a title that this modifier-only restart does not hold. Nothing in
// the tree builds these kinds.

import androidx.compose.runtime.Composer
import runtime.updateChangedFlags
import app.footer.FooterDivider
import app.resources9.UnreadDot
import ending.PlayerGradientOverlay
import party.LockedBadge
import party.PartyFooter
import party.PartyHeader
import party.PartyTitle
import party.PlayButton

            ScreenTvSearchTitle -> TitleSection(modifier, composer, updateChangedFlags(changed or 1))
            ScreenTvEpisodeUnread -> UnreadDot(modifier, composer, updateChangedFlags(changed or 1))
            ScreenTvEpisodeFooter -> FooterDivider(modifier, composer, updateChangedFlags(changed or 1))
            ScreenWatchPartyRecommendForm -> PlayButton(modifier, composer, updateChangedFlags(changed or 1))
            ScreenWatchPartyLoadingForm -> PartyTitle(modifier, composer, updateChangedFlags(changed or 1))
            ScreenWatchPartyEndPartyForm -> LockedBadge(modifier, composer, updateChangedFlags(changed or 1))
            ScreenWatchPartyEndForm -> PartyHeader(modifier, composer, updateChangedFlags(changed or 1))
            ScreenWatchPartyBeforeForm -> PartyFooter(modifier, composer, updateChangedFlags(changed or 1))
            else -> PlayerGradientOverlay(modifier, composer, updateChangedFlags(changed or 1))
