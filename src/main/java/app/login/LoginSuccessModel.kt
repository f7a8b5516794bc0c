package app.login

import com.lorsatra.remote.model.LoginResponse

/**
 * Pairs a login response with the name of the provider that produced it.
 */
data class LoginSuccessModel(
    val loginResponse: LoginResponse,
    val brokerName: String,
)
