package com.zenvitec.selberen.benefit.base.internal.elrerex.domain.model

/**
 * The server answered that today's lucky box reward was already given (HTTP 409).
 */
class ElreRexAlreadyRewardedError : Exception()
