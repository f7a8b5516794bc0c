/*
 * Serves the stored user context to Rx: subscribed as a Single, it reads and converts the
 * user_context string. Subscribed as a Completable, it wipes the whole preference store.
 */
package usercontext

import com.zenvitec.selberen.benefit.core.usercontext.data.database.DatabaseNotFoundError
import com.zenvitec.selberen.benefit.core.usercontext.data.database.UserContextSharedPreferenceDatabase
import com.zenvitec.selberen.benefit.core.usercontext.data.model.UserContext
import io.reactivex.SingleEmitter as L_2
import io.reactivex.SingleOnSubscribe as N_2
import io.reactivex.CompletableEmitter as e_2
import io.reactivex.CompletableOnSubscribe as g_2

class UserContextStore(private val database: UserContextSharedPreferenceDatabase) :
    N_2<UserContext>, g_2 {
    override fun subscribe(emitter: e_2) {
        // Removes every key in the store, not just user_context. apply writes to disk
        // asynchronously, so completion can come before the write.
        database.a.edit().clear().apply()
        emitter.onComplete()
    }

    override fun subscribe(emitter: L_2<UserContext>) {
        val userContext = database.transform(database.a.getString("user_context", null))

        if (userContext == null) {
            // tryOnError drops the error, instead of sending it to the global Rx handler, if the
            // subscriber has already disposed.
            emitter.tryOnError(DatabaseNotFoundError())
        } else {
            emitter.onSuccess(userContext)
        }
    }
}
