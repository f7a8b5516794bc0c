/*
 * Turns each kind of home-feed cell model into a RecyclerView row. Each nested holder inflates its
 * own layout binding, then fills its views from one cell type in bind. Because the class is
 * sealed, every holder type is declared here. Every bind receives the same onClick callback and
 * passes it a Relation taken from the cell, so the caller handles navigation in one place. Holders
 * keep no state between binds beyond their view bindings, so any row can be bound again with a
 * different cell of the same type.
 */
package app.cell.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.cell.CarouselCell
import app.cell.Cell3
import app.cell.CellData
import app.cell.ExtraLargePostCell
import app.cell.HomeLargeCell
import app.cell.JumboTronCell
import app.cell.LandScapeCell
import app.cell.LandScapeVideoCell
import app.cell.PlayingCell
import app.cell.RankCell
import app.cell.SquareListCell
import app.cell.TagCell
import app.cell.TagLandScapeCell
import app.cell.bannerImage
import app.cell.cellMedia
import app.cell.circleCellImage
import app.cell.extraLargePortrait
import app.cell.landscapeImage
import app.cell.listItemMedia
import app.cell.properForLargeView
import app.cell.squareListMedia
import app.cell.webtoonCut
import app.cell.mapper.toMaltBadge
import app.cell.mapper.toMaltUiData
import androidx.core.content.ContextCompat
import app.device4.pixelToDp
import app.malt.binding.AdsBannerCellBinding
import app.malt.binding.BannerCellBinding
import app.malt.binding.CardPostCellBinding
import app.malt.binding.CircleCellBinding
import app.malt.binding.ExtraLargePortraitCellBinding
import app.malt.binding.HomeLargeCellBinding
import app.malt.binding.JumboTronCellBinding
import app.malt.binding.ListItemCellBinding
import app.malt.binding.PortraitCellBinding
import app.malt.binding.RankCellLandscapeBinding
import app.malt.binding.RankPortraitCellBinding
import app.malt.binding.ResumeCellBinding
import app.malt.binding.ResumeLandscapeCellBinding
import app.malt.binding.SquareCellBinding
import app.malt.binding.SquareListCellBinding
import app.malt.binding.TagCellBinding
import app.malt.binding.TagLandscapeCellBinding
import app.passcode.ui.ViewUtil2
import app.theme.ScreenSize
import app.ui.binding2.ViewLandscapeCellBinding
import app.ui.common.DimensionUtils
import app.ui.common.onThrottleClick
import cell3.DrawableResourceIds
import cell3.PartyCellViewHolder
import com.lorsatra.domain.cell.entity.cell.BannerCell
import com.lorsatra.domain.cell.entity.cell.BundleSalesCell
import com.lorsatra.domain.cell.entity.cell.CircleCell
import com.lorsatra.domain.cell.entity.cell.EventBannerCell
import com.lorsatra.domain.cell.entity.cell.ListCircleCell
import com.lorsatra.domain.cell.entity.cell.ListPortraitCell
import com.lorsatra.domain.cell.entity.cell.ListSquareCell
import com.lorsatra.domain.cell.entity.cell.PartyCell
import com.lorsatra.domain.cell.entity.cell.PortraitCell
import com.lorsatra.domain.cell.entity.cell.SquareCell
import com.lorsatra.domain.cell.entity.relation.Relation
import com.lorsatra.domain.cell.entity.relation.TagGroupRelation
import com.lorsatra.domain.cell.entity.relation.TagRelation
import com.lorsatra.malt_android.component.cell.MaltCardPostCell
import com.lorsatra.malt_android.component.cell.MaltListItemCell
import com.lorsatra.malt_android.component.cell.MaltSquareListCell
import com.lorsatra.malt_android.component.cell.MaltSquareListCell.Image
import com.lorsatra.wplay.core.dto.aiocontent.Media
import kotlin.math.min
import com.lorsatra.malt_android.component.cell.rootView

