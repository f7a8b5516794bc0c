package app.content.mapper

import app.rating5.OpenStatus
import com.lorsatra.remote.model.content.ConditionResponse

/**
 * Reads a content's conditions the way the detail mappers do: the condition named "tod" holds its
 * per-title (theater) sale state, as EpisodeDetailMapper reads it into the TVOD status.
 */
object ContentDetailMapper {
    /** True when the per-title sale is open, i.e. the content is sold in the theater. */
    fun isTheaterContent(conditions: List<ConditionResponse>): Boolean =
        OpenStatus.from(conditions.firstOrNull { it.name == "tod" }?.value) == OpenStatus.Opened
}

fun isTheaterContent(conditions: List<ConditionResponse>): Boolean = ContentDetailMapper.isTheaterContent(conditions)

// The getter of an "is" property takes the same JVM name as the function above; it gets its own.
val List<ConditionResponse>.isTheaterContent: Boolean
    @JvmName("isTheaterContentProperty") get() = ContentDetailMapper.isTheaterContent(this)
