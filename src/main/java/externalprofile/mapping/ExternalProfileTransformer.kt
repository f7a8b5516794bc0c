/*
 * A function value that maps a data-layer ExternalProfile to the domain one through the
 * repository's transform.
 */
package externalprofile.mapping

import com.zenvitec.selberen.benefit.externalprofile.data.repository.ExternalProfileRepositoryImpl
import com.zenvitec.selberen.benefit.externalprofile.domain.model.ExternalProfile

internal class ExternalProfileTransformer(
    private val repository: ExternalProfileRepositoryImpl
) : (com.zenvitec.selberen.benefit.externalprofile.data.model.ExternalProfile) -> ExternalProfile {
    /**
     * The data type is fully qualified because the imported simple name refers to the domain type.
     */
    override fun invoke(input: com.zenvitec.selberen.benefit.externalprofile.data.model.ExternalProfile) =
        repository.transform(input)
}
