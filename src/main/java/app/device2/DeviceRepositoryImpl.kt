/*
 * Answers device-identity questions: the device name, a type name string, and whether the device
 * is Amazon, a television, Krizer, Draverix or in Samsung DeX. Checks read the Build model and
 * manufacturer, package manager features, the name from DeviceInfo and the injected shared
 * preferences. getDeviceTypeName composes the individual predicates, and isTelevision also
 * consults the Krizer and Mecool name lists. Only constructor values are held, so every answer is
 * recomputed on each call.
 */
package app.device2

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import app.device3.DeviceInfo
import app.event.equalsIgnoreCase
import dagger.hilt.android.qualifiers.ApplicationContext
import java.lang.reflect.InvocationTargetException
import javax.inject.Inject
import device.DeviceRepository
import tv.device.TvDetector

class DeviceRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val deviceNameDataSource: DeviceInfo,
    private val draverixPreferences: SharedPreferences,
) : DeviceRepository {

    override fun getDeviceName(): String = deviceNameDataSource.getDeviceName()

    /**
     * Order matters: Draverix and Krizer boxes are matched before the generic Amazon and television
     * checks, so the most specific type name wins.
     */
    override fun getDeviceTypeName(): String = when {
        isOldDraverix() -> "BaseDevice::Android::Box::Draverix"
        isNewDraverix() -> "BaseDevice::Android::Box::Velvolin"
        isKrizer() -> "BaseDevice::Android::Box::Krizer"
        // This branch is reached only by devices that passed none of the box checks above and are
        // both Amazon and a television.
        isAmazonTv() -> "BaseDevice::Android::Box::Amazon"
        isTelevision() -> "BaseDevice::Android::Tv"
        else -> "BaseDevice::Android"
    }


    override fun isAmazon(): Boolean {
        return AmazonStoreChecker.isAmazon(context)
    }

    override fun isAmazonTv(): Boolean {
        return isAmazon() && isTelevision()
    }

    override fun isDeviceThisManufacturer(manufacturerName: String): Boolean {
        return Build.MANUFACTURER.equals(manufacturerName, ignoreCase = true)
    }

    override fun isKrizer(): Boolean {
        // Compares the whole DeviceInfo name against the Krizer group, ignoring case, so a name
        // like "Amlogic U5X Plus" does not match.
        val deviceName = deviceNameDataSource.getDeviceName()
        return KnownDeviceGroup.Krizer.names
            .any { name -> deviceName.equals(other = name, ignoreCase = true) }
    }

    /**
     * A model matches only together with its listed manufacturer, so the same model string from
     * another maker is not Draverix.
     */
    override fun isNewDraverix(): Boolean {
        return listOf(
            "USI-7000NA" to "DMT",
            "KSTB2019" to "KaonMedia",
            "UHD_S56AT" to "INTEK",
            "KSTB6165" to "KaonMedia",
            "UHD-S63AT" to "INTEK",
        ).any { (model, manufacturer) ->
            Build.MODEL.equals(other = model, ignoreCase = true) &&
                Build.MANUFACTURER.equals(other = manufacturer, ignoreCase = true)
        }
    }

    override fun isOldDraverix(): Boolean {
        // Matched on model alone, so any manufacturer's "IC1110" model counts as the old Draverix
        // box.
        return Build.MODEL.equals(other = "IC1110", ignoreCase = true)
    }

    // Reflection failures mean DeX cannot be detected; any other error propagates.
    override fun isSamsungDeX(): Boolean = runCatching {
        // When the "desktopmode" service exists, reflection reads getEnabled from its
        // getDesktopModeState result and compares it with the ENABLED constant on that state's
        // class. Because runCatching is inline, the return inside apply leaves isSamsungDeX with
        // that answer.
        val desktopModeManager = context.applicationContext.getSystemService("desktopmode")?.apply {
            javaClass.getDeclaredMethod("getDesktopModeState").invoke(this).apply {
                val desktopModeState = javaClass

                val enableState = desktopModeState.getDeclaredMethod("getEnabled").invoke(this) as Int
                val enabledValue = desktopModeState.getDeclaredField("ENABLED").getInt(desktopModeState)
                return enableState == enabledValue
            }
        }

        // Without that service, DeX is reported when this configuration's semDesktopModeEnabled
        // field equals the SEM_DESKTOP_MODE_ENABLED field, which is read with the Class object as
        // the receiver.
        if (desktopModeManager == null) {
            context.resources.configuration.apply {
                val configuration = javaClass

                return configuration.getField("SEM_DESKTOP_MODE_ENABLED").getInt(configuration) ==
                    configuration.getField("semDesktopModeEnabled").getInt(this)
            }
        }

        false
    }.getOrElse {
        when (it) {
            is NoSuchFieldException,
            is NoSuchMethodException,
            is IllegalAccessException,
            is InvocationTargetException -> false
            else -> throw it
        }
    }

    /**
     * The preference lets a matching box opt out of Draverix handling; it defaults to false, so
     * matching models count as Draverix.
     */
    override val isDraverix: Boolean
        get() = (isOldDraverix() || isNewDraverix())
            && !draverixPreferences.getBoolean("force_not_to_be_draverix", false)

    override fun isTelevision(): Boolean {
        // Either the television feature or the leanback feature is enough.
        val feature = context.packageManager
        val hasTvFeature = feature.hasSystemFeature(PackageManager.FEATURE_TELEVISION) ||
            feature.hasSystemFeature(PackageManager.FEATURE_LEANBACK)

        if (TvDetector.isTelevision(context) || hasTvFeature) return true

        // As a name fallback, a device named in the Krizer or Mecool group counts as a television
        // even without TV feature flags, and isAmazonTv and getDeviceTypeName inherit that result.
        return (KnownDeviceGroup.Krizer.names + KnownDeviceGroup.Mecool.names)
            .any { name -> name.equalsIgnoreCase(getDeviceName()) }
    }

    /**
     * Each group lists full device names. Krizer feeds both isKrizer and isTelevision, while
     * Mecool is used only by the television fallback.
     */
    enum class KnownDeviceGroup(val names: List<String>) {
        Krizer(listOf("Amlogic U4XPLUS2G", "Amlogic U5X")), Mecool(listOf("VS M8S PRO L")),
    }

    companion object
}
