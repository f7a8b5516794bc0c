/*
 * A function object that turns a list of domain ExternalAuthProvider values into
 * presentation-model providers. It does this by passing the held view model and the list to
 * ExternalAuthViewModel.access$transform.
 */
package benefit.extauth.ui

import com.zenvitec.selberen.benefit.extauth.domain.model.ExternalAuthProvider
import com.zenvitec.selberen.benefit.extauth.presentation.viewmodel.ExternalAuthViewModel

class ExternalAuthProviderTransform(val viewModel: ExternalAuthViewModel) : (List<ExternalAuthProvider>) -> List<com.zenvitec.selberen.benefit.extauth.presentation.model.ExternalAuthProvider> {
    override fun invoke(it: List<ExternalAuthProvider>): List<com.zenvitec.selberen.benefit.extauth.presentation.model.ExternalAuthProvider> {
        return ExternalAuthViewModel.`access$transform`(viewModel, it)
    }
}
