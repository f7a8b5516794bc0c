package app.network2;

import com.lorsatra.wplay.network.PredefinedHttpException;

import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Turns a non-2xx response into an HttpException that keeps the error body text.
 */
public final class HttpExceptionFactory {
    private HttpExceptionFactory() {
    }

    @SuppressWarnings("rawtypes")
    public static HttpException PredefinedHttpException(Response response) {
        String errorBody = "";
        try {
            // The body can be read only once, so its text is kept in the exception.
            ResponseBody body = response.errorBody();
            if (body != null) {
                errorBody = body.string();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new PredefinedHttpException(errorBody, response);
    }
}
