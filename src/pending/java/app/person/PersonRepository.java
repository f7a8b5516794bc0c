/*
 * Contract for fetching one person's profile summary as a suspending call wrapped in Result, and
 * their portrait cells as a paged Flow, both keyed by person id and type.
 */
package app.person;

import app.profile2.UserProfileSummary;

import com.lorsatra.domain.cell.entity.cell.PortraitCell;

import kotlin.Result;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

import androidx.paging.PagingData;

public interface PersonRepository {
    Object getPerson_0E7RQCE(String personId, String type, Continuation<? super Result<UserProfileSummary>> continuation);
    Flow<PagingData<PortraitCell>> getPersonsContents(String personId, String type);
}
