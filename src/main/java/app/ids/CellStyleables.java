package app.ids;

import com.lorsatra.wplay.R;

/**
 * Styleable arrays and attribute indices of the design-system views, by name. Each field is the R
 * value of the styleable of the same name, so an index always matches the order of its array.
 */
public final class CellStyleables {

    private CellStyleables() {}

    public static final int[] MaltBannerCell = R.styleable.MaltBannerCell;
    public static final int MaltBannerCell_cell_auto_sizing = R.styleable.MaltBannerCell_cell_auto_sizing;
    public static final int MaltBannerCell_cell_badge = R.styleable.MaltBannerCell_cell_badge;
    public static final int MaltBannerCell_cell_description = R.styleable.MaltBannerCell_cell_description;
    public static final int MaltBannerCell_cell_poster_resource = R.styleable.MaltBannerCell_cell_poster_resource;
    public static final int MaltBannerCell_cell_poster_url = R.styleable.MaltBannerCell_cell_poster_url;
    public static final int MaltBannerCell_cell_subtitle = R.styleable.MaltBannerCell_cell_subtitle;
    public static final int MaltBannerCell_cell_title = R.styleable.MaltBannerCell_cell_title;
    public static final int[] MaltButtonView = R.styleable.MaltButtonView;
    public static final int MaltButtonView_button_style = R.styleable.MaltButtonView_button_style;
    public static final int MaltButtonView_malt_icon_style = R.styleable.MaltButtonView_malt_icon_style;
    public static final int[] MaltCellBadge = R.styleable.MaltCellBadge;
    public static final int MaltCellBadge_is_tv = R.styleable.MaltCellBadge_is_tv;
    public static final int[] MaltCheckableShapeableImageView = R.styleable.MaltCheckableShapeableImageView;
    public static final int[] MaltCircleCell = R.styleable.MaltCircleCell;
    public static final int MaltCircleCell_android_checkable = R.styleable.MaltCircleCell_android_checkable;
    public static final int MaltCircleCell_cell_poster_resource = R.styleable.MaltCircleCell_cell_poster_resource;
    public static final int MaltCircleCell_cell_poster_url = R.styleable.MaltCircleCell_cell_poster_url;
    public static final int MaltCircleCell_cell_subtitle = R.styleable.MaltCircleCell_cell_subtitle;
    public static final int MaltCircleCell_cell_title = R.styleable.MaltCircleCell_cell_title;
    public static final int[] MaltGridComponent = R.styleable.MaltGridComponent;
    public static final int MaltGridComponent_grid_item_type = R.styleable.MaltGridComponent_grid_item_type;
    public static final int[] MaltGridSection = R.styleable.MaltGridSection;
    public static final int MaltGridSection_row_item_type = R.styleable.MaltGridSection_row_item_type;
    public static final int MaltGridSection_row_title = R.styleable.MaltGridSection_row_title;
    public static final int[] MaltJumboTronCell = R.styleable.MaltJumboTronCell;
    public static final int MaltJumboTronCell_cell_description = R.styleable.MaltJumboTronCell_cell_description;
    public static final int MaltJumboTronCell_cell_poster_url = R.styleable.MaltJumboTronCell_cell_poster_url;
    public static final int[] MaltKeepButton = R.styleable.MaltKeepButton;
    public static final int MaltKeepButton_android_checked = R.styleable.MaltKeepButton_android_checked;
    public static final int[] MaltRatingCell = R.styleable.MaltRatingCell;
    public static final int MaltRatingCell_cell_poster_resource = R.styleable.MaltRatingCell_cell_poster_resource;
    public static final int MaltRatingCell_cell_poster_url = R.styleable.MaltRatingCell_cell_poster_url;
    public static final int MaltRatingCell_cell_subtitle = R.styleable.MaltRatingCell_cell_subtitle;
    public static final int MaltRatingCell_cell_title = R.styleable.MaltRatingCell_cell_title;
    public static final int[] MaltResumeCell = R.styleable.MaltResumeCell;
    public static final int MaltResumeCell_cell_current_progress = R.styleable.MaltResumeCell_cell_current_progress;
    public static final int MaltResumeCell_cell_max_progress = R.styleable.MaltResumeCell_cell_max_progress;
    public static final int MaltResumeCell_cell_poster_resource = R.styleable.MaltResumeCell_cell_poster_resource;
    public static final int MaltResumeCell_cell_poster_url = R.styleable.MaltResumeCell_cell_poster_url;
    public static final int MaltResumeCell_resume_cell_orientation = R.styleable.MaltResumeCell_resume_cell_orientation;
    public static final int[] MaltRowSection = R.styleable.MaltRowSection;
    public static final int MaltRowSection_row_title = R.styleable.MaltRowSection_row_title;
    public static final int[] MaltSquareCell = R.styleable.MaltSquareCell;
    public static final int MaltSquareCell_cell_poster_resource = R.styleable.MaltSquareCell_cell_poster_resource;
    public static final int MaltSquareCell_cell_poster_url = R.styleable.MaltSquareCell_cell_poster_url;
    public static final int MaltSquareCell_cell_rating = R.styleable.MaltSquareCell_cell_rating;
    public static final int MaltSquareCell_cell_rating_type = R.styleable.MaltSquareCell_cell_rating_type;
    public static final int MaltSquareCell_cell_subtitle = R.styleable.MaltSquareCell_cell_subtitle;
    public static final int MaltSquareCell_cell_title = R.styleable.MaltSquareCell_cell_title;
    public static final int[] MaltTabBar = R.styleable.MaltTabBar;
    public static final int MaltTabBar_tabMode = R.styleable.MaltTabBar_tabMode;
    public static final int[] MaltTagLandscapeCell = R.styleable.MaltTagLandscapeCell;
    public static final int MaltTagLandscapeCell_cell_poster_resource = R.styleable.MaltTagLandscapeCell_cell_poster_resource;
    public static final int MaltTagLandscapeCell_cell_poster_url = R.styleable.MaltTagLandscapeCell_cell_poster_url;
    public static final int MaltTagLandscapeCell_cell_tag = R.styleable.MaltTagLandscapeCell_cell_tag;
    public static final int[] MaltTextCell = R.styleable.MaltTextCell;
    public static final int MaltTextCell_cell_title = R.styleable.MaltTextCell_cell_title;
    public static final int[] MaltTextView = R.styleable.MaltTextView;
    public static final int MaltTextView_lineHeightEnum = R.styleable.MaltTextView_lineHeightEnum;
    public static final int[] MaltViewerControllerItem = R.styleable.MaltViewerControllerItem;
    public static final int MaltViewerControllerItem_controller_type = R.styleable.MaltViewerControllerItem_controller_type;
}
