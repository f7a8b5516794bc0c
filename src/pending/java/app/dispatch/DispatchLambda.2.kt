package app.dispatch

import android.content.Context
import playercontrol.PlayerControlHost

// The `else` branch of app.dispatch.DispatchLambda.invoke `when (caseId)`, moved here verbatim.
// It launches through playercontrol.PlayerControlHost and its Launcher.SchemeArguments, classes of another build of
// the player controls that exist nowhere in the tree. Nothing in the app builds this kind (the only constructor call,
// ProfileEditDialogKt, builds case 2); without it an unlisted caseId returns Unit.

            else -> {
                // Every unlisted caseId falls through to this launch, so an unexpected id fails on
                // these casts.
                return PlayerControlHost.Launcher.launch(
                    firstCapture as PlayerControlHost,
                    secondCapture as Context,
                    thirdCapture as PlayerControlHost.Launcher.SchemeArguments,
                )
            }
