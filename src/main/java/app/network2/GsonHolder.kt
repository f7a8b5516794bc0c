package app.network2

import com.google.gson.Gson
import theater.sales.ui.ConstantLambdaFactory

/**
 * Holds one lazily created Gson instance shared by the network code. The Kotlin form of
 * GsonHolder.java (which stays in pending): Kotlin callers read [gson], Java callers call getGson().
 */
object GsonHolder {
    @JvmStatic
    val gson: Gson by lazy { ConstantLambdaFactory(5)() as Gson }
}
