package app.message

import com.google.gson.JsonObject

/** The JSON payload of a successful response, handed to a PayloadResultCallback. */
class JsonPayloadResponse(val payload: JsonObject)
