/*
 * Reads saved subtitle selections from a comma-separated preference string and returns them as a
 * list, or as a JSON array built from that list. loadParams calls load each time, so both views
 * come from the same fresh parse.
 */
package app.localtracks

import app.subtitle.SubtitleSelection
import app.util.SharedPrefHelper
import com.google.gson.JsonArray
import java.util.StringTokenizer

internal object LocalTracksStore {
    var KEY_LOCAL_TRACKS = "localtracks"

    fun load(): List<SubtitleSelection> {
        val pref: String? = SharedPrefHelper.getString("PrefUtil\$Preference", "player_language_set")
        val selections = ArrayList<SubtitleSelection>()

        // A null or empty preference skips parsing and returns an empty list.
        if (pref != null && pref.isNotEmpty()) {
            // De-duplicate based on the audio value
            val map = HashMap<String?, SubtitleSelection>()

            val st: StringTokenizer = StringTokenizer(pref, ",")
            while (st.hasMoreTokens()) {
                val parser = st.nextToken()
                val sel: SubtitleSelection? = SubtitleSelection.createFromSetString(parser)
                if (sel != null) {
                    // A later token with the same audio replaces an earlier one, so the last one
                    // wins. The result order follows HashMap iteration, not the stored order.
                    map[sel.audio] = sel
                }
            }

            selections.addAll(map.values)
        }
        return selections
    }

    fun loadParams(): JsonArray {
        val jsonArray = JsonArray()
        load().forEach {
            jsonArray.add(it.convertJsonObject())
        }
        return jsonArray
    }
}
