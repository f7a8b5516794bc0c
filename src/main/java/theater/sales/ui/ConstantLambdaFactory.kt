/*
 * Supplies shared objects and default values through one no-argument function object keyed by id.
 * Branches build Gson and Retrofit instances, get the OkHttp client from a Hilt entry point, and
 * create validators, a lock, Compose state, an Rx subject and preference holders. Many ids return
 * only Unit.
 */
package theater.sales.ui

import androidx.compose.runtime.mutableStateOf
import app.network2.ApiClients
import app.relation2.RelationResponse
import app.remote.api.RemoteApi
import app.util.FieldValidator
import app.util.TextValidator
import com.lorsatra.remote.deserializer.CellDeserializer
import com.lorsatra.remote.deserializer.TvCellDeserializer
import com.lorsatra.remote.jumbo.JumboTronItemResponse
import com.lorsatra.remote.model.cell.Cell
import com.lorsatra.remote.model.cell.tv.TvCell
import com.lorsatra.remote.relation.deserializer.RelationDeserializer
import com.lorsatra.remote.user.UserResponse
import com.lorsatra.wplay.WPlayApplication
import com.lorsatra.wplay.helpers.MapperFunction
import com.lorsatra.wplay.helpers.PrefValue
import com.lorsatra.wplay.helpers.RegionHelper
import com.lorsatra.wplay.helpers.UserRegionPref
import com.lorsatra.wplay.model.serializer.CalendarDeserializer
import com.lorsatra.wplay.model.serializer.DateDeserializer
import com.lorsatra.wplay.model.serializer.JumboTronItemDeserializer
import com.lorsatra.wplay.model.serializer.UserDeserializer
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import dagger.hilt.android.EntryPointAccessors
import io.reactivex.subjects.PublishSubject
import auth3.Authentications
import java.util.Calendar
import java.util.Date
import java.util.concurrent.locks.ReentrantLock
import lambdas.IndexedLambda
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ui.row.RowCellTypeSpacer

// Initializers and default-value providers, selected by id.
class ConstantLambdaFactory(val id: Int) : Any(), () -> Any? {
    override operator fun invoke(): Any? {
        when (id) {
            0 -> return Unit
            1 -> return Unit
            2 -> return Unit
            3 -> return Unit
            4 -> return Unit
            // Gson for API bodies: nulls are serialized, and the date format quotes +09:00 as
            // literal text, so parsed dates must end with exactly that suffix and formatted dates
            // always carry it whatever the device zone.
            5 -> return GsonBuilder().serializeNulls().registerTypeAdapter(Date::class.java, DateDeserializer()).registerTypeAdapter(UserResponse::class.java, UserDeserializer()).registerTypeAdapter(JumboTronItemResponse::class.java, JumboTronItemDeserializer()).registerTypeAdapter(Calendar::class.java, CalendarDeserializer()).registerTypeAdapter(RelationResponse::class.java, RelationDeserializer()).setDateFormat("yyyy-MM-dd'T'HH:mm:ss+09:00").create()
            // Reads ApiClients.retrofit, so that client must be buildable when this runs.
            6 -> return ApiClients.retrofit.create(RemoteApi::class.java)
            7 -> return EntryPointAccessors.fromApplication(WPlayApplication.context, ApiClients.OkHttpClientEntryPoint::class.java).okHttpClient
            // Depends on ApiClients.gson and ApiClients.okHttpClient; the base URL comes from
            // WPlayApplication.API_DOMAIN.
            8 -> return Retrofit.Builder().baseUrl(WPlayApplication.API_DOMAIN).addConverterFactory(GsonConverterFactory.create(ApiClients.gson)).client(ApiClients.okHttpClient).build()
            // Same setup as id 5 plus deserializers for Cell and TvCell, for responses that carry
            // cell models.
            9 -> return GsonBuilder().serializeNulls().registerTypeAdapter(Date::class.java, DateDeserializer()).registerTypeAdapter(UserResponse::class.java, UserDeserializer()).registerTypeAdapter(JumboTronItemResponse::class.java, JumboTronItemDeserializer()).registerTypeAdapter(Calendar::class.java, CalendarDeserializer()).registerTypeAdapter(RelationResponse::class.java, RelationDeserializer()).registerTypeAdapter(Cell::class.java, CellDeserializer()).registerTypeAdapter(TvCell::class.java, TvCellDeserializer()).setDateFormat("yyyy-MM-dd'T'HH:mm:ss+09:00").create()
            10 -> return ReentrantLock()
            11 -> return TextValidator(FieldValidator.EMAIL)
            12 -> return TextValidator(FieldValidator.PASSWORD_SHORT)
            // Ids 13 and 14 are identical: the complex password rule applies only when
            // RegionHelper.isKorea() is true at call time, otherwise the short rule.
            13 -> return TextValidator(if (RegionHelper.isKorea()) FieldValidator.PASSWORD_COMPLEX else FieldValidator.PASSWORD_SHORT)
            14 -> return TextValidator(if (RegionHelper.isKorea()) FieldValidator.PASSWORD_COMPLEX else FieldValidator.PASSWORD_SHORT)
            15 -> return Unit
            16 -> return Unit
            17 -> return mutableStateOf(false)
            18 -> return PublishSubject.create<Unit>()
            19 -> return Unit
            20 -> return RowCellTypeSpacer()
            21 -> return Unit
            // "1".."9" grouped into rows of three
            22 -> return List(9) { (it + 1).toString() }.windowed(3, 3)
            23 -> return Unit
            24 -> return Unit
            // A separate Gson with a space-separated date format, snake_case field names and no
            // custom adapters; nulls are omitted, as serializeNulls is not set.
            25 -> return GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
            26 -> return UserRegionPref("current_ip_region")
            27 -> return UserRegionPref("current_user_region")
            // Authentications are stored under the key authentications, with MapperFunction 1 and
            // 2 as its two conversion functions.
            28 -> return PrefValue<Authentications>("authentications", MapperFunction(1), MapperFunction(2))
            else -> return PrefValue<List<String>>("shares", IndexedLambda(29), MapperFunction(0))
        }
    }
}
