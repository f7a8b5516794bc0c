/*
 * Models the rows of a content detail screen as a sealed hierarchy in which every row carries a
 * FormatString title and the code of the content it belongs to. Each subclass adds the data its
 * row needs: a rating, a download's state and id, a set of sale sources, or a selectable list
 * typed by SelectItemType. Sale rows take their button text from the sale type when they are
 * built, and sale sources build their description text during composition.
 */
package content.detail.ui

import app.injection.contentdetail.StringResources
import app.dialog.SelectableItem
import com.lorsatra.domain.content.entity.MappingSource
import com.lorsatra.domain.share.entity.ContentType
import com.lorsatra.malt_android.component.button.MaltDownloadState
import com.lorsatra.wplay.core.view.text.FormatString
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString

/**
 * Sealed, so a `when` over rows can be exhaustive, and adding a subclass makes every such `when`
 * handle it.
 */
sealed class ContentDetailItem {
    abstract val title: FormatString
    abstract val contentCode: String

    data class RateContent(
        override val title: FormatString,
        override val contentCode: String,
        val rating: Float,
    ) : ContentDetailItem()

    data class Download(
        override val title: FormatString,
        override val contentCode: String,
        val contentType: ContentType,
        val episodeTitle: String?,
        val downloadState: MaltDownloadState,
        val downloadId: String,
    ) : ContentDetailItem()

    data class SaleSources(
        override val title: FormatString,
        override val contentCode: String,
        val initSelectedIndex: Int,
        val type: SaleType,
        val items: List<SaleSource>,
        val contentTitle: String,
    ) : ContentDetailItem() {
        /**
         * Read from the enum once at construction, so it always matches the type the row was
         * created with.
         */
        val buttonPlaceholderResId: Int = type.buttonPlaceholderResId

        enum class SaleType(internal val buttonPlaceholderResId: Int) {
            Purchase(
                buttonPlaceholderResId = StringResources.individual_purchase_with_source,
            ),
            Gift(
                buttonPlaceholderResId = StringResources.gift_action,
            ),
        }

        /**
         * Its sale options are private and reach the UI only through getDescription.
         */
        class SaleSource(
            val sourceTitle: String,
            private val saleOptions: List<SaleOption>,
            val mappingSources: List<MappingSource>,
        ) {
            /** Joins the sale options as "type price" entries separated by a middle dot. */
            @Composable
            fun getDescription(): AnnotatedString {
                // Resolved once per composition, because stringResource can only be called from
                // composable code, and then appended after every option.
                val emptyString = stringResource(StringResources.cash_balance, "")
                return buildAnnotatedString {
                    // The separator goes before every option except the first, so options A and B
                    // give "A … · B …", while an empty list yields empty text.
                    saleOptions.forEachIndexed { index, saleOption ->
                        if (index != 0) {
                            append(" · ")
                        }
                        append(saleOption.typeDescription)
                        append(" ")
                        append(saleOption.formattedPrice)
                        append(emptyString)
                    }
                }
            }
        }

        class SaleOption(
            val typeDescription: String,
            val formattedPrice: AnnotatedString,
        )
    }

    data class SelectItem(
        override val title: FormatString,
        override val contentCode: String,
        val subtitle: FormatString? = null,
        val type: SelectItemType,
        val items: List<SelectableItem<FormatString>>,
    ) : ContentDetailItem() {
        enum class SelectItemType {
            Season,
            MappingSource,
            EpisodeSortType,
        }
    }
}
