/*
 * A connectivity warning raised as a load failure. It keeps the content entity, player item and
 * load ingredients, none of which can be null.
 */
package com.lorsatra.wplay.ui.player.error

import app.player.error.ContentLoadEntity
import app.playback2.PlayerItem
import com.lorsatra.wplay.ui.player.VideoLoadIngredients

internal class WarnConnectivityError(val contentLoadEntity: ContentLoadEntity, val playableVideo: PlayerItem, val ingredients: VideoLoadIngredients) : PlayerLoadError()
