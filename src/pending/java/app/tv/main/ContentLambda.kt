/*
 * One Function1 holds three unrelated bodies chosen by kind, and the seven capture slots hold
 * different objects in each case. Kind 0 fills a NavHost graph with routes. Kind 1 is the body of
 * a DisposableEffect that swaps a muted preview ExoPlayer. Any other kind draws an animated
 * checkbox on a DrawScope. The argument p1 is the receiver handed in by whichever builder calls
 * the lambda, and each branch casts it and the captures to the types it needs. Playback state goes
 * out through the MutableState captures, and the checkbox branch reuses the paths of two
 * PathHolder captures on every draw.
 */
package app.tv.main

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.util.lerp
import androidx.fragment.app.FragmentManager
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import app.device4.MediaCacheProvider
import app.tv.checkbox.CheckBoxDimens
import app.ui.components.PathHolder
import app.tv.navigation.NavBuilderLambda
import app.player.ui.PlayerEventListener
import app.player.ui.PlayerReleaseEffect
import app.tv.player.PlayerStateLambda
import app.ui.menu.ProfileMenuListener
import app.compose.lambdas.StateUpdateLambda
import kotlin.math.floor
import kotlin.math.max

/**
 * kind 값에 따라 NavHost 그래프 구성, 미리보기 플레이어 DisposableEffect,
 * 체크박스 Canvas 그리기를 처리하는 람다.
 *
 * @param firstCapture 첫 번째 캡처 변수
 * @param secondCapture 두 번째 캡처 변수
 * @param thirdCapture 세 번째 캡처 변수
 * @param fourthCapture 네 번째 캡처 변수
 * @param fifthCapture 다섯 번째 캡처 변수
 * @param sixthCapture 여섯 번째 캡처 변수
 * @param seventhCapture 일곱 번째 캡처 변수
 * @param kind 람다 구분 인덱스
 */
