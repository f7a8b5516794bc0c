package region

interface RegionRepository {
    fun needAdultVerification(): Boolean
}
