package app.content.local;

import app.contentdetail2.SortOrder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Keeps an episode sort order for each content code.
 */
public interface ContentDetailSortRepository {
    /**
     * ContentCode에 대한 Episode Sort Type 설정
     * @param contentCode 콘텐츠 코드
     * @param sortType 정렬 순서
     */
    Object setContentDetailEpisodeSortType(String contentCode, SortOrder sortType, Continuation<? super Unit> continuation);

    /**
     * ContentCode에 대한 Episode Sort Type 조회
     * @param contentCode 콘텐츠 코드
     * @return 정렬 순서 Flow
     */
    Flow<SortOrder> getContentDetailSortType(String contentCode);
}
