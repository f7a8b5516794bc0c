package license

interface IsUpfrontLicenseUseCase {
    suspend operator fun invoke(): Boolean
}
