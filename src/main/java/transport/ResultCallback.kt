package transport

/** Receives the result of an API or socket request. */
fun interface ResultCallback<in T> {
    fun onResult(response: T)
}
