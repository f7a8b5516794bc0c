/*
 * Shows an 80dp-tall event banner with a rounded background, built from a BannerData value. It
 * picks one of two layouts from the value's subtype: a centred image alone, or an image with title
 * and subtitle. Both layouts load their image with Coil, keyed by the banner uid, and both send
 * taps through clickableThrottling. The size class from ThemeAccessor sets the widths and decides
 * whether the text sits in one row or is stacked. Two private helpers turn colour strings into
 * Colors and turn dp into sp through the current density.
 */
package com.lorsatra.malt_android.component.cell

import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.lorsatra.malt_android.component.cell.MaltAdsBannerCell.BannerData
import app.ui.rating.MaltText
import app.theme.ScreenSize
import app.theme.ThemeAccessor
import app.event2.clickableThrottling
import app.device4.getColor

/**
 * IMAGE 타입 이벤트 배너 셀 컴포넌트
 *
 * @param data 이미지 배너 데이터
 * @param contentDescription 이미지 접근성 설명 텍스트
 * @param screenSize 현재 화면 크기
 * @param onClick 배너 클릭 시 콜백
 */
@Composable
fun ImageEventBannerCell(
    data: BannerData.Image,
    contentDescription: String,
    screenSize: ScreenSize = ThemeAccessor.sizeClass,
    onClick: () -> Unit
) {
    // The background is drawn with a 5dp rounded shape, and clip then cuts the image child to the
    // same corners so it does not spill past them.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(80.dp)
            .background(color = data.backgroundColor.parseColor(), shape = RoundedCornerShape(5.dp))
            .clip(RoundedCornerShape(5.dp))
            .clickableThrottling(onClick = onClick),
        contentAlignment = Alignment.TopStart
    ) {
        // Images are cached in memory under the banner uid rather than the URL. Hardware bitmaps
        // are allowed only above API 27 (O_MR1). The later crossfade(300) sets a 300 ms fade. The
        // image is 708dp wide on LARGE or larger screens and 320dp otherwise, centred and filling
        // the 80dp height.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current).data(data.imageUrl)
                .memoryCacheKey(data.uid).allowHardware(Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1).crossfade(true)
                .crossfade(300).build(), contentDescription = contentDescription, modifier = Modifier
                .width(if (screenSize >= ScreenSize.LARGE) 708.dp else 320.dp)
                .fillMaxHeight()
                .align(Alignment.Center)
        )
    }
}

/**
 * 이벤트 배너 셀 컴포넌트
 *
 * 이미지 타입과 시스템 타입의 배너를 표시합니다.
 *
 * @param data 표시할 배너 데이터
 * @param onClick 배너 클릭 시 실행할 액션
 */
@Composable
fun MaltAdsBannerCell(
    data: BannerData,
    onClick: () -> Unit
) {
    // Image banners hand their title down as the accessibility description, while System banners
    // use their title inside their own cell.
    when (data) {
        is BannerData.Image -> {
            ImageEventBannerCell(
                data = data,
                contentDescription = data.title,
                onClick = onClick
            )
        }

        is BannerData.System -> {
            SystemEventBannerCell(
                data = data,
                onClick = onClick
            )
        }
    }
}


/**
 * SYSTEM 타입 이벤트 배너 셀 컴포넌트
 *
 * @param data 시스템 배너 데이터
 * @param screenSize 현재 화면 크기
 * @param onClick 배너 클릭 시 콜백
 */
@Composable
fun SystemEventBannerCell(
    data: BannerData.System,
    screenSize: ScreenSize = ThemeAccessor.sizeClass,
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(80.dp)
            .background(color = data.backgroundColor.parseColor(), shape = RoundedCornerShape(5.dp))
            .clickableThrottling(onClick = onClick),
        contentAlignment = Alignment.TopStart
    ) {
        // The row is capped at 550dp on LARGE or larger and 314dp otherwise. On a compact screen,
        // the 106dp image and the 8dp gap leave the text at most 200dp.
        Row(
            modifier = Modifier
                .widthIn(max = if (screenSize >= ScreenSize.LARGE) 550.dp else 314.dp)
                .fillMaxHeight()
                .align(Alignment.Center),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current).data(data.imageUrl)
                    .memoryCacheKey(data.uid).allowHardware(Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1).crossfade(true)
                    .crossfade(300).build(), contentDescription = data.title, modifier = Modifier
                    .width(106.dp)
                    .fillMaxHeight()
            )
            // On LARGE or larger screens, title and subtitle sit side by side in the row, each
            // centred vertically. On smaller screens they stack in a column.
            if (screenSize >= ScreenSize.LARGE) {
                MaltText(
                    text = data.title,
                    modifier = Modifier.align(Alignment.CenterVertically),
                    color = data.titleColor.parseColor(),
                    fontSize = 16.dp.toSp(),
                    fontWeight = FontWeight.W500,
                    style = ThemeAccessor.typography.body1
                )
                MaltText(
                    text = data.subtitle,
                    color = data.subtitleColor.parseColor(),
                    fontSize = 12.dp.toSp(),
                    modifier = Modifier.align(Alignment.CenterVertically),
                    style = ThemeAccessor.typography.caption12
                )
            } else {
                // The compact layout uses a smaller title size, 15 instead of 16, with body2
                // typography.
                Column (
                    verticalArrangement = Arrangement.Top,
                    modifier = Modifier.align(Alignment.CenterVertically),
                    horizontalAlignment = Alignment.Start
                ) {
                    MaltText(
                        text = data.title,
                        color = data.titleColor.parseColor(),
                        fontSize = 15.dp.toSp(),
                        fontWeight = FontWeight.W500,
                        style = ThemeAccessor.typography.body2
                    )
                    MaltText(
                        text = data.subtitle,
                        color = data.subtitleColor.parseColor(),
                        fontSize = 12.dp.toSp(),
                        style = ThemeAccessor.typography.caption12
                    )
                }
            }
        }
    }
}

/**
 * Converts dp to sp with the current Density, which divides by the font scale. At fontScale 1.5,
 * 16.dp becomes about 10.67.sp, so the banner text keeps a fixed size whatever the user's font
 * setting. It must be called during composition because it reads LocalDensity.
 */
@Composable
private fun Dp.toSp(): TextUnit {
    val density = LocalDensity.current
    return with(density) {
        toSp()
    }
}

// 색상 문자열을 해석하지 못하면 Color.Unspecified 를 돌려준다
@Composable
private fun String.parseColor(): Color {
    // runCatching catches any exception thrown by getColor, not only format errors, so one bad
    // colour field falls back instead of aborting the whole banner.
    return runCatching {
        this.getColor()
    }.getOrNull() ?: Color.Unspecified
}
