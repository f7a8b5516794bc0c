/*
 * RxJava Single-based calls for webtoons: fetching one by id, sending a ping request for an event
 * id, and loading the manifest for an event id.
 */
package app.remote.source;

import com.lorsatra.domain.webtoon.entity.WebtoonManifest;
import com.lorsatra.remote.model.WebtoonPingRequest;
import com.lorsatra.remote.model.webtoon.WebtoonPingResponse;
import com.lorsatra.remote.model.webtoon.WebtoonResponse;

import io.reactivex.Single;

public interface WebtoonApi {

    Single<WebtoonResponse> getWebtoon(String webtoonId);

    Single<WebtoonPingResponse> sendPing(String eventId, WebtoonPingRequest webtoonPingRequest);

    Single<WebtoonManifest> getWebtoonManifest(String eventId);
}
