/*
 * Builds and runs one call to an ApiEndpoint. Fluent setters collect params, headers, a
 * loading-dialog message and callbacks; request() then runs the call on the calling thread and
 * returns the body, or, when callbacks exist, runs requestCallable on the io scheduler and hands
 * the body to resultConsumer on the main thread. Both paths push extra headers to ApiClients, give
 * the activity hash to dialogHandler, restore the captured path and delegate to RequestExecutor,
 * which shows loading dialogs, executes the Retrofit call, unwraps UserWrapper bodies and turns
 * caught failures into RetrofitFailException after the error handler runs; request() maps that to
 * null.
 */
package app.network2;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.activity2.CurrentActivityHolder;
import app.adultplus.MultiMapper;
import app.selberen.benefit.CallbackConsumer;
import app.network3.Logger2;
import app.remote.api.ApiEndpoint;
import app.remote.api.RemoteApi;

import com.lorsatra.remote.base.BaseResponse;
import com.lorsatra.remote.model.wrapper.UserWrapper;
import com.lorsatra.wplay.model.ApiDialog;
import com.lorsatra.wplay.model.ApiLoadingDialog;
import com.lorsatra.wplay.network.RetrofitFailException;

import error.handling2.ErrorDataFields;
import error.handling2.ErrorHandlerFactory;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.collections.MapsKt;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * T is the body type returned by request() and passed to callbacks; the cast to it in
 * RequestExecutor is unchecked.
 */
public class ApiRequestBuilder<T extends BaseResponse> {
    @NonNull
    public final ApiEndpoint api;
    /**
     * Null with the one-argument constructor; written into the endpoint only when non-empty.
     */
    @Nullable
    public final String[] apiPath;
    /** The endpoint's path as set when this request was built, sent even if another request sets it meanwhile. */
    @NonNull
    public final String path;
    /**
     * Null is replaced by an empty map before the call.
     */
    @Nullable
    public Map<String, String> params;
    /**
     * Raw list of ResponseCallback; once non-empty, request() switches to the asynchronous path.
     */
    @Nullable
    public ArrayList listeners;
    /**
     * Captured at construction; 0 makes RequestExecutor skip every loading dialog.
     */
    public int activityHash;
    @NonNull
    public final ErrorDataFields dialogHandler;
    @Nullable
    public Map<String, String> additionalHeaders;
    /**
     * Null or empty disables both loading-dialog calls in RequestExecutor.
     */
    @Nullable
    public String dialogMessage = null;
    /**
     * Read before each callback in resultConsumer, so it only stops asynchronous delivery.
     */
    public boolean cancelled = false;

    public ApiRequestBuilder(@NonNull ApiEndpoint api) {
        this(api, null);
    }

    public ApiRequestBuilder(@NonNull ApiEndpoint api, @Nullable String... apiPath) {
        this.api = api;
        this.apiPath = apiPath;
        this.path = api.getPath();
        this.activityHash = CurrentActivityHolder.getCurrentActivityHash();
        // The handler gets this::request, so it can call back into this same builder with its
        // current settings.
        dialogHandler = new ErrorDataFields(api, this::request);
    }

    @NonNull
    @Deprecated
    public ApiRequestBuilder<T> disableErrorDialog() {
        // Returns the builder without changing any state.
        return this;
    }

    @NonNull
    public ApiRequestBuilder<T> fromService() {
        // Both dialog methods in RequestExecutor require a non-zero hash, so this suppresses them.
        this.activityHash = 0;
        return this;
    }

    @NonNull
    public ApiRequestBuilder<T> ignoreRetryDialog() {
        dialogHandler.setIgnoreRetryDialog(true);
        return this;
    }

    @NonNull
    public ApiRequestBuilder<T> setErrorCallback(@Nullable ErrorCallback errorCallback){
        dialogHandler.setErrorCallback(errorCallback);
        return this;
    }

