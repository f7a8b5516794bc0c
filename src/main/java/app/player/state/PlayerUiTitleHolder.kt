/*
 * Builds the title shown in the player, letting an optional party name replace the content title.
 */
package app.player.state

import com.lorsatra.domain.share.entity.TitleAndSubtitle

internal data class PlayerUiTitleHolder(
    val titleAndSubtitle: TitleAndSubtitle,
    private val partyName: String?,
    val isMovie: Boolean,
) {
    /**
     * With partyName "P", title "T" and subtitle "S", the result is "P" / "T S". For a movie or an
     * empty subtitle it is "P" / "T". Without a party name, a null subtitle becomes "".
     */
    val displayTitleAndSubtitle: TitleAndSubtitle
        get() = TitleAndSubtitle(
            title = partyName ?: titleAndSubtitle.title,
            subtitle = if (partyName == null) {
                titleAndSubtitle.subtitle ?: ""
            } else if (titleAndSubtitle.subtitle.isNullOrEmpty() || isMovie) {
                titleAndSubtitle.title
            } else {
                "${titleAndSubtitle.title} ${titleAndSubtitle.subtitle}"
            },
        )

    val simpleTitle: String get() = titleAndSubtitle.title

    companion object {
        /**
         * Blank title and subtitle, no party name, not a movie.
         */
        val Empty = PlayerUiTitleHolder(TitleAndSubtitle("", ""), null, false)
    }
}
