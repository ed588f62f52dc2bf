package app.network.error.model

import app.network.error.ApiError

/**
 * A response that had no body where one was needed, as the one value that Kotlin callers name.
 */
object EmptyResponse : ApiError.EmptyResponse(0)
