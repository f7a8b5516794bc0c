package app.ui.preview

import app.viewer.ViewerHolder

// Index 13 of app.ui.preview.InstanceFactory2.invoke `when (index)`, moved here verbatim. It builds
// app.viewer.ViewerHolder, another version's class that stands nowhere in the tree (no class of that
// name in the tree, the stubs or the libraries). Nothing builds InstanceFactory2.

            13 -> {
                return ViewerHolder<Any>()
            }

