package app.delegate

import com.zenvitec.selberen.benefit.feed.solrator.elrerex.ElreRexActivity

// Branches of app.delegate.DispatchingClickListener.onClick() `when (kind)`, kinds 8 and 9.
// They are click lambda bodies from inside the benefit SDK's lucky-box screen that call members of
// another build of ElreRexActivity's companion (a.b, a.c), which the tree's ElreRexActivity does
// not have. Nothing in the app builds these kinds (the tree builds kind 7).

            // Kinds 8 and 9 forward the clicked view to different handlers on the same object.
            8 -> ElreRexActivity.a.b(view)
            9 -> ElreRexActivity.a.c(view)
