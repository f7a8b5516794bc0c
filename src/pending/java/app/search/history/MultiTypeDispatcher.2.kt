package app.search.history

// A member of app.search.history.MultiTypeDispatcher: its datatransport RetryStrategy. It is the
// redirect step from inside datatransport's CCT transport backend (CctTransportBackend follows an
// HTTP redirect by rebuilding the request for the new URL), reading that library's obfuscated
// request/response internals (Xo.b_2.a_2/b_3, ep.a_2), so it cannot compile as app code. Nothing
// in the app uses MultiTypeDispatcher as a RetryStrategy (the tree builds kinds 0, 12, 18, 20-23
// and 25).

// The class header this member belongs under (the class itself stands in MultiTypeDispatcher.kt):
// class MultiTypeDispatcher(private val kind: Int) : u_2, ErrorCallback,
//     MessageDialog.OnButtonClickListener, ViewPager2.PageTransformer,
//     com.google.android.datatransport.runtime.retries.RetryStrategy<Any?, Any?>, JobRunner.Handler,
//     ComponentRegistrarProcessor, BaseDataSource.Job<Any?, Any?> {

    override fun shouldRetry(holder: Any?, networkResult: Any?): Any? {
        val request = holder as Xo.b_2.a_2
        val response = networkResult as Xo.b_2.b_3
        val url = response.b
        // A non-null URL in the response counts as a redirect; the request is rebuilt for that URL
        // with the same body and key. Null means no retry.
        val redirectRequest = if (url != null) {
            ep.a_2.d("CctTransportBackend", "Following redirect to: %s", url)
            val body = request.b
            val key = request.c
            val redirectUrl = response.b
            Xo.b_2.a_2(redirectUrl, body, key)
        } else {
            null
        }
        return redirectRequest
    }


// Its JobRunner.Handler member, moved here with its imports. JobRunner.Handler and the Job it
// handles stand nowhere in the tree, its stubs or the libraries (another build's job runner); the
// body is empty, and nothing in the app uses MultiTypeDispatcher as a JobRunner.Handler.
// import app.chat.storage.Job
// import app.jobs.JobRunner

    override fun handle(job: Job) {}
