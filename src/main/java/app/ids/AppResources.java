package app.ids;

import com.lorsatra.wplay.R;

/**
 * One entry point to the resource id tables of this package, for code that names them as
 * AppResources.ColorRes.x, AppResources.ViewIds.x and so on. Every field is the value of the table
 * field of the same name (or of R where the table has none), so ids stay in one place.
 */
public final class AppResources {

    public static final int malt_toolbar_height = R.dimen.malt_toolbar_height;
    public static final int page_margin = app.ids.DimenRes.page_margin;
    public static final int transparent = app.ids.ColorRes.transparent;

    public static final class CellStyleables {
        private CellStyleables() {}

        public static final int[] MaltCircleCell = app.ids.CellStyleables.MaltCircleCell;
        public static final int MaltCircleCell_android_checkable = app.ids.CellStyleables.MaltCircleCell_android_checkable;
        public static final int MaltCircleCell_cell_poster_resource = app.ids.CellStyleables.MaltCircleCell_cell_poster_resource;
        public static final int MaltCircleCell_cell_poster_url = app.ids.CellStyleables.MaltCircleCell_cell_poster_url;
        public static final int MaltCircleCell_cell_subtitle = app.ids.CellStyleables.MaltCircleCell_cell_subtitle;
        public static final int MaltCircleCell_cell_title = app.ids.CellStyleables.MaltCircleCell_cell_title;
    }

    public static final class ColorRes {
        private ColorRes() {}

        public static final int malt_background = app.ids.ColorRes.malt_background;
        public static final int malt_background10 = app.ids.ColorRes.malt_background10;
        public static final int malt_background100 = app.ids.ColorRes.malt_background100;
        public static final int malt_background20 = app.ids.ColorRes.malt_background20;
        public static final int malt_background30 = app.ids.ColorRes.malt_background30;
        public static final int malt_background40 = app.ids.ColorRes.malt_background40;
        public static final int malt_background50 = app.ids.ColorRes.malt_background50;
        public static final int malt_background60 = app.ids.ColorRes.malt_background60;
        public static final int malt_background70 = app.ids.ColorRes.malt_background70;
        public static final int malt_background80 = app.ids.ColorRes.malt_background80;
        public static final int malt_background90 = app.ids.ColorRes.malt_background90;
        public static final int malt_backgroundElevated = app.ids.ColorRes.malt_backgroundElevated;
        public static final int malt_backgroundElevatedAlt = app.ids.ColorRes.malt_backgroundElevatedAlt;
        public static final int malt_blue10 = app.ids.ColorRes.malt_blue10;
        public static final int malt_blue20 = app.ids.ColorRes.malt_blue20;
        public static final int malt_disabledText = app.ids.ColorRes.malt_disabledText;
        public static final int malt_divider = app.ids.ColorRes.malt_divider;
        public static final int malt_dividerAlt = app.ids.ColorRes.malt_dividerAlt;
        public static final int malt_green10 = app.ids.ColorRes.malt_green10;
        public static final int malt_pink10 = app.ids.ColorRes.malt_pink10;
        public static final int malt_primary10 = app.ids.ColorRes.malt_primary10;
        public static final int malt_primary20 = app.ids.ColorRes.malt_primary20;
        public static final int malt_primary30 = app.ids.ColorRes.malt_primary30;
        public static final int malt_primary40 = app.ids.ColorRes.malt_primary40;
        public static final int malt_primary50 = app.ids.ColorRes.malt_primary50;
        public static final int malt_primary60 = app.ids.ColorRes.malt_primary60;
        public static final int malt_primaryText = app.ids.ColorRes.malt_primaryText;
        public static final int malt_purple10 = app.ids.ColorRes.malt_purple10;
        public static final int malt_red10 = app.ids.ColorRes.malt_red10;
        public static final int malt_secondaryText = app.ids.ColorRes.malt_secondaryText;
        public static final int malt_tertiaryText = app.ids.ColorRes.malt_tertiaryText;
        public static final int malt_yellow10 = app.ids.ColorRes.malt_yellow10;
        public static final int tab_colors = app.ids.ColorRes.tab_colors;
        public static final int transparent = app.ids.ColorRes.transparent;
    }

    public static final class DimenIds {
        private DimenIds() {}

