/*
 * Suspending list-detail operations as Java sees them: each takes a trailing Continuation and
 * returns Object, which is either the result or the coroutine-suspended marker. Every outcome is
 * wrapped in kotlin.Result, so callers unwrap success or failure from it.
 */
package app.list;

import androidx.paging.PagingData;

import com.lorsatra.domain.content.entity.UserActions;
import com.lorsatra.wplay.ui.list.data.ListContentModel;
import com.lorsatra.wplay.ui.list.data.ListDetailModel;

import kotlin.Pair;
import kotlin.Result;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface ListDetailContract {
  /**
   * On success this yields the list's detail model paired with a Flow of paged content.
   */
  Object loadPageUseCase_BWLJW6A(String id, String typeId,
      String token,
      Continuation<? super Result<? extends Pair<ListDetailModel, ? extends Flow<PagingData<ListContentModel>>>>> continuation);

  Object onClickMehed_BWLJW6A(String contentId, UserActions userActions,
      boolean isMehed,
      Continuation<? super Result<UserActions>> continuation);

  Object onClickRating_yxL6bBk(String contentId, double rating,
      boolean displayUpdateDialog,
      UserActions userActions, Continuation<? super Result<UserActions>> $completion);

  Object onClickShowMenuSheet_0E7RQCE(String contentId, boolean isSeries,
      Continuation<? super Result<ContentMenuListResponseModel>> continuation);

  Object onClickWish_BWLJW6A(UserActions userActions, String contentId,
      boolean isWished,
      Continuation<? super Result<UserActions>> continuation);

  /**
   * Unlike the other click methods, which return updated UserActions, this one's Result holds a
   * Boolean.
   */
  Object onClickWishListUseCase_BWLJW6A(String listId, String ownerId,
      boolean isWished,
      Continuation<? super Result<Boolean>> continuation);
}
