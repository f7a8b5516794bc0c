package device

/**
 * What the app knows about the device it runs on: its name and type, the maker, and whether it
 * is a television (Amazon Fire TV and the Draverix and Krizer set-top boxes among them).
 */
interface DeviceRepository {
    val isDraverix: Boolean

    fun getDeviceName(): String

    fun getDeviceTypeName(): String

    fun isAmazon(): Boolean

    fun isAmazonTv(): Boolean

    fun isDeviceThisManufacturer(manufacturerName: String): Boolean

    fun isKrizer(): Boolean

    fun isNewDraverix(): Boolean

    fun isOldDraverix(): Boolean

    fun isSamsungDeX(): Boolean

    fun isTelevision(): Boolean
}