        public static final int row_section_side_padding = R.dimen.row_section_side_padding;
    }

    public static final class DimenRes {
        private DimenRes() {}

        public static final int circle_cell_fallback_text_size = R.dimen.circle_cell_fallback_text_size;
        public static final int circle_cell_like_width = R.dimen.circle_cell_like_width;
        public static final int circle_cell_poster_width = R.dimen.circle_cell_poster_width;
        public static final int collapsing_toolbar_height = R.dimen.collapsing_toolbar_height;
        public static final int extended_tab_layout_height = R.dimen.extended_tab_layout_height;
        public static final int page_margin = app.ids.DimenRes.page_margin;
        public static final int navigate_tab_expanded_bottom_margin = R.dimen.navigate_tab_expanded_bottom_margin;
        public static final int navigate_tab_expanded_inset = R.dimen.navigate_tab_expanded_inset;
        public static final int search_bar_top_margin = R.dimen.search_bar_top_margin;
        public static final int search_bar_bottom_margin = R.dimen.search_bar_bottom_margin;
        public static final int best_comment_cell_horizontal_padding = R.dimen.best_comment_cell_horizontal_padding;
        public static final int best_comment_cell_top_padding = R.dimen.best_comment_cell_top_padding;
        public static final int best_comment_cell_bottom_padding = R.dimen.best_comment_cell_bottom_padding;
    }

    public static final class DrawableIds {
        private DrawableIds() {}

        public static final int bg_selectable_item = app.ids.DrawableIds.bg_selectable_item;
        public static final int malt_background_best_comment = app.ids.DrawableIds.malt_background_best_comment;
        public static final int malt_ic_arrow_left_20 = app.ids.DrawableIds.malt_ic_arrow_left_20;
        public static final int malt_ic_back_20 = app.ids.DrawableIds.malt_ic_back_20;
        public static final int malt_ic_check_24 = app.ids.DrawableIds.malt_ic_check_24;
        public static final int malt_ic_chevron_down_18 = app.ids.DrawableIds.malt_ic_chevron_down_18;
        public static final int malt_ic_close_20 = app.ids.DrawableIds.malt_ic_close_20;
        public static final int malt_ic_close_input_20 = app.ids.DrawableIds.malt_ic_close_input_20;
        public static final int malt_ic_lock_filled_32 = app.ids.DrawableIds.malt_ic_lock_filled_32;
        public static final int malt_ic_play_24 = app.ids.DrawableIds.malt_ic_play_24;
        public static final int malt_ic_play_player_48 = app.ids.DrawableIds.malt_ic_play_player_48;
        public static final int malt_ic_rate_empty_42 = app.ids.DrawableIds.malt_ic_rate_empty_42;
        public static final int malt_ic_rate_filled_42 = app.ids.DrawableIds.malt_ic_rate_filled_42;
        public static final int malt_ic_rate_half_42 = app.ids.DrawableIds.malt_ic_rate_half_42;
        public static final int stillcut_default = app.ids.DrawableIds.stillcut_default;
    }

    public static final class LayoutIds {
        private LayoutIds() {}

