/*
 * Declares the content-detail data operations keyed by content id. These cover digests, episodes,
 * credits, comments, header buttons, notifications, titles, logos, related items and season info.
 * One-shot lookups are Kotlin suspend functions as seen from Java: they take a Continuation and
 * return Object, which is either the value or a suspension marker. Paged lists and the episode
 * sort order are exposed as Flows.
 */
package app.content.api;

import androidx.paging.PagingData;

import app.contentdetail2.ContentDetailCredit;
import app.contentdetail2.ContentDetailHeaderButton;
import app.contentdetail2.ContentDetailMoreInformation;
import app.contentdetail2.ContentDetailNotification;
import app.contentdetail2.SortOrder;
import app.contentdetail2.TvContentDigest;
import app.rating5.AudienceType;
import app.rating5.ContentDigest;
import app.rating5.RatingComment;
import app.rating5.SeasonInfo;
import theater2.TheaterEpicCell;

import com.lorsatra.domain.cell.entity.cell.PortraitCell;
import com.lorsatra.domain.content.entity.detail.ContentDetail;
import com.lorsatra.domain.content.entity.detail.EpisodeDetail;
import com.lorsatra.domain.share.entity.TitleLogo;
import com.lorsatra.wplay.core.dto.content.ContentTitle;

import java.util.List;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface ContentRepository {
	/**
	 * Resumes with a kotlin.Result, so a failed lookup arrives as a value the caller must unwrap
	 * rather than as a thrown exception.
	 */
	Object getContentDigest_gIAlu_s(String contentId, Continuation<? super Result<ContentDigest>> continuation);

	/**
	 * Fetches details for an explicit list of episode ids in one suspending call, unlike the paged
	 * variant below.
	 */
	Object getContentEpisodes_ctcn0zk(
			List<String> episodeIds,
			String contentType,
			Continuation<? super List<EpisodeDetail>> continuation
	);

	/**
	 * Pages the episodes of one content in the given sort order. pageSize and prefetchDistance are
	 * the paging size and look-ahead values supplied by the caller.
	 */
	Flow<PagingData<EpisodeDetail>> getContentEpisodes_HVl9_yQ(
			String contentId,
			String contentType,
			SortOrder sortOrder,
			int pageSize,
			int prefetchDistance
	);

	Flow<PagingData<RatingComment>> getContentUserComments(
			String contentId,
			AudienceType audienceType
	);

	/**
	 * Resumes with only the episode ids, which can later be passed to getContentEpisodes_ctcn0zk
	 * to load their details.
	 */
	Object getEpisodeIds_ctcn0zk(
			String contentId,
			String contentType,
			Continuation<? super List<String>> continuation
	);

	/**
	 * Exposes the stored episode order for a content id as a Flow. setSeriesEpisodeSortType writes
	 * that order and resumes with Unit.
	 */
	Flow<SortOrder> getSeriesEpisodeSortType(String contentId);

	/**
	 * Unlike the other detail lookups, this one also takes a source string alongside the content
	 * id and type.
	 */
	Object getContentDetail(
			String contentId,
			String contentType,
			String source,
			Continuation<? super ContentDetail> continuation
	);

	/**
	 * Credits are paged, while the other detail sections resolve in a single suspending call.
	 */
	Flow<PagingData<ContentDetailCredit>> getContentCredits(String contentId);

	Object getContentDetailHeaderButtons_ctcn0zk(
			String contentId,
			String contentType,
			Continuation<? super List<ContentDetailHeaderButton>> continuation
	);

	Object getContentDetailMoreInformation(
			String contentId,
			String contentType,
			Continuation<? super ContentDetailMoreInformation> continuation
	);

	Object getContentDetailNotifications_ctcn0zk(
			String contentId,
			String contentType,
			Continuation<? super List<ContentDetailNotification>> continuation
	);

	Object getContentTitle_g_Swv90(
			String contentId,
			Continuation<? super ContentTitle> continuation
	);

	Object getRelatedContents(
			String contentId,
			Continuation<? super List<PortraitCell>> continuation
	);

	Object getSeasonInfo(
			String contentId,
			Continuation<? super SeasonInfo> continuation
	);

	Object getTitleLogo(
			String contentId,
			Continuation<? super TitleLogo> continuation
	);

	Object getTvContentDigest(
			String contentId,
			Continuation<? super TvContentDigest> continuation
	);

	/**
	 * The TV variant resumes with TheaterEpicCell items, whereas getRelatedContents resumes with
	 * PortraitCell items for the same content id.
	 */
	Object getTvRelatedContents(
			String contentId,
			Continuation<? super List<TheaterEpicCell>> continuation
	);

	Object setSeriesEpisodeSortType(
			String contentId,
			SortOrder sortOrder,
			Continuation<? super Unit> continuation
	);
}
