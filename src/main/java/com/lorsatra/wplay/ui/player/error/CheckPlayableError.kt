/*
 * Load failures from a playability check, each with an optional title and message. NoPossession,
 * NoTicket and NeedUpgrade also carry the content entity, player item and load ingredients, plus a
 * previewable flag. NeedUpgrade adds optional order parameters and NoPossession adds an isParty
 * flag. NeedLogin and Unknown carry only text.
 */
package com.lorsatra.wplay.ui.player.error

import app.player.error.ContentLoadEntity
import app.playback2.PlayerItem
import com.lorsatra.wplay.ui.player.VideoLoadIngredients

internal sealed class CheckPlayableError(val errorTitle: String?, val errorMessage: String?) : PlayerLoadError() {
    class NoPossession(title: String?, content: String?, val previewable: Boolean, val contentLoadEntity: ContentLoadEntity, val playableVideo: PlayerItem, val ingredients: VideoLoadIngredients, val isParty: Boolean) : CheckPlayableError(title, content)

    class NoTicket(title: String?, content: String?, val previewable: Boolean, val contentLoadEntity: ContentLoadEntity, val playableVideo: PlayerItem, val ingredients: VideoLoadIngredients) : CheckPlayableError(title, content)

    class NeedUpgrade(title: String?, content: String?, val previewable: Boolean, val contentLoadEntity: ContentLoadEntity, val playableVideo: PlayerItem, val orderParams: Map<String, String>?, val ingredients: VideoLoadIngredients) : CheckPlayableError(title, content)

    class NeedLogin(title: String?, content: String?) : CheckPlayableError(title, content)

    /**
     * Its parameters have different names from the other subtypes, but they fill the same base
     * title and message fields.
     */
    class Unknown(errorTitle: String?, errorMessage: String?) : CheckPlayableError(errorTitle, errorMessage)
}