        public static final int base_compose_view = app.ids.LayoutIds.base_compose_view;
        public static final int base_landscape_cell = app.ids.LayoutIds.base_landscape_cell;
        public static final int item_circle_cell = app.ids.LayoutIds.item_circle_cell;
        public static final int item_feature_badge = app.ids.LayoutIds.item_feature_badge;
        public static final int item_home_large_cell = app.ids.LayoutIds.item_home_large_cell;
        public static final int item_jumbotron_cell = app.ids.LayoutIds.item_jumbotron_cell;
        public static final int item_list_item_cell = app.ids.LayoutIds.item_list_item_cell;
        public static final int item_portrait_cell = app.ids.LayoutIds.item_portrait_cell;
        public static final int item_rank_cell = app.ids.LayoutIds.item_rank_cell;
        public static final int item_rating_cell = app.ids.LayoutIds.item_rating_cell;
        public static final int malt_card_cell = app.ids.LayoutIds.malt_card_cell;
        public static final int malt_content_page_header = app.ids.LayoutIds.malt_content_page_header;
        public static final int malt_item_landscape_cell = app.ids.LayoutIds.malt_item_landscape_cell;
        public static final int malt_item_mv_cell = app.ids.LayoutIds.malt_item_mv_cell;
        public static final int malt_item_rec_logic_cell = app.ids.LayoutIds.malt_item_rec_logic_cell;
        public static final int malt_item_track_cell = app.ids.LayoutIds.malt_item_track_cell;
        public static final int malt_keep_button = app.ids.LayoutIds.malt_keep_button;
        public static final int malt_scrollable_filter_top_navigation = app.ids.LayoutIds.malt_scrollable_filter_top_navigation;
        public static final int malt_section_header = app.ids.LayoutIds.malt_section_header;
        public static final int malt_toolbar = app.ids.LayoutIds.malt_toolbar;
        public static final int malt_top_navigation = app.ids.LayoutIds.malt_top_navigation;
        public static final int malt_track_header = app.ids.LayoutIds.malt_track_header;
        public static final int malt_viewer_controller = app.ids.LayoutIds.malt_viewer_controller;
        public static final int row_section_component = app.ids.LayoutIds.row_section_component;
        public static final int row_webtoon_wish_component = app.ids.LayoutIds.row_webtoon_wish_component;
        public static final int view_category_cell = app.ids.LayoutIds.view_category_cell;
        public static final int view_landscape_cell = app.ids.LayoutIds.view_landscape_cell;
        public static final int view_list_page_header = app.ids.LayoutIds.view_list_page_header;
        public static final int view_malt_row = app.ids.LayoutIds.view_malt_row;
        public static final int view_malt_section_header = app.ids.LayoutIds.view_malt_section_header;
    }

    public static final class StringResources {
        private StringResources() {}

        public static final int confirm = R.string.confirm;
    }

    public static final class ViewIds {
        private ViewIds() {}

