package app.delegate

import androidx.recyclerview.widget.GridLayoutManager
import com.zenvitec.selberen.benefit.extauth.ExtauthConfig
import com.zenvitec.selberen.benefit.extauth.domain.model.ExternalAuthProvider
import com.zenvitec.selberen.benefit.extauth.presentation.util.ImageUtil
import com.zenvitec.selberen.benefit.extauth.presentation.view.ExternalAuthLoginMultipleFragment
import com.zenvitec.selberen.benefit.extauth.presentation.view.`ExternalAuthLoginMultipleFragment$setupView$2$1`
import com.zenvitec.selberen.benefit.extauth.presentation.view.ExternalAuthLoginSingleFragment
import com.zenvitec.selberen.benefit.extauth.presentation.view.ExternalAuthProvidersAdapter
import com.zenvitec.booster.internal.library.logger.BuzzLog
import app.purchase.ticket.ClickDispatcher as MultiClickListener

// Branches of app.delegate.DispatchingObserver.onChanged() `when (kind)`, kinds 9 and 10.
// They are observer lambda bodies from inside the benefit SDK's external-auth login screens
// (ExternalAuthLoginMultipleFragment/ExternalAuthLoginSingleFragment, their setupView lambdas and
// provider adapter), which read those fragments' private binding (a); that version of the screens
// stands nowhere in the tree (its external auth is ExternalAuthFragment). Nothing in the app
// builds these kinds (the tree builds kind 4, from BaseFragment).

            9 -> {
                // Cast without a null check: a null list throws here, not in isEmpty.
                val list = value as List<ExternalAuthProvider>
                val fragment = target as ExternalAuthLoginMultipleFragment
                if (list.isEmpty()) {
                    BuzzLog.d("ExtAuthViewModel", "No AuthProvider is detected")
                } else {
                    BuzzLog.d("ExtAuthViewModel", "setupView with " + list.map { it.name }.joinToString(", "))
                    val authProvidersView = fragment.a!!.authProvidersView
                    // Providers are laid out in a fixed two-column grid.
                    authProvidersView.layoutManager = GridLayoutManager(authProvidersView.context, 2)
                    authProvidersView.adapter = ExternalAuthProvidersAdapter(
                        list,
                        `ExternalAuthLoginMultipleFragment$setupView$2$1`(fragment)
                    )
                    fragment.setTermsOfServiceText(fragment.a!!.termsOfService)
                    // The multiple-provider screen passes an empty provider name because no single
                    // provider applies.
                    fragment.setAppInstallText(fragment.a!!.appInstall, "")
                }
            }
            10 -> {
                val list = value as List<ExternalAuthProvider>
                val fragment = target as ExternalAuthLoginSingleFragment
                if (list.isEmpty()) {
                    BuzzLog.d("ExtAuthViewModel", "No AuthProvider is detected")
                } else {
                    // Only the first provider is used; any further entries are ignored.
                    val provider = list[0]
                    BuzzLog.d("ExtAuthViewModel", "setupView with " + provider.name)
                    val extAuthConfig: ExtauthConfig = fragment.viewModel.extAuthConfig
                    fragment.a!!.title.text =
                        String.format(extAuthConfig.loginTitle, provider.pointName.capitalize())
                    fragment.a!!.description.text =
                        String.format(extAuthConfig.loginDescription, provider.name.capitalize())
                    val util = ImageUtil()
                    val publisherAppIcon = fragment.viewModel.extAuthConfig.publisherAppIcon
                    util.loadImage(publisherAppIcon, fragment.a!!.publisherIcon)
                    util.loadImage(provider.iconUrl, fragment.a!!.authProviderIcon)
                    // 23 selects the action inside MultiClickListener, which also receives the
                    // fragment and provider.
                    fragment.a!!.loginButton.setOnClickListener(MultiClickListener(23, fragment, provider))
                    fragment.setTermsOfServiceText(fragment.a!!.termsOfService)
                    fragment.setAppInstallText(fragment.a!!.appInstall, provider.name)
                }
            }
