package com.zenvitec.selberen.benefit.annotation

/**
 * Marks public SDK API that must appear in the published documentation, with the version that
 * introduced it.
 */
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
annotation class BuzzMustBeDocumented(val since: String)
