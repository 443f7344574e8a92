package app.http

/** Reads a whole body into its loaded result; SemaphoreGuardedLoader runs it under a permit. */
fun interface BodyLoader {
    fun load(body: BaseResponseBody): Any?
}
