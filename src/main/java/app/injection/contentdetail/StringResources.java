package app.injection.contentdetail;

import com.lorsatra.wplay.R;

/**
 * String resource ids by name for the content detail screens. Each field is the R value of the
 * string of the same name, so it is a compile-time constant and equals the id R gives that string.
 */
public final class StringResources {

	private StringResources() {}

	public static final int additional_sources_title_not_purchased = R.string.additional_sources_title_not_purchased;
	public static final int additional_sources_title_purchased = R.string.additional_sources_title_purchased;
	public static final int age_rating_info = R.string.age_rating_info;
	public static final int average = R.string.average;
	public static final int best_comment = R.string.best_comment;
	public static final int cancel_rated_toast = R.string.cancel_rated_toast;
	public static final int cancel_wished_toast = R.string.cancel_wished_toast;
	public static final int cash_balance = R.string.cash_balance;
	public static final int content_bottom_sheet_information_title = R.string.content_bottom_sheet_information_title;
	public static final int content_bottom_sheet_notice = R.string.content_bottom_sheet_notice;
	public static final int content_bottom_sheet_summary_title = R.string.content_bottom_sheet_summary_title;
	public static final int deliberation_info = R.string.deliberation_info;
	public static final int director_credit = R.string.director_credit;
	public static final int do_share = R.string.do_share;
	public static final int episode = R.string.episode;
	public static final int episode_count_format = R.string.episode_count_format;
	public static final int friend_comment = R.string.friend_comment;
	public static final int genres = R.string.genres;
	public static final int gift_action = R.string.gift_action;
	public static final int gift_tooltip = R.string.gift_tooltip;
	public static final int individual_purchase_with_source = R.string.individual_purchase_with_source;
	public static final int malt_wish = R.string.malt_wish;
	public static final int meh = R.string.meh;
	public static final int meh_cancel = R.string.meh_cancel;
	public static final int meh_cancel_toast = R.string.meh_cancel_toast;
	public static final int meh_toast = R.string.meh_toast;
	public static final int nations = R.string.nations;
	public static final int not_service_content = R.string.not_service_content;
	public static final int predict_rating = R.string.predict_rating;
	public static final int profile_link_dialog_content = R.string.profile_link_dialog_content;
	public static final int profile_link_dialog_title = R.string.profile_link_dialog_title;
	public static final int publish_status_info = R.string.publish_status_info;
	public static final int rated = R.string.rated;
	public static final int rated_toast = R.string.rated_toast;
	public static final int rating = R.string.rating;
	public static final int rating_info = R.string.rating_info;
	public static final int recommend_comments = R.string.recommend_comments;
	public static final int remain_time = R.string.remain_time;
	public static final int related_bundle_sales = R.string.related_bundle_sales;
	public static final int related_videos = R.string.related_videos;
	public static final int release_year = R.string.release_year;
	public static final int running_time = R.string.running_time;
	public static final int sales_info = R.string.sales_info;
	public static final int sales_info_notice = R.string.sales_info_notice;
	public static final int sales_info_per_episode = R.string.sales_info_per_episode;
	public static final int season_count_format = R.string.season_count_format;
	public static final int show_on_pedia = R.string.show_on_pedia;
	public static final int similar = R.string.similar;
	public static final int sort_broadcasting = R.string.sort_broadcasting;
	public static final int sort_recent = R.string.sort_recent;
	public static final int tag = R.string.tag;
	public static final int watcha_party = R.string.watcha_party;
	public static final int wished_toast = R.string.wished_toast;
	public static final int writer = R.string.writer;
}
