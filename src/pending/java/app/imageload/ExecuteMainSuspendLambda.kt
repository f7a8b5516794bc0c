package app.imageload

import android.graphics.Bitmap

/**
 * Starts the chain at index 0 and passes the request twice; true only when a bitmap was supplied,
 * false for null.
 */
internal suspend fun executeMain(
    request: N5.h_2,
    context: C5.i_2,
    options: O5.i_2,
    callback: C5.d_2,
    value: Bitmap?
): N5.j_2 {
    // Builds the interceptor chain starting at index 0; the last flag tells whether a bitmap was supplied.
    return J5.f_2(
        request,
        context.n,
        0,
        request,
        options,
        callback,
        value?.let { true }
            ?: false,
    ).proceed(request)
}
