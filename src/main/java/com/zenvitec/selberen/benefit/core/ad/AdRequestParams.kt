package com.zenvitec.selberen.benefit.core.ad

/**
 * Parameters of one ad request, as far as the anonymous-request check reads them: whether the
 * request is made for an anonymous user.
 */
class AdRequestParams(val isAnonymous: Boolean)
