package app.callbacks

import com.zenvitec.buzzresource.bottomsheet.ZenvitecBottomSheet
import com.zenvitec.selberen.benefit.extauth.presentation.view.ExternalAuthErrorFragment
import com.zenvitec.selberen.benefit.extauth.presentation.viewmodel.ExternalAuthViewModel

// Branches of app.callbacks.ClickDispatcher.onClick `when (kind)`, kinds 19 and else, moved here verbatim.
// They are click lambdas from inside another build of the Selbe-Ren SDK: its ZenvitecBottomSheet kept a
// LiveData `g` and its extauth screen had an ExternalAuthErrorFragment (view model in `a`); the SDK's
// classes in src/main/java have neither (the bottom sheet is a plain host activity, the extauth flow has
// no error fragment). Nothing in the app builds these kinds (it builds 4, 17, 18, 25 and 26).

            19 -> {
                val bs = target as ZenvitecBottomSheet
                // The cast assumes g holds a non-null Boolean; the sheet is finished only while it
                // is true.
                if (bs.g.value as Boolean) {
                    bs.finish()
                }
            }
            else -> {
                val f = target as ExternalAuthErrorFragment
                val vm: ExternalAuthViewModel = f.a
                vm.restartLogin()
            }
