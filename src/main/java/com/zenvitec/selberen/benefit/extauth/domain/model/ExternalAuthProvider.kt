package com.zenvitec.selberen.benefit.extauth.domain.model

/**
 * An external auth provider the user can log in with, and whose points the rewards are paid in.
 */
data class ExternalAuthProvider(
    val id: String,
    val name: String,
    val pointName: String,
    val pointUnit: String,
    val authUrl: String,
    val iconUrl: String,
)
