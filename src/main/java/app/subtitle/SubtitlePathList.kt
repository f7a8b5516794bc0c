/*
 * Accumulates SubtitlePath entries in insertion order; the getter returns the live backing list,
 * typed as List.
 */
package app.subtitle

import app.cue.SubtitlePath

class SubtitlePathList {
    private val subtitlePaths = ArrayList<SubtitlePath>()

    fun addWSubtitlePath(subtitlePath: SubtitlePath) {
        subtitlePaths.add(subtitlePath)
    }

    fun getSubtitlePathList(): List<SubtitlePath> = subtitlePaths
}