    @Nullable
    public T request() {
        if (this.listeners != null && !this.listeners.isEmpty()) {
            // Errors on this chain go to CallbackConsumer(1); the body reaches callers only
            // through resultConsumer, so this branch returns null at once.
            Single.fromCallable(this.requestCallable)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this.resultConsumer, new CallbackConsumer(1));
            return null;
        } else {
            String dialogMessage = this.dialogMessage;
            int activityHash = this.activityHash;
            // Headers are pushed to ApiClients only when the map is non-empty.
            if (this.additionalHeaders != null && !this.additionalHeaders.isEmpty()) {
                ApiClients.setAdditionalHeaders(this.additionalHeaders);
            }

            // Stored on the handler before the call, since RequestExecutor passes that handler to
            // ErrorHandlerFactory on failure.
            this.dialogHandler.setCallActivityHash(activityHash);
            ApiRequestBuilder.RequestExecutor requestExecutor = new ApiRequestBuilder.RequestExecutor(this.dialogHandler, dialogMessage, activityHash);
            api.setPath(this.path);
            try {
                return requestExecutor.request(api, apiPath, params);
            } catch (RetrofitFailException e) {
                // 실패는 에러 핸들러에서 처리되므로 null 반환
                return null;
            }
        }
    }

    /**
     * Callbacks equal to one already registered are skipped, so each is notified once per
     * response.
     */
    public ApiRequestBuilder<T> responseTo(ResponseCallback<T> callback) {
        if(this.listeners == null) {
            this.listeners = new ArrayList();
        }

        if(!this.listeners.contains(callback)) {
            this.listeners.add(callback);
        }

        return this;
    }

    /**
     * Stored by reference; RequestExecutor filters it into a new map and never writes into it.
     */
    public ApiRequestBuilder<T> withParams(Map<String, String> params) {
        this.params = params;
        return this;
    }

    public ApiRequestBuilder<T> withAdditionalHeader(Map<String, String> headers) {
        this.additionalHeaders = headers;
        return this;
    }

    public ApiRequestBuilder<T> withDialogMessage(String message) {
        this.dialogMessage = message;
        return this;
    }

    /**
     * Only resultConsumer reads the flag; the synchronous path ignores it.
     */
    public void shouldCancel(boolean isCancel) {
        this.cancelled = isCancel;
    }

    /**
     * Same steps as the synchronous branch of request(), run on the io scheduler.
     */
    public final Callable<T> requestCallable = new Callable<T>() {
        public T call() {
            String dialogMessage = ApiRequestBuilder.this.dialogMessage;
            int activityHash = ApiRequestBuilder.this.activityHash;
            if (ApiRequestBuilder.this.additionalHeaders != null && !ApiRequestBuilder.this.additionalHeaders.isEmpty()) {
                ApiClients.setAdditionalHeaders(ApiRequestBuilder.this.additionalHeaders);
            }

            ApiRequestBuilder.this.dialogHandler.setCallActivityHash(activityHash);
            ApiRequestBuilder.RequestExecutor requestExecutor = new ApiRequestBuilder.RequestExecutor(ApiRequestBuilder.this.dialogHandler, dialogMessage, activityHash);
            api.setPath(ApiRequestBuilder.this.path);
            try {
                return requestExecutor.request(api, apiPath, params);
            } catch (RetrofitFailException e) {
                // 실패는 에러 핸들러에서 처리되므로 null 반환
                return null;
            }
        }
    };
    public final Consumer<T> resultConsumer = new Consumer<T>() {
        public void accept(final T data) {
            // Computed once before the loop, while cancelled is re-read for every callback.
            boolean hasListener = listeners != null && !listeners.isEmpty();

            try {
                Iterator iter = ApiRequestBuilder.this.listeners.iterator();

                while(iter.hasNext()) {
                    ResponseCallback<T> cb = (ResponseCallback)iter.next();
                    if (hasListener && !ApiRequestBuilder.this.cancelled) {
                        cb.onSuccess(ApiRequestBuilder.this.api, data);
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
    };

    /**
     * Holds one run's dialog message and activity hash; a new instance is made for every run of
     * ApiRequestBuilder.request.
     */
    public static class RequestExecutor {
        public final boolean hasMessage;
        public final String message;
        public final int activityHash;
        public final ErrorDataFields handler;

        public RequestExecutor(@NonNull ErrorDataFields handler, String message, int activityHash) {
            this.handler = handler;
            this.message = message;
            this.hasMessage = !TextUtils.isEmpty(message);
            this.activityHash = activityHash;
        }

        @SuppressWarnings("rawtypes")
        public static String getStringFromResponse(Response response) {
            try {
                return response.errorBody().string();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public final void showLoadingDialog() {
            try {
                if (this.activityHash != 0 && hasMessage) {
                    ApiDialog.setLoadingDialog(new ApiLoadingDialog(message, activityHash));
                }
            } catch (Exception e) {
                Logger2.logException(e);
            }
        }

        /**
         * Same conditions as showLoadingDialog but with an empty message; the finally block calls
         * it on every exit from request().
         */
        public final void showEmptyLoadingDialog() {
            try {
                if (this.activityHash != 0 && hasMessage) {
                    ApiDialog.setLoadingDialog(new ApiLoadingDialog("", activityHash));
                }
            } catch (Exception e) {
                Logger2.logException(e);
            }
        }

        public <T> T request(ApiEndpoint api, String[] apiPath, Map<String, String> params) throws RetrofitFailException {
            ErrorDataFields errorHandler = this.handler;
            try {
                // Shown before anything else, so the finally block's empty dialog follows it even
                // when the call fails.
                showLoadingDialog();
                RemoteApi remoteApi = ApiClients.getApi();
                if (apiPath != null && apiPath.length > 0) {
                    // Path segments are written into the endpoint for this thread, so they affect
                    // later uses of it on this thread.
                    api.setApi(apiPath);
                }

                if (params == null) {
                    params = new HashMap<>();
                }

                // filterValues builds a new map, keeping entries whose value passes the
                // MultiMapper(14) predicate.
                Map<String, String> updateParams = MapsKt.filterValues(params, (kotlin.jvm.functions.Function1) new MultiMapper(14));
                Response response = api.getResponse(remoteApi, updateParams).execute();
                if (response.isSuccessful()) {
                    // A UserWrapper body is unwrapped to its user; any other body is cast to T
                    // unchecked.
                    return !(response.body() instanceof UserWrapper) ? (T) response.body() : (T) ((UserWrapper) response.body()).getUser();
                } else {
                    throw HttpExceptionFactory.PredefinedHttpException(response);
                }
            } catch (HttpException e) {
                // The error handler runs before logging and before the dialog is replaced.
                ErrorHandlerFactory.createHandler(e, errorHandler).handleError();
                if (api != null) {
                    Logger2.logException(e);
                }
                e.printStackTrace();
                // With a response, the code and error body are parsed by getFailException; without
                // one the code is -1.
                if (e.response() != null) {
                    Logger2.e("ErrorCode: " + e.code());
                    showEmptyLoadingDialog();
                    throw this.getFailException(e);
                }
                showEmptyLoadingDialog();
                throw new RetrofitFailException(-1, null);
            } catch (Exception e) {
                // Other failures fall through to the code -1 exception below.
                ErrorHandlerFactory.createHandler(e, errorHandler).handleError();
                if (api != null) {
                    Logger2.logException(e);
                }
                e.printStackTrace();
            } finally {
                showEmptyLoadingDialog();
            }
            // Reached only from the general catch, since the try block either returns or throws.
            showEmptyLoadingDialog();
            throw new RetrofitFailException(-1, null);

        }

        @SuppressWarnings("rawtypes")
        public RetrofitFailException getFailException(HttpException e) {
            RetrofitFailException fail = null;

            try {
                e.printStackTrace();
                fail = GsonHolder.getGson().fromJson(getStringFromResponse(e.response()), RetrofitFailException.class);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            if (fail == null) {
                fail = new RetrofitFailException(-1, null);
            }
            if (fail.getCode() == -1 && e.code() != 0) {
                fail.setCode(e.code());
            }
            return fail;


        }
    }
}