        public static final int badge = app.ids.ViewIds.badge;
        public static final int badgeContainer = app.ids.ViewIds.badgeContainer;
        public static final int border = app.ids.ViewIds.border;
        public static final int cell_image_list = app.ids.ViewIds.cell_image_list;
        public static final int checkIcon = app.ids.ViewIds.checkIcon;
        public static final int chipGroup = app.ids.ViewIds.chipGroup;
        public static final int chipScrollView = app.ids.ViewIds.chipScrollView;
        public static final int clExtended = app.ids.ViewIds.clExtended;
        public static final int description = app.ids.ViewIds.description;
        public static final int dim = app.ids.ViewIds.dim;
        public static final int divider = app.ids.ViewIds.divider;
        public static final int fallbackTitle = app.ids.ViewIds.fallbackTitle;
        public static final int fallback_title = app.ids.ViewIds.fallback_title;
        public static final int gradient = app.ids.ViewIds.gradient;
        public static final int gridPost = app.ids.ViewIds.gridPost;
        public static final int headerBadgeContainer = app.ids.ViewIds.headerBadgeContainer;
        public static final int headerContainer = app.ids.ViewIds.headerContainer;
        public static final int headerImage = app.ids.ViewIds.headerImage;
        public static final int image = app.ids.ViewIds.image;
        public static final int imageFrameIcon = app.ids.ViewIds.imageFrameIcon;
        public static final int ivIcon = app.ids.ViewIds.ivIcon;
        public static final int ivListCell = app.ids.ViewIds.ivListCell;
        public static final int ivListItemCell = app.ids.ViewIds.ivListItemCell;
        public static final int iv_circle_cell = app.ids.ViewIds.iv_circle_cell;
        public static final int iv_play_button = app.ids.ViewIds.iv_play_button;
        public static final int iv_portrait_cell = app.ids.ViewIds.iv_portrait_cell;
        public static final int iv_portrait_thumbnail = app.ids.ViewIds.iv_portrait_thumbnail;
        public static final int iv_rank = app.ids.ViewIds.iv_rank;
        public static final int iv_rating_state = app.ids.ViewIds.iv_rating_state;
        public static final int iv_row_image = app.ids.ViewIds.iv_row_image;
        public static final int iv_thumbnail = app.ids.ViewIds.iv_thumbnail;
        public static final int keepButton = app.ids.ViewIds.keepButton;
        public static final int lastCut = app.ids.ViewIds.lastCut;
        public static final int like = app.ids.ViewIds.like;
        public static final int list = app.ids.ViewIds.list;
        public static final int ll_portrait_cell_rating = app.ids.ViewIds.ll_portrait_cell_rating;
        public static final int logo = app.ids.ViewIds.logo;
        public static final int logoBarrier = app.ids.ViewIds.logoBarrier;
        public static final int maltClThumbnail = app.ids.ViewIds.maltClThumbnail;
        public static final int maltClTitle = app.ids.ViewIds.maltClTitle;
        public static final int maltContentBadgeLayout = app.ids.ViewIds.maltContentBadgeLayout;
        public static final int maltContentHeaderAgeBadge = app.ids.ViewIds.maltContentHeaderAgeBadge;
        public static final int maltContentHeaderAudioBadge = app.ids.ViewIds.maltContentHeaderAudioBadge;
        public static final int maltContentHeaderButtonProgressLayout = app.ids.ViewIds.maltContentHeaderButtonProgressLayout;
        public static final int maltContentHeaderCopyright = app.ids.ViewIds.maltContentHeaderCopyright;
        public static final int maltContentHeaderDescriptionLayout = app.ids.ViewIds.maltContentHeaderDescriptionLayout;
        public static final int maltContentHeaderMetaTextContainer = app.ids.ViewIds.maltContentHeaderMetaTextContainer;
        public static final int maltContentHeaderPoster = app.ids.ViewIds.maltContentHeaderPoster;
        public static final int maltContentHeaderPosterLayout = app.ids.ViewIds.maltContentHeaderPosterLayout;
        public static final int maltContentHeaderTitle = app.ids.ViewIds.maltContentHeaderTitle;
        public static final int maltContentHeaderVideoBadge = app.ids.ViewIds.maltContentHeaderVideoBadge;
        public static final int maltContentHeaderViewProgress = app.ids.ViewIds.maltContentHeaderViewProgress;
        public static final int maltContentPageHeaderAdditionalSources = app.ids.ViewIds.maltContentPageHeaderAdditionalSources;
        public static final int maltContentPageHeaderButtons = app.ids.ViewIds.maltContentPageHeaderButtons;
        public static final int maltContentPageHeaderDescription = app.ids.ViewIds.maltContentPageHeaderDescription;
        public static final int maltContentPageHeaderRelease = app.ids.ViewIds.maltContentPageHeaderRelease;
        public static final int maltContentPageHeaderShowMore = app.ids.ViewIds.maltContentPageHeaderShowMore;
        public static final int maltDownloadProgress = app.ids.ViewIds.maltDownloadProgress;
        public static final int maltEpisodeCellPlayButton = app.ids.ViewIds.maltEpisodeCellPlayButton;
        public static final int maltFeatureImageBadge = app.ids.ViewIds.maltFeatureImageBadge;
        public static final int maltFeatureTextBadge = app.ids.ViewIds.maltFeatureTextBadge;
        public static final int maltKeepIcon = app.ids.ViewIds.maltKeepIcon;
        public static final int maltKeepTextView = app.ids.ViewIds.maltKeepTextView;
        public static final int maltLandscapeCellPoster = app.ids.ViewIds.maltLandscapeCellPoster;
        public static final int maltLandscapeCellRatingLayout = app.ids.ViewIds.maltLandscapeCellRatingLayout;
        public static final int maltLandscapeCellSubtitle = app.ids.ViewIds.maltLandscapeCellSubtitle;
        public static final int maltLandscapeCellTitle = app.ids.ViewIds.maltLandscapeCellTitle;
        public static final int maltListHeaderPoster = app.ids.ViewIds.maltListHeaderPoster;
        public static final int maltMvCellPoster = app.ids.ViewIds.maltMvCellPoster;
        public static final int maltMvCellSubtitle = app.ids.ViewIds.maltMvCellSubtitle;
        public static final int maltMvCellTitle = app.ids.ViewIds.maltMvCellTitle;
        public static final int maltRecIcon = app.ids.ViewIds.maltRecIcon;
        public static final int maltRecTitle = app.ids.ViewIds.maltRecTitle;
        public static final int maltRelationCellContainer = app.ids.ViewIds.maltRelationCellContainer;
        public static final int maltSectionHeader = app.ids.ViewIds.maltSectionHeader;
        public static final int maltSectionHeaderCount = app.ids.ViewIds.maltSectionHeaderCount;
        public static final int maltSectionThumbnailF = app.ids.ViewIds.maltSectionThumbnailF;
        public static final int maltSectionThumbnailS = app.ids.ViewIds.maltSectionThumbnailS;
        public static final int maltSectionThumbnailT = app.ids.ViewIds.maltSectionThumbnailT;
        public static final int maltThumbnailLayout = app.ids.ViewIds.maltThumbnailLayout;
        public static final int maltToolbarTitle = app.ids.ViewIds.maltToolbarTitle;
        public static final int maltTrackCellAgeBadge = app.ids.ViewIds.maltTrackCellAgeBadge;
        public static final int maltTrackCellBadgeLayout = app.ids.ViewIds.maltTrackCellBadgeLayout;
        public static final int maltTrackCellIcon = app.ids.ViewIds.maltTrackCellIcon;
        public static final int maltTrackCellIndex = app.ids.ViewIds.maltTrackCellIndex;
        public static final int maltTrackCellIndexLayout = app.ids.ViewIds.maltTrackCellIndexLayout;
        public static final int maltTrackCellMoreButton = app.ids.ViewIds.maltTrackCellMoreButton;
        public static final int maltTrackCellSubTitle = app.ids.ViewIds.maltTrackCellSubTitle;
        public static final int maltTrackCellTitle = app.ids.ViewIds.maltTrackCellTitle;
        public static final int maltTrackCellTitleBadge = app.ids.ViewIds.maltTrackCellTitleBadge;
        public static final int maltTrackCellTopLineLayout = app.ids.ViewIds.maltTrackCellTopLineLayout;
        public static final int maltTrackHeaderSubTitle = app.ids.ViewIds.maltTrackHeaderSubTitle;
        public static final int maltTrackHeaderTitle = app.ids.ViewIds.maltTrackHeaderTitle;
        public static final int more_button_wrapper = app.ids.ViewIds.more_button_wrapper;
        public static final int next = app.ids.ViewIds.next;
        public static final int photo = app.ids.ViewIds.photo;
        public static final int pre = app.ids.ViewIds.pre;
        public static final int ratingBar = app.ids.ViewIds.ratingBar;
        public static final int rv_cell = app.ids.ViewIds.rv_cell;
        public static final int subtitle = app.ids.ViewIds.subtitle;
        public static final int tbCollapsing = app.ids.ViewIds.tbCollapsing;
        public static final int tbMaterial = app.ids.ViewIds.tbMaterial;
        public static final int tilSearch = app.ids.ViewIds.tilSearch;
        public static final int tilSearchBarLayout = app.ids.ViewIds.tilSearchBarLayout;
        public static final int tilSearchEndIcon = app.ids.ViewIds.tilSearchEndIcon;
        public static final int tilSearchStartIcon = app.ids.ViewIds.tilSearchStartIcon;
        public static final int title = app.ids.ViewIds.title;
        public static final int tlTabs = app.ids.ViewIds.tlTabs;
        public static final int toolbar = app.ids.ViewIds.toolbar;
        public static final int tvCategory = app.ids.ViewIds.tvCategory;
        public static final int tvTitle = app.ids.ViewIds.tvTitle;
        public static final int tv_circle_cell_subtitle = app.ids.ViewIds.tv_circle_cell_subtitle;
        public static final int tv_circle_cell_title = app.ids.ViewIds.tv_circle_cell_title;
        public static final int tv_portrait_cell_subtitle = app.ids.ViewIds.tv_portrait_cell_subtitle;
        public static final int tv_portrait_cell_title = app.ids.ViewIds.tv_portrait_cell_title;
        public static final int tv_rating = app.ids.ViewIds.tv_rating;
        public static final int tv_rating_value = app.ids.ViewIds.tv_rating_value;
        public static final int tv_row_more = app.ids.ViewIds.tv_row_more;
        public static final int tv_row_subtitle_bottom = app.ids.ViewIds.tv_row_subtitle_bottom;
        public static final int tv_row_subtitle_top = app.ids.ViewIds.tv_row_subtitle_top;
        public static final int tv_row_title = app.ids.ViewIds.tv_row_title;
    }

    private AppResources() {}
}
