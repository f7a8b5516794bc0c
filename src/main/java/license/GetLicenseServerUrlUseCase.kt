package license

interface GetLicenseServerUrlUseCase {
    suspend operator fun invoke(): String
}
