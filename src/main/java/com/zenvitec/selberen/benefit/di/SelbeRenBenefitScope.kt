package com.zenvitec.selberen.benefit.di

import javax.inject.Scope

/**
 * Scope for objects that live as long as the base benefit component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SelbeRenBenefitScope
