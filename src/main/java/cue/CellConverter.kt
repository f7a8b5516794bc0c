package cue

/**
 * A span over [startIndex, endIndex) of a cue's text, line breaks included, that the subtitle
 * view lays out itself.
 */
open class CellConverter(val startIndex: Int, val endIndex: Int)
