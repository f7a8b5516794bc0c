package cue

/**
 * A ruby annotation: [text] drawn above the span's base text.
 */
class BrowseRowSection(startIndex: Int, endIndex: Int, val text: String?) : CellConverter(startIndex, endIndex)
