package app.di.viewmodel

import com.lorsatra.remote.base.BaseResponse
import com.lorsatra.remote.model.LoginResponse

// Returns the captured login response whatever the input; `type` sets the expected input type.
class LoginResponseProvider(val response: LoginResponse, val type: Int) : Function1<Any?, Any> {
    /**
     * The input is cast only to check its type; the captured response is always returned.
     */
    override fun invoke(p1: Any?): Any {
        return when (type) {
            0 -> {
                val result = p1 as Result<*>
                response
            }
            1 -> {
                val baseResponse = p1 as BaseResponse
                response
            }
            else -> {
                val e = p1 as Throwable
                response
            }
        }
    }
}
