/*
 * One shared object that ignores any SalesCode, the default bundle-package click handler.
 */
package com.lorsatra.wplay.contentDetail

import com.lorsatra.domain.cash.entity.SalesCode

internal object SalesCodeNoOpHandler : (SalesCode) -> Unit {
    override fun invoke(salesCode: SalesCode) = Unit
}
