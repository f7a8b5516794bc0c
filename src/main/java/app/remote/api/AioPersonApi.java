package app.remote.api;

import com.lorsatra.remote.model.cell.Cell;
import com.lorsatra.remote.model.people.AioPeopleResponse;
import com.lorsatra.wplay.core.dto.aiocontent.NextPage;

import kotlin.Pair;
import kotlin.Result;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface AioPersonApi {

    /**
     * Resumes with a Result, so failures arrive as values, not as thrown exceptions.
     */
    Object getAioPerson_0E7RQCE(String tab,
                        String name,
                        Continuation<? super Result<AioPeopleResponse>> continuation);

    /**
     * The int onlyExposure works as a flag. The result pairs the cells with a NextPage that the
     * caller passes back to get the next page.
     */
    Object getPersonsContents(String category, String name,
                              int page,
                              int onlyExposure,
                              Continuation<? super Pair<NextPage, ? extends List<? extends Cell>>> continuation);
}
