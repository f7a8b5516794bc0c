package app.message

import com.google.gson.JsonObject

/** The JSON object of a successful response, handed to an ObjectResultCallback. */
class JsonObjectResponse(val jsonObject: JsonObject)
