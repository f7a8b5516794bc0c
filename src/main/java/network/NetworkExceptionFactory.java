/*
 * Builds NetworkException values from four kinds of failure input: a Retrofit response, an
 * arbitrary throwable, an IO failure, and a legacy message, code and ErrorResponse.
 */
package network;

import com.lorsatra.domain.share.entity.NetworkException;
import com.lorsatra.remote.base.ErrorResponse;

import retrofit2.Response;

public interface NetworkExceptionFactory {
    <T> NetworkException createExceptionFromResponse(Response<T> response);

    NetworkException createUnknownException(Throwable throwable);

    NetworkException createExceptionFromIOException();

    NetworkException createExceptionFromLegacyError(String message, int code, ErrorResponse errorResponse);
}