/**
 * Base for all holders, typed by the cell it accepts, so an adapter can pick the holder by cell
 * type and call bind without casting. The view passed up is the root of the layout inflated by the
 * subclass.
 */
sealed class CellViewHolder<T : Cell3>(
    view: View,
) : RecyclerView.ViewHolder(view) {

    /**
     * Called each time the row is shown for a cell. Implementations set every view from the cell
     * and register a click handler that captures this cell, so a recycled row never reports the
     * previous cell's relation.
     */
    abstract fun bind(cell: T, onClick: (relation: Relation) -> Unit)

    /**
     * Portrait poster cell with fallback title, optional icon and badges. A tap reports the cell's
     * content relation.
     */
    class PortraitViewHolder(parent: ViewGroup) : CellViewHolder<PortraitCell>(
        PortraitCellBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).root,
    ) {
        // Binds to the view already created in the constructor rather than inflating again.
        // itemView is that same root, so both references point at one layout.
        private val binding = PortraitCellBinding.bind(itemView)

        override fun bind(cell: PortraitCell, onClick: (relation: Relation) -> Unit) {

            // A missing thumbnail or title becomes an empty string here, so the poster view always
            // gets non-null text. Badges are converted one by one to the design-system badge type.
            binding.root.setThumbnail(
                imageUrl = cell.thumbnail?.cellMedia() ?: "",
                fallbackTitle = cell.title ?: "",
                icon = cell.thumbnailIcon,
                badgeDataList = cell.cellBadges.map { it.toMaltBadge() }
            )

            binding.root.onThrottleClick {
                onClick.invoke(cell.content)
            }
        }
    }

    /**
     * Landscape cell for video content. It shares its layout with LandscapeViewHolder but picks
     * the landscape image variant and reports content rather than relation.
     */
    class LandscapeImageViewHolder(parent: ViewGroup) : CellViewHolder<LandScapeVideoCell>(
        ViewLandscapeCellBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).root,
    ) {
        private val binding = ViewLandscapeCellBinding.bind(itemView)

        override fun bind(cell: LandScapeVideoCell, onClick: (relation: Relation) -> Unit) {

            // The image URL may be null when the cell has no thumbnail; unlike most holders here,
            // no empty-string default is applied.
            binding.root.setPosterImage(cell.thumbnail?.landscapeImage())

            binding.root.setBadge(cell.cellBadges.map { it.toMaltBadge() })

            binding.root.onThrottleClick {
                onClick.invoke(cell.content)

            }

        }
    }
    /**
     * Landscape cell built from the same layout as LandscapeImageViewHolder. It takes the
     * square-list image variant and reports the cell's relation on tap.
     */
    class LandscapeViewHolder(parent: ViewGroup) : CellViewHolder<LandScapeCell>(
        ViewLandscapeCellBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).root,
    ) {
        private val binding = ViewLandscapeCellBinding.bind(itemView)

        override fun bind(cell: LandScapeCell, onClick: (relation: Relation) -> Unit) {

            binding.root.setPosterImage(cell.thumbnail?.squareListMedia())

            binding.root.setBadge(cell.cellBadges.map { it.toMaltBadge() })

            binding.root.onThrottleClick {
                onClick.invoke(cell.relation)

            }

        }
    }

    /**
     * Square poster with title and subtitle. A tap reports the content relation.
     */
    class SquareViewHolder(parent: ViewGroup) : CellViewHolder<SquareCell>(
        SquareCellBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).root,
    ) {
        private val binding = SquareCellBinding.bind(itemView)

        override fun bind(cell: SquareCell, onClick: (relation: Relation) -> Unit) {

            binding.root.setPosterImage(cell.thumbnail?.cellMedia() ?: "")

            binding.root.setTitle(cell.title)
            binding.root.setSubTitle(cell.subtitle)
            binding.root.onThrottleClick {
                onClick.invoke(cell.content)
            }
        }
    }

    /**
     * Round image cell with title and subtitle. The fallback text is handed to the image setter
     * alongside a possibly null image URL, and a tap reports the people relation.
     */
    class CircleViewHolder(parent: ViewGroup) : CellViewHolder<CircleCell>(
        CircleCellBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).root,
    ) {
        private val binding = CircleCellBinding.bind(itemView)

        override fun bind(cell: CircleCell, onClick: (relation: Relation) -> Unit) {

            binding.root.setTitle(cell.title)
            binding.root.setSubTitle(cell.subtitle)

            binding.root.setPosterImage(
                cell.thumbnail?.circleCellImage(),
                fallback = cell.fallbackText
            )

            binding.root.onThrottleClick {
                onClick.invoke(cell.people)
            }
        }
    }

    /**
     * Tag tile whose background is built from the cell's colour, tint, optional PNG and a bundled
     * drawable.
     */
    class TagViewHolder(parent: ViewGroup) : CellViewHolder<TagCell>(
        TagCellBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).root,
    ) {
        private val binding = TagCellBinding.bind(itemView)

        override fun bind(cell: TagCell, onClick: (relation: Relation) -> Unit) {
            binding.root.setTitle(cell.title)
            binding.root.setSubtitle(cell.subtitle)

            val bgColor = cell.background.color

            val tintColor = cell.background.tintColor

            // Passes the colour, the tint, the optional tag background image and a drawable loaded
            // from app resources with the row's context. The PNG reference may be null when the
            // background has no image.
            binding.root.setBackgroundImage(
                bgColor, tintColor,
                cell.background.png?.tagCellBackground,
                ContextCompat.getDrawable(
                    binding.root.context,
                    DrawableResourceIds.as_tag_background
                )
            )

            binding.root.onThrottleClick {
                onClick.invoke(cell.tagRelation)
            }
        }
    }

    /**
     * Landscape tag tile showing the subtitle as its tag label over the square-list image variant,
     * reporting the cell's relation.
     */
    class TagLandscapeViewHolder(parent: ViewGroup) : CellViewHolder<TagLandScapeCell>(
        TagLandscapeCellBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).root,
    ) {
        private val binding = TagLandscapeCellBinding.bind(itemView)

        override fun bind(cell: TagLandScapeCell, onClick: (relation: Relation) -> Unit) {
            binding.root.setTag(cell.subtitle)
            binding.root.setPosterImage(cell.thumbnail?.squareListMedia() ?: "")
            binding.root.onThrottleClick {
                onClick.invoke(cell.relation)
            }
        }
    }

    /**
     * Hosts Compose content instead of an inflated layout. The ComposeView is created from the
     * parent's context unless one is supplied, and it becomes the row's itemView.
     */
    class PartyViewHolder(
        parent: ViewGroup,
        internal val composeView: ComposeView = ComposeView(parent.context)
    ) : CellViewHolder<PartyCell>(
        composeView,
    ) {
        /**
         * The Compose-side holder is created on first bind and reused on every later bind of this
         * row.
         */
        private val contentLazy = lazy {
            PartyCellViewHolder(
                composeView
            )
        }

        override fun bind(cell: PartyCell, onClick: (relation: Relation) -> Unit) {
            // The inner holder may report a null relation; let drops those, so onClick only ever
            // receives a non-null Relation.
            contentLazy.value.bind(cell) { relation -> relation?.let(onClick) }
        }
    }

    /**
     * Square list cell drawn from a single state object that holds title, subtitle, profile image,
     * poster and grid images.
     */
    class SquareListViewHolder(parent: ViewGroup) : CellViewHolder<SquareListCell>(
        SquareListCellBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).root,
    ) {
        private val binding = SquareListCellBinding.bind(itemView)

        override fun bind(cell: SquareListCell, onClick: (relation: Relation) -> Unit) {

            val title = cell.title
            val subtitle = cell.subtitle
            val posterImage = cell.thumbnail?.squareListMedia()
            // Stays null when the cell has no grid thumbnails. Each media item becomes an image
            // marked square only for the SQUARE media type, and a missing small URL becomes an
            // empty string.
            val gridImages = cell.gridThumbnails?.map {
                Image.of(
                    isSquare = it.type == Media.Type.SQUARE,
                    url = it.small.orEmpty()
                )
            }
            // Null when the cell has no user profile image or that image has no small thumbnail.
            val profileImage = cell.userProfileImage?.thumbnail?.small

            // Arguments go by position, so their order must match the State constructor's
            // parameter order.
            binding.root.render(
                MaltSquareListCell.State(
                    title,
                    subtitle,
                    profileImage,
                    posterImage,
                    gridImages,
                )
            )

            binding.root.onThrottleClick {
                onClick.invoke(cell.relation)
            }

        }
    }

    /**
     * One list row type for three cell models, told apart by their runtime type. The icon style
     * follows that type.
     */
    class ListItemViewHolder(parent: ViewGroup) : CellViewHolder<CellData>(
        ListItemCellBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).root,
    ) {
        private val binding = ListItemCellBinding.bind(itemView)

        override fun bind(cell: CellData, onClick: (relation: Relation) -> Unit) {
            binding.root.setTitle(cell.title)
            binding.root.setCategory(cell.subtitle)

            // Portrait cells get the poster style, circle cells the circle style and square cells
            // the square style. Any other CellData throws, so the adapter must route only these
            // three types here.
            val imageType = if (cell is ListPortraitCell) {
                MaltListItemCell.ImageType.POSTER
            } else if (cell is ListCircleCell) {
                MaltListItemCell.ImageType.CIRCLE
            } else {
                if (cell is ListSquareCell) {
                    MaltListItemCell.ImageType.SQUARE
                } else {
                    throw Exception("Unknown List item")
                }
            }

            binding.root.setImageType(imageType)

            // A single thumbnail takes priority. The grid is used only when there is no thumbnail.
            // When both are absent, tag and tag-group relations get the tag frame icon, and other
            // cells get an empty poster image.
            if (cell.thumbnail != null) {
                // The safe call and empty-string default still cover a null result from
                // listItemMedia after the null check above.
                binding.root.setPosterImage(cell.thumbnail?.listItemMedia() ?: "")
            } else {
                val gridThumbnails = cell.listThumbnail
                if (gridThumbnails.isNullOrEmpty()) {
                    if (cell.contentRelation is TagRelation || cell.contentRelation is TagGroupRelation) {
                        // 태그셀이면 태그용 에셋 사용
                        binding.root.setImageFrameIconType(MaltListItemCell.IconType.TAG)
                    } else {
                        binding.root.setPosterImage("")
                    }
                } else {
                    // Grid entries are mapped exactly as in SquareListViewHolder: square flag from
                    // the media type, and an empty string for a missing small URL.
                    binding.root.setGridImages(gridThumbnails.map {
                        Image.of(
                            isSquare = it.type == Media.Type.SQUARE,
                            url = it.small.orEmpty()
                        )
                    })
                }
            }

            // Passes null when the cell has no badge.
            binding.root.setBadge(cell.badge?.toMaltBadge())

            binding.root.onThrottleClick {
                onClick.invoke(cell.contentRelation)
            }

        }
    }

    /**
     * Extra-large portrait poster, with the title passed as a second argument. Both values default
     * to empty strings, and a tap reports the content relation.
     */
    class ExtraLargePortraitViewHolder(parent: ViewGroup) : CellViewHolder<ExtraLargePostCell>(
        ExtraLargePortraitCellBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).root,
    ) {
        private val binding = ExtraLargePortraitCellBinding.bind(itemView)

        override fun bind(
            cell: ExtraLargePostCell,
            onClick: (relation: Relation) -> Unit
        ) {
            binding.root.setPosterImage(
                cell.thumbnail?.extraLargePortrait() ?: "",
                cell.title ?: "",
            )

            binding.root.onThrottleClick {
                onClick.invoke(cell.content)
            }

        }
    }

    /**
     * Full-width hero cell with poster, badges, a sized title logo, fallback title and
     * description. The layout depends on whether the screen counts as a tablet.
     */
    class JumboTronViewHolder(
        parent: ViewGroup,
    ) : CellViewHolder<JumboTronCell>(
        JumboTronCellBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).root,
    ) {
        private val binding = JumboTronCellBinding.bind(itemView)

        override fun bind(cell: JumboTronCell, onClick: (relation: Relation) -> Unit) {
            binding.root.setPosterImage(cell.thumbnail?.properForLargeView() ?: "")
            val badges = cell.cellBadges.map {
                it.toMaltBadge()
            }

            binding.root.setBadge(badges)

            // A screen counts as a tablet when its width in pixels is at least the value
            // DimensionUtils.getDp returns for 800. That flag picks the poster source and the logo
            // frame size below.
            val isTablet = ViewUtil2.getScreenWidthPixels(binding.root.context) >= DimensionUtils.getDp(800)
            if (isTablet) {
                // On wide screens the landscape image is preferred, falling back to the landscape
                // media's large-view variant when it is null.
                binding.root.setPosterImage(cell.landscapeMedia.landscapeImage ?: cell.landscapeMedia.properForLargeView)
            } else {
                binding.root.setPosterImage(cell.thumbnail?.properForLargeView() ?: "")
            }

            val titleLogoOrigin = cell.titleLogo
            // Frame sizes for the logo, tablet 354 by 120 and phone 295 by 64, before conversion
            // through DimensionUtils.getDp.
            val titleLogoSize = if (isTablet) Size(354f, 120f) else Size(295f, 64f)
            // the logo keeps the frame width; its height follows the logo's aspect ratio, capped at the frame height
            val titleLogoSizeFiltered: Size = (if (titleLogoOrigin == null
                || titleLogoOrigin.height < 1
                || titleLogoOrigin.width < 1
            ) titleLogoSize else run {
                // The ratio scales the logo's height to the frame height. The width divided by the
                // same ratio is the logo width at that height, and the height line below equals
                // frame width times logo height over logo width, capped at the frame height. Phone
                // frame, 1200 by 200 logo: ratio 3.125, width 384, height 64 times 295 over 384,
                // which is about 49.2, giving 295 by 49.2. A 600 by 200 logo gives about 98.3,
                // capped to 64, so 295 by 64.
                val resizeRatio = titleLogoOrigin.height / (titleLogoSize.height)

                val width = titleLogoOrigin.width / resizeRatio
                val height = min(titleLogoSize.height * (titleLogoSize.width / width), titleLogoSize.height)

                Size(titleLogoSize.width, height)
            }).run {
                Size(
                    width = DimensionUtils.getDp(width).toFloat(),
                    height = DimensionUtils.getDp(height).toFloat()
                )
            }

            // The logo source may be null; fallbackTitle is passed alongside it and the computed
            // size always is.
            binding.root.setLogoImage(
                cell.titleLogo?.src,
                cell.fallbackTitle,
                titleLogoSizeFiltered
            )

            binding.root.setDescription(cell.description)

            binding.root.onThrottleClick {
                onClick.invoke(cell.relation)
            }
        }

    }

    /**
     * Carousel card with no click listener of its own. The tap action goes in as the state's play
     * callback, which reports the content relation.
     */
    class CardPostViewHolder(parent: ViewGroup) : CellViewHolder<CarouselCell>(
        CardPostCellBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).root,
    ) {
        private val binding = CardPostCellBinding.bind(itemView)

        override fun bind(cell: CarouselCell, onClick: (relation: Relation) -> Unit) {
            // Null when the holder is not attached to an adapter. In that case the equality check
            // below is false and the card is not treated as the last one.
            val lastItemPosition = bindingAdapter?.itemCount?.minus(1)
            // isLastCell is true only for the adapter's final position, so the card view can treat
            // the end of the carousel differently.
            val carouselState = MaltCardPostCell.State(
                image = cell.thumbnail?.webtoonCut(),
                isLastCell = bindingAdapterPosition == lastItemPosition,
                play = {
                    onClick.invoke(cell.content)
                }
            )

            binding.root.render(carouselState)
        }
    }

    /**
     * Portrait rank cell showing the rank number over a poster with title fallback, icon and
     * badges. A tap reports the content relation.
     */
    class RankViewHolder(parent: ViewGroup) : CellViewHolder<RankCell>(
        RankPortraitCellBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).root,
    ) {
        private val binding = RankPortraitCellBinding.bind(itemView)

        override fun bind(cell: RankCell, onClick: (relation: Relation) -> Unit) {

            binding.root.setRank(cell.rank)

            binding.root.setThumbnail(
                imageUrl = cell.thumbnail?.cellMedia(),
                fallbackTitle = cell.title ?: "",
                icon = cell.thumbnailIcon,
                badgeDataList = cell.cellBadges.map { it.toMaltBadge() }
            )

            binding.root.onThrottleClick {
                onClick.invoke(cell.content)
            }

        }
    }


    /**
     * Large home banner. Its title slot shows the cell's subtitle, and it uses the banner image
     * variant with an empty-string default.
     */
    class HomeLargeViewHolder(parent: ViewGroup) : CellViewHolder<HomeLargeCell>(
        HomeLargeCellBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).root,
    ) {
        private val binding = HomeLargeCellBinding.bind(itemView)

        override fun bind(cell: HomeLargeCell, onClick: (relation: Relation) -> Unit) {
            binding.root.setBadge(cell.badge)
            binding.root.setTitle(cell.subtitle)

            binding.root.setPosterImage(cell.thumbnail?.bannerImage() ?: "")

            binding.root.onThrottleClick {
                onClick.invoke(cell.relation)
            }
        }

    }

    /**
     * Continue-watching cell with a short title and a progress bar scaled from duration and
     * progress. Taps report the last-played relation.
     */
    class ResumeWithTitleViewHolder(parent: ViewGroup) : CellViewHolder<PlayingCell>(
        ResumeCellBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).root
    ) {
        private val binding = ResumeCellBinding.bind(itemView)

        override fun bind(cell: PlayingCell, onClick: (relation: Relation) -> Unit) {
            binding.root.setThumbnail(
                imageUrl = cell.thumbnail?.cellMedia(),
                fallbackTitle = cell.title ?: "",
                icon = cell.thumbnailIcon,
                badgeDataList = cell.cellBadges.map { it.toMaltBadge() }
            )
            binding.root.setTitle(cell.shortTitle)
            // The maximum is set before the current value, so the progress bar's range is in place
            // when the position is applied.
            binding.root.setMaxProgressValue(cell.duration)
            binding.root.setCurrentProgressValue(cell.progress)

            binding.root.onThrottleClick {
                onClick.invoke(cell.lastPlay)
            }

            // A second handler on the poster's own root view also reports lastPlay, so taps that
            // reach the poster open the same relation as taps on the row.
            binding.root.posterView.rootView.onThrottleClick {
                binding.root.apply {
                    onClick.invoke(cell.lastPlay)
                }
            }
        }

    }
    /**
     * Landscape continue-watching cell. Same thumbnail, progress and double click handling as
     * ResumeWithTitleViewHolder, but with no title line.
     */
    class ResumeViewHolder(parent: ViewGroup) : CellViewHolder<PlayingCell>(
        ResumeLandscapeCellBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).root
    ) {
        private val binding = ResumeLandscapeCellBinding.bind(itemView)

        override fun bind(cell: PlayingCell, onClick: (relation: Relation) -> Unit) {


            binding.root.setThumbnail(
                imageUrl = cell.thumbnail?.cellMedia(),
                fallbackTitle = cell.title ?: "",
                icon = cell.thumbnailIcon,
                badgeDataList = cell.cellBadges.map { it.toMaltBadge() }
            )
            binding.root.setMaxProgressValue(cell.duration)
            binding.root.setCurrentProgressValue(cell.progress)

            binding.root.onThrottleClick {
                onClick.invoke(cell.lastPlay)
            }

            binding.root.posterView.rootView.onThrottleClick {
                binding.root.apply {
                    onClick.invoke(cell.lastPlay)
                }
            }
        }

    }

    /**
     * Landscape rank cell. It binds exactly what RankViewHolder binds, using a different layout.
     */
    class RankAltViewHolder(parent: ViewGroup) : CellViewHolder<RankCell>(
        RankCellLandscapeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).root,
    ) {
        private val binding = RankCellLandscapeBinding.bind(itemView)

        override fun bind(cell: RankCell, onClick: (relation: Relation) -> Unit) {

            binding.root.setRank(cell.rank)
            binding.root.setThumbnail(
                imageUrl = cell.thumbnail?.cellMedia(),
                fallbackTitle = cell.title ?: "",
                icon = cell.thumbnailIcon,
                badgeDataList = cell.cellBadges.map { it.toMaltBadge() }
            )

            binding.root.onThrottleClick {
                onClick.invoke(cell.content)
            }

        }
    }

    /**
     * Ad or event banner rendered from UI data that depends on a screen-size class computed on
     * each bind.
     */
    class EventBannerViewHolder(parent: ViewGroup) : CellViewHolder<EventBannerCell>(
        AdsBannerCellBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).root,
    ) {
        private val binding = AdsBannerCellBinding.bind(itemView)

        override fun bind(cell: EventBannerCell, onClick: (relation: Relation) -> Unit) {

            // The width is the screen width converted from pixels to dp, and the height is passed
            // as zero. Screen size is worked out from the row's context each time bind runs.
            val screenSize = ScreenSize.calculateFromSize(
                DpSize(
                    Dp(pixelToDp(ViewUtil2.getScreenWidthPixels(itemView.context), itemView.context).toFloat()),
                    Dp(0f)
                )
            )
            // The click goes in with the render data instead of through onThrottleClick. It
            // reports the cell's relation.
            binding.root.render(
                data = cell.toMaltUiData(screenSize),
                onClick = { onClick.invoke(cell.relation) }
            )

        }

    }

    /**
     * Banner with badge, title, subtitle, description and banner image. The image defaults to an
     * empty string, and a tap reports the relation.
     */
    class BannerViewHolder(parent: ViewGroup) : CellViewHolder<BannerCell>(
        BannerCellBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).root,
    ) {
        private val binding = BannerCellBinding.bind(itemView)


        override fun bind(cell: BannerCell, onClick: (relation: Relation) -> Unit) {
            binding.root.setBadge(cell.badge)
            binding.root.setTitle(cell.title)
            binding.root.setSubTitle(cell.subtitle)
            binding.root.setDescription(cell.description)
            binding.root.setPosterImage(cell.thumbnail?.bannerImage() ?: "")
            binding.root.onThrottleClick {
                onClick.invoke(cell.relation)
            }
        }
    }


    /**
     * Bundle-sale cell drawn with the landscape tag layout. The title fills the tag label and the
     * banner image variant fills the poster. A tap reports the cell's relation.
     */
    class BundleSalesViewHolder(parent: ViewGroup) : CellViewHolder<BundleSalesCell>(
        TagLandscapeCellBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).root,
    ) {
        private val binding = TagLandscapeCellBinding.bind(itemView)

        override fun bind(cell: BundleSalesCell, onClick: (relation: Relation) -> Unit) {

            binding.root.setTag(cell.title)
            binding.root.setPosterImage(cell.thumbnail?.bannerImage() ?: "")
            binding.root.onThrottleClick {
                onClick.invoke(cell.relation)
            }
        }
    }
}
