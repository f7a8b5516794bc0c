/*
 * Each AnnotatedItem turns one piece of content metadata into a styled AnnotatedString inside a
 * composition, so a caller can join a mixed list of items into one line of text. The value classes
 * wrap a single number and check its range in init through require, which throws
 * IllegalArgumentException before the item exists. TagItem is the only type here that attaches a
 * string annotation, tagged "TAG" and carrying a nav link built from its id and domain. The others
 * only set a theme color, plus medium weight for ratings, so getAnnotationString must be called
 * from composable code.
 */
package app.content.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import app.injection.contentdetail.StringResources
import app.theme.ThemeAccessor
import app.ui.common.TimeUtils
import kotlin.jvm.JvmInline

interface AnnotatedItem {
    @Composable fun getAnnotationString(): AnnotatedString

    data class TagItem(val tagText: String, val tagId: String, val domain: String) : AnnotatedItem {
        @Composable
        override fun getAnnotationString(): AnnotatedString {
            return buildAnnotatedString {
                // Marks the tag text with its navigation link
                pushStringAnnotation(
                    tag = "TAG",
                    annotation = "nav://tag?ids=$tagId&domain=$domain"
                )
                append(
                    AnnotatedString(
                        tagText,
                        SpanStyle(color = ThemeAccessor.color.secondaryText)
                    )
                )
                // pop closes the range opened by pushStringAnnotation, so the annotation covers
                // exactly the tag text and nothing built after it.
                pop()
            }
        }
    }

    @JvmInline
    value class YearItem(val value: Int) : AnnotatedItem {
        init {
            require(value > 0) {
                "Year must be greater than 0"
            }
        }

        @Composable
        override fun getAnnotationString(): AnnotatedString {
            return AnnotatedString(
                value.toString(),
                SpanStyle(color = ThemeAccessor.color.secondaryText)
            )
        }
    }

    @JvmInline
    value class DurationItem(val value: Long) : AnnotatedItem {
        init {
            require(value > 0) {
                "Duration must be greater than 0"
            }
        }

        @Composable
        override fun getAnnotationString(): AnnotatedString {
            // The Long is narrowed with toInt and passed, with the current Context, to TimeUtils,
            // which produces the displayed text.
            val duration = TimeUtils.getDurationInString(LocalContext.current, value.toInt())
            return AnnotatedString(
                duration,
                SpanStyle(color = ThemeAccessor.color.secondaryText)
            )
        }
    }

    /**
     * Both subtypes accept 0 through 5 inclusive and differ only in the label resource placed
     * before the number.
     */
    sealed interface RatingItem : AnnotatedItem {
        @Composable
        override fun getAnnotationString(): AnnotatedString

        val value: Float

        @JvmInline
        value class AverageRatingItem(override val value: Float) : RatingItem {
            init {
                require(value in (0f..5f)) {
                    "Average RatingScore must be between 0.0 and 5.0"
                }
            }
            @Composable
            override fun getAnnotationString(): AnnotatedString {
                // The label and the value are joined by a space, and "%.1f" rounds to one decimal,
                // so 4.26 shows as 4.3. The default locale may turn the point into a comma.
                return AnnotatedString(
                    "${stringResource(StringResources.average)} ${"%.1f".format(value)}",
                    SpanStyle(
                        color = ThemeAccessor.color.primaryText,
                        fontWeight = FontWeight.Medium
                    )
                )
            }
        }

        @JvmInline
        value class PredictionRatingItem(override val value: Float) : RatingItem {

            init {
                require(value in (0f..5f)) {
                    "Prediction RatingScore must be between 0.0 and 5.0"
                }
            }
            @Composable
            override fun getAnnotationString(): AnnotatedString {
                return AnnotatedString(
                    "${stringResource(StringResources.predict_rating)} ${"%.1f".format(value)}",
                    SpanStyle(
                        color = ThemeAccessor.color.primaryText,
                        fontWeight = FontWeight.Medium
                    )
                )
            }
        }
    }

    @JvmInline
    value class SeasonCountItem(val value: Int) : AnnotatedItem {
        init {
            require(value > 0) {
                "SeasonCounts must be greater than 0"
            }
        }

        @Composable
        override fun getAnnotationString(): AnnotatedString {
            // stringResource substitutes value into the season format string, which supplies the
            // wording around the number.
            return AnnotatedString(
                stringResource(
                    StringResources.season_count_format,
                    value
                ),
                SpanStyle(
                    color = ThemeAccessor.color.secondaryText
                )
            )
        }
    }

    @JvmInline
    value class EpisodeCountItem(val value: Int) : AnnotatedItem {
        init {
            require(value > 0) {
                "EpisodeCounts must be greater than 0"
            }
        }

        @Composable
        override fun getAnnotationString(): AnnotatedString {
            // Same pattern as the season count, using the episode format string with the positive
            // count.
            return AnnotatedString(
                stringResource(
                    StringResources.episode_count_format,
                    value
                ),
                SpanStyle(
                    color = ThemeAccessor.color.secondaryText
                )
            )
        }
    }
}
