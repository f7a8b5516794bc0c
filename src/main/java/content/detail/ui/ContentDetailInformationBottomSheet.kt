package content.detail.ui

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.intl.Locale as ComposeLocale
import app.injection.contentdetail.StringResources
import app.theme.ThemeAccessor
import app.ui.common.TimeUtils
import com.lorsatra.domain.cell.entity.relation.PeopleRelation
import com.lorsatra.domain.cell.entity.relation.TagRelation
import com.lorsatra.domain.theater.entity.Sales
import com.lorsatra.wplay.core.view.text.FormatString
import deliberation.DeliberationLevel2
import deliberation.RatingIcon
import java.util.Locale

/**
 * Overrides title and contentCode from ContentDetailItem; sections are kept in the given order.
 */
data class ContentDetailInformationBottomSheet(
    override val title: FormatString,
    override val contentCode: String,
    val sections: List<Section>,
    val isLoading: Boolean,
) : ContentDetailItem() {
    /**
     * Each variant resolves its heading itself, so the sheet can draw any section header without
     * checking which variant it has.
     */
    sealed interface Section {
        @Composable
        fun getTitle(): String

        @JvmInline
        value class Description(
            val value: String,
        ) : Section {
            @Composable
            override fun getTitle(): String {
                return stringResource(StringResources.content_bottom_sheet_summary_title)
            }
        }

        data class Information(
            val items: List<DetailItem>,
        ) : Section {
            @Composable
            override fun getTitle(): String {
                return stringResource(StringResources.content_bottom_sheet_information_title)
            }
        }

        /**
         * The heading comes from the credit type rather than being fixed, so one class serves both
         * credit groups.
         */
        data class Credits(
            val type: CreditType,
            val credits: List<DetailItem.Credit>,
        ) : Section {
            @Composable
            override fun getTitle(): String {
                return stringResource(type.titleResId)
            }

            /**
             * Each entry stores a string resource id, and getTitle resolves it when called.
             */
            enum class CreditType(val titleResId: Int) {
                DirectorsAndActors(StringResources.director_credit),
                WritersAndArtists(StringResources.writer),
            }
        }

        data object Notice : Section {
            @Composable
            override fun getTitle(): String {
                return stringResource(StringResources.content_bottom_sheet_notice)
            }
        }
    }

    /**
     * A labelled row: getTitle gives the label and getAnnotatedString gives the value, which may
     * carry click annotations.
     */
    sealed interface DetailItem {
        @Composable
        fun getTitle(): String

        @Composable
        fun getAnnotatedString(): AnnotatedString

        data class AgeRating(
            val ageRatingIconUrl: String?,
            val ratingIcon: RatingIcon?,
        ) : DetailItem {
            @Composable
            override fun getTitle(): String {
                return stringResource(StringResources.age_rating_info)
            }

            /**
             * The value text is empty; this row's data is held only in ageRatingIconUrl and
             * ratingIcon.
             */
            @Composable
            override fun getAnnotatedString(): AnnotatedString = AnnotatedString("")
        }

        data class Credit(
            val role: String,
            val people: List<PeopleRelation>,
        ) : DetailItem {
            @Composable
            override fun getTitle(): String {
                return role
            }

            @Composable
            override fun getAnnotatedString(): AnnotatedString {
                return buildAnnotatedString {
                    // Each name is wrapped in a "PEOPLE" annotation carrying the person's id and
                    // URI-encoded name, so a name such as "Ann Lee" goes into the route as
                    // Ann%20Lee.
                    people.forEachIndexed { index, relation ->
                        pushStringAnnotation(
                            tag = "PEOPLE",
                            annotation = "nav://people/${relation.id}/works?name=${Uri.encode(relation.name)}",
                        )
                        // A null name appends nothing, which leaves an annotation over an empty
                        // range.
                        append(relation.name ?: "")
                        // Popping before the separator keeps the separator outside the clickable
                        // span.
                        pop()

                        // Separators go only between names, so three people give "A, B, C", or
                        // "A、B、C" when the current language is Japanese.
                        if (index != people.lastIndex) {
                            // Japanese separates names with the ideographic comma
                            append(if (ComposeLocale.current.language == Locale.JAPANESE.language) "、" else ", ")
                        }
                    }
                }
            }
        }

        @JvmInline
        value class Deliberation(
            val mediaDeliberations: List<MediaLevel>,
        ) : DetailItem {
            @Composable
            override fun getTitle(): String {
                return stringResource(StringResources.deliberation_info)
            }

            @Composable
            override fun getAnnotatedString(): AnnotatedString {
                // The value text is empty; the levels are carried only in mediaDeliberations.
                return AnnotatedString("")
            }

            data class MediaLevel(
                val mediaLevelIcon: DeliberationLevel2,
            )
        }

        @JvmInline
        value class Year(
            val value: Int,
        ) : DetailItem {
            @Composable
            override fun getTitle(): String {
                return stringResource(StringResources.release_year)
            }

            @Composable
            override fun getAnnotatedString(): AnnotatedString {
                // Int.toString adds no digit grouping, so 2021 is shown as "2021".
                return AnnotatedString(value.toString())
            }
        }

        data class Rating(
            val average: Float,
            val predicted: Float,
        ) : DetailItem {
            @Composable
            override fun getTitle(): String {
                return stringResource(StringResources.rating_info)
            }

            @Composable
            override fun getAnnotatedString(): AnnotatedString {
                // Only values above zero are kept, so a zero or negative average or prediction is
                // left out. For example, average 3.46 and predicted 0 give just the average label
                // plus "3.5". String.format uses the default locale, so the decimal mark can be a
                // comma.
                val details =
                    listOf(
                        if (average > 0) stringResource(StringResources.average) + " " + String.format(
                            "%.1f",
                            average,
                        ) else null,
                        if (predicted > 0) stringResource(StringResources.predict_rating) + " " + String.format(
                            "%.1f",
                            predicted,
                        ) else null,
                    ).filterNotNull()
                // When both values are dropped the text is empty; when both are kept they are
                // joined with " · ".
                return AnnotatedString(details.joinToString(" · "))
            }
        }

        @JvmInline
        value class Genre(
            val tag: TagRelation,
        ) : DetailItem {
            @Composable
            override fun getTitle(): String {
                return stringResource(StringResources.genres)
            }

            @Composable
            override fun getAnnotatedString(): AnnotatedString {
                return buildAnnotatedString {
                    // Uses the same "TAG" annotation tag and route shape as Nation and Tags, with
                    // the tag id and domain as query parameters.
                    pushStringAnnotation(
                        tag = "TAG",
                        annotation = "nav://tag?ids=${tag.id}&domain=${tag.domain}",
                    )
                    // A null tag name appends nothing, leaving an empty annotated range.
                    append(tag.name ?: "")
                    pop()
                }
            }
        }

        @JvmInline
        value class Nation(
            val tag: TagRelation,
        ) : DetailItem {
            @Composable
            override fun getTitle(): String {
                return stringResource(StringResources.nations)
            }

            @Composable
            override fun getAnnotatedString(): AnnotatedString {
                return buildAnnotatedString {
                    // Same route shape as Genre; only the row label differs.
                    pushStringAnnotation(
                        tag = "TAG",
                        annotation = "nav://tag?ids=${tag.id}&domain=${tag.domain}",
                    )
                    append(tag.name ?: "")
                    pop()
                }
            }
        }

        @JvmInline
        value class Prices(
            val sales: List<Sales>,
        ) : DetailItem {
            @Composable
            override fun getTitle(): String {
                return stringResource(StringResources.sales_info)
            }

            @Composable
            override fun getAnnotatedString(): AnnotatedString {
                // Each Sales entry is rendered through its own toString and the results are joined
                // with " · ".
                val prices =
                    sales
                        .joinToString(" · ") { sales -> sales.toString() }
                // The per-episode suffix is always appended, so an empty sales list yields text
                // that starts with " / ".
                return AnnotatedString(
                    prices + " / " + stringResource(StringResources.sales_info_per_episode),
                )
            }
        }

        @JvmInline
        value class PublishStatus(
            val value: String,
        ) : DetailItem {
            @Composable
            override fun getTitle(): String {
                return stringResource(StringResources.publish_status_info)
            }

            @Composable
            override fun getAnnotatedString(): AnnotatedString {
                // The status string is shown exactly as given, with no lookup or formatting.
                return AnnotatedString(value)
            }
        }

        @JvmInline
        value class RunningTime(
            val value: Int,
        ) : DetailItem {
            @Composable
            override fun getTitle(): String {
                return stringResource(StringResources.running_time)
            }

            @Composable
            override fun getAnnotatedString(): AnnotatedString {
                // The minutes-or-duration value is turned into text by TimeUtils with the current
                // context, and the secondary text color is applied to the whole string.
                return AnnotatedString(
                    TimeUtils.getDurationInString(LocalContext.current, value),
                    spanStyle = SpanStyle(color = ThemeAccessor.color.secondaryText),
                )
            }
        }

        @JvmInline
        value class EpisodeCount(
            val value: Int,
        ) : DetailItem {
            @Composable
            override fun getTitle(): String {
                return stringResource(StringResources.episode)
            }

            @Composable
            override fun getAnnotatedString(): AnnotatedString {
                // The formatted count has the row label stripped from its front and is then
                // trimmed. For instance, if the format gave "Episode 12" and the label were
                // "Episode", the value shown would be "12"; if the formatted text doesn't start
                // with the label, it is only trimmed.
                return AnnotatedString(
                    text =
                        stringResource(StringResources.episode_count_format, value)
                            .removePrefix(getTitle())
                            .trim(),
                )
            }
        }

        @JvmInline
        value class Tags(
            val tags: List<TagRelation>,
        ) : DetailItem {
            @Composable
            override fun getTitle(): String {
                return stringResource(StringResources.tag)
            }

            @Composable
            override fun getAnnotatedString(): AnnotatedString {
                return buildAnnotatedString {
                    tags.forEachIndexed { index, relation ->
                        pushStringAnnotation(
                            tag = "TAG",
                            annotation = "nav://tag?ids=${relation.id}&domain=${relation.domain}",
                        )
                        append(relation.name ?: "")
                        pop()

                        // Separators go only between tags, so one tag has no trailing " · " and
                        // two tags give "A · B".
                        if (index != tags.lastIndex) {
                            append(" · ")
                        }
                    }
                }
            }
        }
    }
}
