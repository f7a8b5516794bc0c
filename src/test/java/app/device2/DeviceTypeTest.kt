package app.device2

import android.content.pm.PackageManager
import app.device3.DeviceInfo
import app.prefs.PreferencesModule_ProvideDraverixPreferencesFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild

/** The device type the app reports for phones, TVs and known set-top boxes, wired as the component does. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeviceTypeTest {
    private val context = RuntimeEnvironment.getApplication()
    private val prefs = PreferencesModule_ProvideDraverixPreferencesFactory.provideDraverixPreferences(context)
    private fun repository() = DeviceRepositoryImpl(context, DeviceInfo(), prefs)

    private fun installedBy(store: String) = shadowOf(context.packageManager).setInstallSourceInfo(context.packageName, store, store)

    private fun device(manufacturer: String, model: String) {
        ShadowBuild.setManufacturer(manufacturer)
        ShadowBuild.setModel(model)
    }

    @Test
    fun phonesAndTvsAndAmazonTvsAreToldApart() {
        installedBy("com.android.vending")
        device("Google", "Pixel 7")
        assertEquals("Google Pixel 7", repository().getDeviceName())
        assertEquals("BaseDevice::Android", repository().getDeviceTypeName())
        device("Amazon", "KFTRWI")
        assertEquals("BaseDevice::Android", repository().getDeviceTypeName())
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_LEANBACK, true)
        assertEquals("BaseDevice::Android::Box::Amazon", repository().getDeviceTypeName())
        device("Google", "Chromecast")
        assertEquals("BaseDevice::Android::Tv", repository().getDeviceTypeName())
        installedBy("com.amazon.venezia") // a TV of another maker with the app from Amazon's store
        assertEquals("BaseDevice::Android::Box::Amazon", repository().getDeviceTypeName())
    }

    @Test
    fun knownBoxesMatchByModelAndMakerAndCanOptOut() {
        installedBy("com.android.vending")
        device("KaonMedia", "KSTB2019")
        assertEquals("BaseDevice::Android::Box::Velvolin", repository().getDeviceTypeName())
        assertTrue(repository().isDraverix)
        prefs.edit().putBoolean("force_not_to_be_draverix", true).commit()
        assertFalse(repository().isDraverix)

        device("Other", "KSTB2019")
        assertEquals("BaseDevice::Android", repository().getDeviceTypeName())
        device("Amlogic", "U5X") // reported without TV mode, known by name
        assertEquals("BaseDevice::Android::Box::Krizer", repository().getDeviceTypeName())
        assertTrue(repository().isTelevision())
    }
}
