/*
 * Strategy that turns a RemoteApi and a header map into one specific Retrofit Call whose body type
 * is BaseResponse.
 */
package app.remote.api;

import com.lorsatra.remote.base.BaseResponse;

import java.util.Map;

import retrofit2.Call;

public interface ResponseCall<T extends Call<BaseResponse>> {

    T getResponse(RemoteApi service, Map<String, String> header);
}
