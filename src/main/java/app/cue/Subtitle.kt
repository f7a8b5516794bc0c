package app.cue

import cue.FormatStringSubtitle

/**
 * A subtitle of one fixed line (such as the party's waiting time) that the player shows through
 * its subtitle language controller like a FormatStringSubtitle.
 */
class Subtitle(val text: SubtitleText) : FormatStringSubtitle(text.formatString)
