/*
 * Finds an enum constant by exact, case-sensitive name, returning null when none matches.
 */
@file:JvmName("ProfileValidationServiceImplKt")

package com.zenvitec.selberen.benefit.profile.domain.service.impl

inline fun <reified T : Enum<T>> enumValueOrNull(name: String): T? =
    T::class.java.enumConstants?.firstOrNull { it.name == name }
