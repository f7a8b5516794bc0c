// Piece of PageValidationHandler (not compiled), verbatim: the RequestLogin branch of the mode-1
// action dispatch. It calls CreateSessionViewModel.requestLogin, the email login request, which the
// tree does not hold (no email login endpoint either); in the compiled file the branch does nothing.
package app.devices

            is PendingNextTypeAction.RequestLogin -> {
                val activity = owner.activity
                // A detached fragment has no activity, and the login request is then dropped
                // without notice.
                if (activity != null) {
                    owner.viewModel.requestLogin(activity, owner.arguments?.getString("referrer"))
                }
            }
