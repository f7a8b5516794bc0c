/*
 * Keeps sets of ProgramIdCode values in shared preferences under "TvHomeChannel", written with
 * toString and read back with ProgramIdCode.parseString. There are three keys: the channel's
 * preview programs, the watch-next programs (only read here) and the removed programs. Entries
 * that fail to parse are dropped on read. ChannelUpdateTask reads the preview set to delete those
 * programs from the TV provider before refilling the channel.
 */
package app.tvhome2

import app.network3.Logger2
import app.playback.progress.ProgramIdCode
import app.util.SharedPrefHelper

object PreviewProgramStore {
    /**
     * A missing preference gives an empty set, and entries that do not parse are skipped.
     */
    fun getPreviewPrograms(): Set<ProgramIdCode> =
        SharedPrefHelper.getStringSet(
            "TvHomeChannel",
            "channel_content_preview_programs"
        )?.mapNotNull { serialized -> ProgramIdCode.parseString(serialized) }?.toHashSet()
            ?: hashSetOf()

    /**
     * Scans the stored strings in set order and returns the first whose parsed programId matches,
     * parsing it a second time for the result; it returns null when no entry matches or the set is
     * missing.
     */
    fun getProgramWithProgramIdFromPreviews(programId: Long): ProgramIdCode? {
        val serializedPrograms: Set<String>? =
            SharedPrefHelper.getStringSet("TvHomeChannel", "channel_content_preview_programs")
        var serializedProgramId: String? = null
        serializedPrograms?.let { strings ->
            val iterator: Iterator<String> = strings.iterator()
            while (iterator.hasNext()) {
                val next: String = iterator.next()
                val programIdCode: ProgramIdCode? = ProgramIdCode.parseString(next)
                // Logs every parsed id at error level while scanning, including a null when a
                // string fails to parse.
                Logger2.e("programId : " + programIdCode?.programId)
                if (programIdCode != null && programIdCode.programId == programId) {
                    serializedProgramId = next
                    break
                }
            }
        }
        return serializedProgramId?.let { ProgramIdCode.parseString(it) }
    }

    fun getRemovedPrograms(): Set<ProgramIdCode> =
        SharedPrefHelper.getStringSet("TvHomeChannel", "removed_content_programs")
            ?.mapNotNull { ProgramIdCode.parseString(it) }
            ?.toHashSet()
            ?: hashSetOf()

    /**
     * Replaces the whole stored set; programs whose toString is the same collapse into one entry.
     */
    fun putPreviewPrograms(tvPrograms: List<ProgramIdCode>) {
        val list: HashSet<String> = hashSetOf()
        val iterator = tvPrograms.iterator()
        while (iterator.hasNext()) {
            list.add(iterator.next().toString())
        }
        SharedPrefHelper.setStringSet("TvHomeChannel", "channel_content_preview_programs", list)
    }

    /**
     * Looks for the id in both the preview and watch-next sets; if neither holds it, the method
     * returns without writing anything.
     */
    fun putRemovedPreviewProgramId(monitorProgramId: Long) {
        val serializedPreviewPrograms: Set<String>? =
            SharedPrefHelper.getStringSet("TvHomeChannel", "channel_content_preview_programs")
        val serializedWatchNextPrograms: Set<String>? =
            SharedPrefHelper.getStringSet("TvHomeChannel", "channel_content_watch_next_programs")
        val allPrograms: HashSet<ProgramIdCode> = hashSetOf()
        serializedPreviewPrograms?.let {
            val iterator: Iterator<String> = serializedPreviewPrograms.iterator()
            while (iterator.hasNext()) {
                val next: String = iterator.next()
                val programIdCode: ProgramIdCode? = ProgramIdCode.parseString(next)
                if (programIdCode != null) {
                    allPrograms.add(programIdCode)
                }
            }
        }
        serializedWatchNextPrograms?.let {
            val iterator: Iterator<String> = serializedWatchNextPrograms.iterator()
            while (iterator.hasNext()) {
                val next: String = iterator.next()
                val programIdCode: ProgramIdCode? = ProgramIdCode.parseString(next)
                if (programIdCode != null) {
                    allPrograms.add(programIdCode)
                }
            }
        }

        val targetProgramId: ProgramIdCode =
            allPrograms.firstOrNull { it.programId == monitorProgramId } ?: return
        val previousRemovedProgramIds: Set<String>? =
            SharedPrefHelper.getStringSet("TvHomeChannel", "removed_content_programs")

        val updatedRemovedProgramIds: HashSet<String> =
            (previousRemovedProgramIds?.takeIf { it.isNotEmpty() }?.let { HashSet(it) } ?: hashSetOf())

        // Adding an entry that is already stored leaves the set unchanged, so repeated removals of
        // the same program are recorded once.
        updatedRemovedProgramIds.add(targetProgramId.toString())
        SharedPrefHelper.setStringSet("TvHomeChannel", "removed_content_programs", updatedRemovedProgramIds)
    }
}
