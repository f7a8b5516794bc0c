/*
 * Packs many small one-argument functions into one Function1 class, with the constructor integer
 * choosing which body runs. invoke casts its argument to the type that body expects, then returns
 * a value or Unit. The bodies cover several kinds of work: reading cell properties, building
 * full-line grid spans, mapping setting types, tweaking focus and navigation builders, drawing a
 * bottom gradient, animation keyframes, and comma split and join. Branch 23 creates another
 * instance with selector 24 to serve as its draw block.
 */
package app.adultplus

import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.dp
import androidx.tv.foundation.lazy.grid.TvGridItemSpan
import androidx.tv.foundation.lazy.grid.TvLazyGridItemSpanScope
import com.lorsatra.wplay.helpers.MapperFunction

// Several small lambda bodies; `deinterlace` selects which one runs.
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
internal class MultiMapper(private val deinterlace: Int) : Function1<Any?, Any?> {
    /**
     * Each branch casts p1 to its own expected type, and any other argument type throws
     * ClassCastException at that cast.
     */
    override fun invoke(p1: Any?): Any? {
        when (deinterlace) {
            0 -> {
                return (p1 as app.cell.row2.PostRow).id
            }

            1 -> {
                return (p1 as app.cell.row2.PostRow).cellType
            }

            2 -> {
                return (p1 as com.lorsatra.domain.cell.entity.cell.PortraitCell).cellType
            }

            3 -> {
                p1 as String
            }

            4 -> {
                p1 as app.cash.model2.CashProduct
            }

            // maxLineSpan makes the grid item occupy a whole line, whatever the column count is.
            5 -> {
                return TvGridItemSpan((p1 as TvLazyGridItemSpanScope).maxLineSpan)
            }

            // The cell's hashCode is returned, so cells that are equal by equals give the same
            // value.
            6 -> {
                return (p1 as theater2.TheaterCell.EpicCell).hashCode()
            }

            7 -> {
                return (p1 as theater2.TheaterCell.EpicCell).cellType
            }

            8 -> {
                return TvGridItemSpan((p1 as TvLazyGridItemSpanScope).maxLineSpan)
            }

            9 -> {
                return app.event.Event2(p1 as app.display.HiddenControl?)
            }

            10 -> {
                p1 as app.cash.model2.SalesContent
            }

            11 -> {
                app.network3.Logger2.e(
                    p1 as com.lorsatra.domain.share.entity.NetworkException,
                )
            }

            // saveState = true asks the navigation back stack to save the state of destinations
            // popped by popUpTo so it can be restored later.
            12 -> {
                (p1 as androidx.navigation.PopUpToBuilder).saveState = true
            }

            13 -> {
                app.network3.Logger2.e(
                    p1 as com.lorsatra.domain.share.entity.NetworkException,
                )
            }

            // Returns true for any non-null string, including an empty one.
            14 -> {
                return (p1 as kotlin.String?) != null
            }

            // The when has no else, so it must cover every SettingType value; SCHEME_TEST uses
            // literal text instead of a string resource.
            15 -> {
                return when (p1 as com.lorsatra.wplay.model.enums.SettingType) {
                    com.lorsatra.wplay.model.enums.SettingType.CHANGE_EMAIL -> com.lorsatra.wplay.core.view.text.FormatString(
                        resId = 2132019142,
                    )

                    com.lorsatra.wplay.model.enums.SettingType.CHANGE_PASSWORD -> com.lorsatra.wplay.core.view.text.FormatString(
                        resId = com.lorsatra.wplay.R.string.settings_change_password_hint,
                    )

                    com.lorsatra.wplay.model.enums.SettingType.SET_PASSWORD -> com.lorsatra.wplay.core.view.text.FormatString(
                        resId = com.lorsatra.wplay.R.string.settings_set_password_hint,
                    )

                    com.lorsatra.wplay.model.enums.SettingType.SCHEME_TEST -> com.lorsatra.wplay.core.view.text.FormatString(
                        text = "테스트",
                    )
                }
            }

            // Only CHANGE_PASSWORD and SET_PASSWORD can give true, and only when
            // RegionHelper.isKorea() does; every other type gives false.
            16 -> {
                return when (p1 as com.lorsatra.wplay.model.enums.SettingType) {
                    com.lorsatra.wplay.model.enums.SettingType.CHANGE_PASSWORD -> com.lorsatra.wplay.helpers.RegionHelper.isKorea()
                    com.lorsatra.wplay.model.enums.SettingType.SET_PASSWORD -> com.lorsatra.wplay.helpers.RegionHelper.isKorea()
                    else -> false
                }
            }

            // Negates a Boolean; a null argument throws at the cast to non-null Boolean.
            17 -> {
                return !(p1 as Boolean)
            }

            18 -> {
                p1 as app.cash.model2.CashProduct
            }

            19 -> {
                (p1 as androidx.compose.ui.focus.FocusProperties).up
            }

            20 -> {
                return app.event.Event2(p1 as app.settings.SettingsMenuItem?)
            }

            // !! throws NullPointerException on a null item instead of returning null.
            21 -> {
                return (p1 as app.settings.SettingsMenuItem?)!!
            }

            22 -> {
                p1 as theater2.TheaterEpicRankCell
            }

            // The cast works because a ContentDrawScope.() -> Unit receiver lambda is a
            // one-argument function at runtime, so branch 24 becomes the draw block that runs on
            // each draw.
            23 -> {
                return (p1 as androidx.compose.ui.draw.CacheDrawScope).onDrawWithContent(
                    block = MultiMapper(deinterlace = 24) as ContentDrawScope.() -> Unit,
                )
            }

            // Content is drawn first so that the gradient rectangle is painted over it.
            24 -> {
                (p1 as androidx.compose.ui.graphics.drawscope.ContentDrawScope).drawContent()
                // The gradient starts 100 dp above the bottom edge. For a 600 px tall node at
                // density 2, startY = 600 - 200 = 400 px, and the last stop sits at the bottom
                // because endY keeps its default.
                p1.drawRect(
                    brush = Brush.verticalGradient(
                        colorStops = *arrayOf(
                            0f to Color(color = 0x1A1B1C),
                            0.599f to Color(color = 0x6E1A1B1C),
                            1.0f to Color(color = 0xE61A1B1C),
                        ),
                        startY = p1.size.height - with(p1) { 100.dp.toPx() },
                    ),
                )
            }

            // Float keyframes over 500 ms: the value holds 1 until 150 ms, falls to 0 by 250 ms,
            // holds 0 until 400 ms and returns to 1 at 500 ms, giving one blink per pass.
            25 -> {
                with(p1 as KeyframesSpec.KeyframesSpecConfig<Float>) {
                    durationMillis = 500
                    1f at 0
                    1f at 150
                    0f at 250
                    0f at 400
                    1f at 500
                }
            }

            26 -> {
                p1 as String
            }

            // FocusRequester.Cancel stops focus from moving left out of this node.
            27 -> {
                (p1 as androidx.compose.ui.focus.FocusProperties).left = FocusRequester.Cancel
            }

            // Splits on commas. Null gives null, "a,b" gives [a, b], and an empty string gives a
            // list holding one empty string.
            28 -> {
                return (p1 as String?)?.split(",")
            }

            else -> {
                // Joins the items with commas after each one passes through MapperFunction(6); a
                // null list returns null.
                return (p1 as List<*>?)?.joinToString(
                    separator = ",",
                    transform = MapperFunction(6),
                )
            }
        }
        // Branches without their own return reach this point and yield Unit.
        return Unit
    }
}
