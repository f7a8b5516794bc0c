/*
 * Immutable pair of birth year and gender submitted as profile data.
 */
package com.zenvitec.selberen.benefit.profile.domain.model

data class ProfileInformation(val birthYear: Int, val gender: String)
