package app.ui.menu

import android.content.Context
import com.lorsatra.domain.content.entity.MappingSource
import tvplayer.TvPlayerBundle

/**
 * What the TV episode menu does on a click: play an episode, open a season's episode list, or
 * open the subtitle settings.
 *
 * The form the Kotlin implementors use; EpisodeClickActions.java in src/pending/java is a
 * decompiled copy whose suspend method carries a mangled name that Kotlin cannot override.
 */
interface EpisodeClickActions {
    fun onClickEpisode(context: Context, tvPlayerBundle: TvPlayerBundle)

    suspend fun onClickSeasonEpisode(
        context: Context,
        seriesId: String,
        seasonCode: String,
        mappingSource: MappingSource,
    )

    fun onClickSubtitle()
}
