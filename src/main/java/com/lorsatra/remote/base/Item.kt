package com.lorsatra.remote.base

/**
 * Base of the API's item payloads; carries the response meta of [BaseResponse].
 */
open class Item : BaseResponse()