class ContentLambda(
        val firstCapture: Any?,
        val secondCapture: Any?,
        val thirdCapture: Any?,
        val fourthCapture: Any?,
        val fifthCapture: Any?,
        val sixthCapture: Any?,
        val seventhCapture: Any?,
        val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * The result of invoke is the value of the chosen branch: Unit for graph building and drawing,
     * and the PlayerReleaseEffect result for the effect branch. A capture of the wrong type fails
     * with ClassCastException at its cast, or later at the call for generic function types, whose
     * type arguments go unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? =
            when (kind) {
                // Kind 0 registers thirteen routes on the graph builder. It only records
                // destinations; it does not navigate or choose the start route.
                0 -> {
                    val `$this$NavHost` = p1 as NavGraphBuilder
                    // The back handler goes to every destination's screen, and the fragment
                    // manager goes to all of them except explore and setting.
                    val `$onBackPressed` = firstCapture as Function0<Unit>
                    val `$fragmentManager` = secondCapture as FragmentManager
                    val `$openCategoryDetail` = thirdCapture as Function2<*, *, *>
                    val `$tvSettingNavigator` = fourthCapture as ProfileMenuListener
                    val `$openCacheCharge` = fifthCapture as Function1<*, *>
                    val `$openContentDetail` = sixthCapture as Function1<*, *>
                    val `$play` = seventhCapture as Function1<*, *>
                    // Each destination wraps its screen object in composableLambdaInstance with a
                    // fixed integer as the runtime's group key and tracking turned on, then casts
                    // it to the content type that navigation's composable expects.
                    `$this$NavHost`.composable(
                            "HOME",
                            content =
                                    composableLambdaInstance(
                                            1517337756,
                                            true,
                                            ContainerScreen8(
                                                    `$onBackPressed`,
                                                    `$fragmentManager`,
                                            )
                                    ) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
                    )
                    // Explore gets the category-detail callback and the back handler but no
                    // fragment manager.
                    `$this$NavHost`.composable(
                            "EXPLORE",
                            content =
                                    composableLambdaInstance(
                                            1045451333,
                                            true,
                                            ExploreScreen(
                                                    `$openCategoryDetail`,
                                                    `$onBackPressed`,
                                            )
                                    ) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
                    )
                    `$this$NavHost`.composable(
                            "LIBRARY",
                            content =
                                    composableLambdaInstance(
                                            -827762204,
                                            true,
                                            ContainerScreen9(
                                                    `$onBackPressed`,
                                                    `$fragmentManager`,
                                            )
                                    ) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
                    )
                    // Setting is the only route given the settings navigator together with the
                    // cache-charge opener.
                    `$this$NavHost`.composable(
                            "SETTING",
                            content =
                                    composableLambdaInstance(
                                            1593991555,
                                            true,
                                            SettingScreen(
                                                    `$tvSettingNavigator`,
                                                    `$openCacheCharge`,
                                                    `$onBackPressed`,
                                            )
                                    ) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
                    )
                    // THEATER is the only route here that declares an argument, named filter, and
                    // a deep link. Both are configured by NavBuilderLambda instances rather than
                    // in this branch. Its screen also gets the content-detail and play callbacks.
                    `$this$NavHost`.composable(
                            "THEATER",
                            arguments = listOf(navArgument("filter", NavBuilderLambda(19))),
                            deepLinks = listOf(navDeepLink(NavBuilderLambda(20))),
                            content =
                                    composableLambdaInstance(
                                            -279221982,
                                            true,
                                            TheaterHomeScreen(
                                                    `$openContentDetail`,
                                                    `$play`,
                                                    `$fragmentManager`,
                                                    `$tvSettingNavigator`,
                                                    `$onBackPressed`,
                                            )
                                    ) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
                    )
                    // From here to the end of the graph, each route passes only the back handler
                    // and the fragment manager, each to its own screen class.
                    `$this$NavHost`.composable(
                            "UPGRADE",
                            content =
                                    composableLambdaInstance(
                                            2142531777,
                                            true,
                                            ContainerScreen10(
                                                    `$onBackPressed`,
                                                    `$fragmentManager`,
                                            )
                                    ) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
                    )
                    `$this$NavHost`.composable(
                            "MOBILE_UPGRADE",
                            content =
                                    composableLambdaInstance(
                                            269318240,
                                            true,
                                            ContainerScreen11(
                                                    `$onBackPressed`,
                                                    `$fragmentManager`,
                                            )
                                    ) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
                    )
                    `$this$NavHost`.composable(
                            "PURCHASE",
                            content =
                                    composableLambdaInstance(
                                            -1603895297,
                                            true,
                                            ContainerScreen12(
                                                    `$onBackPressed`,
                                                    `$fragmentManager`,
                                            )
                                    ) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
                    )
                    `$this$NavHost`.composable(
                            "RETRY",
                            content =
                                    composableLambdaInstance(
                                            817858462,
                                            true,
                                            ContainerScreen13(
                                                    `$onBackPressed`,
                                                    `$fragmentManager`,
                                            )
                                    ) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
                    )
                    `$this$NavHost`.composable(
                            "SIGN_UP",
                            content =
                                    composableLambdaInstance(
                                            -1055355075,
                                            true,
                                            ContainerScreen14(
                                                    `$onBackPressed`,
                                                    `$fragmentManager`,
                                            )
                                    ) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
                    )
                    `$this$NavHost`.composable(
                            "LOG_IN",
                            content =
                                    composableLambdaInstance(
                                            1052874415,
                                            true,
                                            ContainerScreen15(
                                                    `$onBackPressed`,
                                                    `$fragmentManager`,
                                            )
                                    ) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
                    )
                    `$this$NavHost`.composable(
                            "DRAVERIX_SIGN_UP",
                            content =
                                    composableLambdaInstance(
                                            -820339122,
                                            true,
                                            ContainerScreen16(
                                                    `$onBackPressed`,
                                                    `$fragmentManager`,
                                            )
                                    ) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
                    )
                    `$this$NavHost`.composable(
                            "DRAVERIX_RENEW_HELD",
                            content =
                                    composableLambdaInstance(
                                            1601414637,
                                            true,
                                            ContainerScreen17(
                                                    `$onBackPressed`,
                                                    `$fragmentManager`,
                                            )
                                    ) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
                    )
                    // Graph building yields nothing, so this branch returns Unit.
                    Unit
                }
                // Kind 1 runs as a DisposableEffect body, with p1 as the effect scope. It either
                // tears down the preview player or builds a new one for the media item in the
                // first capture.
                1 -> {
                    val `$this$DisposableEffect` = p1 as DisposableEffectScope
                    // Here the second capture is the Context; the media item sits in the first
                    // slot and is read last.
                    val `$context` = secondCapture as Context
                    val `$player` = thirdCapture as MutableState<ExoPlayer?>
                    val `$isPlayReady` = fourthCapture as MutableState<Boolean>
                    // The ended, failed and size states are only handed to listener callbacks. The
                    // null path below leaves them as they are.
                    val `$isPlayEnded` = fifthCapture as MutableState<*>
                    val `$isVideoLoadFailed` = sixthCapture as MutableState<*>
                    val `$videoSize` = seventhCapture as MutableState<*>
                    val mediaItem = firstCapture as MediaItem?
                    if (mediaItem == null) {
                        // 재생할 항목이 없으면 기존 플레이어를 해제한다.
                        val oldPlayer = `$player`.value
                        // After release the ExoPlayer cannot be used again, so the state is
                        // cleared right after.
                        if (oldPlayer != null) {
                            oldPlayer.release()
                        }
                        // Clearing the player and the ready flag together means readers see
                        // neither a released player nor a stale ready state.
                        `$player`.value = null
                        `$isPlayReady`.value = false
                    } else {
                        // Two StateUpdateLambda objects with different kinds both target the ready
                        // state, so the listener can update it from two separate callbacks.
                        val onPlayerReadyAction = StateUpdateLambda(`$isPlayReady`, 6)
                        val readyStateUpdateAction = StateUpdateLambda(`$isPlayReady`, 7)
                        val onVideoEndedAction = StateUpdateLambda(`$isPlayEnded`, 8)
                        val onVideoLoadFailedAction = StateUpdateLambda(`$isVideoLoadFailed`, 9)
                        // Video size changes reach the size state through a PlayerStateLambda, not
                        // through a StateUpdateLambda.
                        val onVideoSizeChangedAction = PlayerStateLambda(`$videoSize`, 0)
                        // The player builds its media sources with the factory that
                        // MediaCacheProvider returns for this context.
                        val newPlayer =
                                ExoPlayer.Builder(`$context`)
                                        .setMediaSourceFactory(MediaCacheProvider.getCachedMediaSourceFactory(`$context`))
                                        .build()
                                        .apply {
                                            // 0 is Player.REPEAT_MODE_OFF, so the item plays once
                                            // and the ended callback can fire.
                                            setRepeatMode(0)
                                            // Volume 0 mutes the preview.
                                            setVolume(0.0f)
                                            // The listener is attached before the media item is
                                            // set, so it sees the state changes that prepare
                                            // triggers.
                                            addListener(
                                                    PlayerEventListener(
                                                            onVideoEndedAction,
                                                            onPlayerReadyAction,
                                                            readyStateUpdateAction,
                                                            onVideoLoadFailedAction,
                                                            onVideoSizeChangedAction
                                                    )
                                            )
                                        }
                        // setMediaItem only queues the item. prepare starts loading it; without
                        // prepare the player would stay idle and the ready callbacks would not
                        // fire.
                        newPlayer.setMediaItem(mediaItem)
                        newPlayer.prepare()
                        // The player is published only after prepare, so anything reading the
                        // state gets a player that is already loading.
                        `$player`.value = newPlayer
                    }
                    // PlayerReleaseEffect receives the same player and ready states. Its value is
                    // the last expression of this branch, so it is what the effect receives as its
                    // result.
                    PlayerReleaseEffect(`$player`, `$isPlayReady`)
                }
                else -> {
                    // Any other kind draws the checkbox. The box and border come first, then the
                    // two strokes of the check.
                    val `$this$Canvas` = p1 as DrawScope
                    val `$checkLeftCache` = firstCapture as PathHolder
                    val `$checkRightCache` = secondCapture as PathHolder
                    val `$boxColor$delegate` = thirdCapture as State<*>
                    val `$borderColor$delegate` = fourthCapture as State<*>
                    val `$checkColor$delegate` = fifthCapture as State<*>
                    val `$checkDrawFraction$delegate` = sixthCapture as State<*>
                    val `$checkCenterGravitationShiftFraction$delegate` = seventhCapture as State<*>
                    // The stroke width in pixels is rounded down to a whole pixel, so 2.75 becomes
                    // 2.0. This one value is used as the border width, the fill inset and the
                    // check stroke width.
                    val radius =
                            floor(`$this$Canvas`.run { CheckBoxDimens.strokeWidth.toPx() })
                    val boxColor = `$boxColor$delegate`.value as Color
                    val borderColor = `$borderColor$delegate`.value as Color
                    // Despite its name, borderStroke holds the corner radius in pixels.
                    val borderStroke =
                            `$this$Canvas`.run { CheckBoxDimens.cornerRadius.toPx() }
                    // topLeft is half the stroke width, the inset at which a stroke centred on its
                    // outline has its outer edge on the canvas edge.
                    val topLeft = radius / 2f
                    val strokeInstance = Stroke(width = radius)
                    // The width is used for both sides, so the box is drawn square and the canvas
                    // height is not read.
                    val size = `$this$Canvas`.size.width
                    // When fill and border share a colour, one filled rounded rectangle covers the
                    // whole box and no separate stroke is drawn.
                    if (boxColor == borderColor) {
                        `$this$Canvas`.drawRoundRect(
                                boxColor,
                                size = Size(size, size),
                                cornerRadius = CornerRadius(borderStroke),
                                style = Fill
                        )
                    } else {
                        // The fill is inset by the full stroke width on every side, and its corner
                        // shrinks by the same amount. The corner is clamped at zero, so a stroke
                        // wider than the corner radius gives square inner corners. Example: size
                        // 20, width 2, corner 4 gives a fill at (2,2), 16 by 16, with corner 2.
                        `$this$Canvas`.drawRoundRect(
                                boxColor,
                                topLeft = Offset(radius, radius),
                                size = Size(size - radius * 2, size - radius * 2),
                                cornerRadius = CornerRadius(max(0.0f, borderStroke - radius)),
                                style = Fill
                        )
                        // The border outline is inset by half the width and shrinks by the full
                        // width. With size 20, width 2 and corner 4, it sits at (1,1), 18 by 18,
                        // with corner 3. The stroke then covers 0 to 20, and its inner edge at 2
                        // meets the fill.
                        `$this$Canvas`.drawRoundRect(
                                borderColor,
                                topLeft = Offset(topLeft, topLeft),
                                size = Size(size - radius, size - radius),
                                cornerRadius = CornerRadius(borderStroke - topLeft),
                                style = strokeInstance
                        )
                    }
                    val checkColor = `$checkColor$delegate`.value as Color
                    // Both fractions are read as Number and converted, so any numeric state type
                    // works.
                    val fractionDrawCheck =
                            (`$checkDrawFraction$delegate`.value as Number).toFloat()
                    // At gravitation 0 the points form a check. At 1 every moving coordinate
                    // reaches 0.5, so the check flattens into a horizontal line across the middle,
                    // from x 0.2235 to 0.805.
                    val fractionStartCenterGravitation =
                            (`$checkCenterGravitationShiftFraction$delegate`.value as Number).toFloat()
                    val strokeCheck = Stroke(width = radius, cap = StrokeCap.Round)
                    val sizeCheck = `$this$Canvas`.size.width
                    // Each coordinate is a fraction of the width. At gravitation 0.5, x1 is 0.4625
                    // and y1 is 0.607, halfway between the check's vertex and the centre.
                    val x1 = lerp(0.425f, 0.5f, fractionStartCenterGravitation)
                    val y1 = lerp(0.714f, 0.5f, fractionStartCenterGravitation)
                    val y1First = lerp(0.475f, 0.5f, fractionStartCenterGravitation)
                    // x1Second is used as the y coordinate of the right end point, which moves
                    // from 0.295 toward 0.5.
                    val x1Second = lerp(0.295f, 0.5f, fractionStartCenterGravitation)
                    // The holder's path is reused on every draw, so it is reset first; otherwise
                    // each frame would append another line.
                    val pathOne = `$checkLeftCache`.checkPath
                    pathOne.reset()
                    pathOne.moveTo(sizeCheck * 0.2235f, sizeCheck * y1First)
                    pathOne.lineTo(sizeCheck * x1, sizeCheck * y1)
                    // forceClosed is false, so the measured length is only the single stroke, with
                    // no closing segment back to the start.
                    `$checkLeftCache`.pathMeasure.setPath(`$checkLeftCache`.checkPath, false)
                    val progressPathOne = `$checkLeftCache`.pathToDraw
                    // The output path is reset first because getSegment adds to the destination
                    // instead of replacing it.
                    progressPathOne.reset()
                    // The segment runs from 0 to length times the draw fraction, so 0 draws
                    // nothing and 1 draws the whole stroke. startWithMoveTo true makes the piece
                    // begin with a move to its start.
                    `$checkLeftCache`.pathMeasure
                            .getSegment(
                                    0.0f,
                                    `$checkLeftCache`.pathMeasure.length * fractionDrawCheck,
                                    progressPathOne,
                                    true
                            )
                    // Round caps give the partly drawn stroke a rounded tip.
                    `$this$Canvas`.drawPath(progressPathOne, checkColor, style = strokeCheck)
                    // The right stroke starts at the vertex where the left one ends and uses the
                    // same draw fraction, so both halves grow at the same time rather than one
                    // after the other.
                    val pathTwo = `$checkRightCache`.checkPath
                    pathTwo.reset()
                    pathTwo.moveTo(sizeCheck * x1, sizeCheck * y1)
                    pathTwo.lineTo(sizeCheck * 0.805f, sizeCheck * x1Second)
                    `$checkRightCache`.pathMeasure.setPath(`$checkRightCache`.checkPath, false)
                    val progressPathTwo = `$checkRightCache`.pathToDraw
                    progressPathTwo.reset()
                    `$checkRightCache`.pathMeasure
                            .getSegment(
                                    0.0f,
                                    `$checkRightCache`.pathMeasure.length * fractionDrawCheck,
                                    progressPathTwo,
                                    true
                            )
                    // The right half uses the same colour and stroke as the left, so the two
                    // halves join at the vertex with matching width and round caps.
                    `$this$Canvas`.drawPath(progressPathTwo, checkColor, style = strokeCheck)
                    // Drawing yields nothing, so this branch returns Unit.
                    Unit
                }
            }
}
