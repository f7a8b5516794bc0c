/*
 * Holds an app's id, secret and age-verifier flag as one value.
 */
package com.zenrovel.cashblock.unit.adcash

data class AppKeySetting(
    val appId: String,
    val appSecret: String,
    val ageVerifier: Boolean,
)
