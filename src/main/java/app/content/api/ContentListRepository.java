/*
 * Declares paged streams of rated and unrated video and webtoon items, plus a webtoon wish list.
 * Each is exposed as a Flow of PagingData.
 */
package app.content.api;

import androidx.paging.PagingData;

import app.rating5.ContentRatingCell;
import app.rating5.WebtoonWishCell;

import kotlinx.coroutines.flow.Flow;

public interface ContentListRepository {
   Flow<PagingData<ContentRatingCell>> getVideoRatingPagingData();

   Flow<PagingData<ContentRatingCell>> getVideoUnratedPagingData();

   Flow<PagingData<ContentRatingCell>> getWebtoonRatingPagingData();

   Flow<PagingData<ContentRatingCell>> getWebtoonUnratedPagingData();

   Flow<PagingData<WebtoonWishCell>> getWebtoonWishPagingData();
}
