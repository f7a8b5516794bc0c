package app.lazy.config

// Branch of app.lazy.config.LambdaDispatcher.invoke() `when (kind)`, kind 26, moved here verbatim. It is a
// lazy initializer from inside androidx.activity (under the scrambled name androidx.activity.e_2, whose static
// c reads the activity's private state); no class of that name stands in the tree or the library, and nothing
// in the app builds this kind.

                26 -> {
                    val _this = r as androidx.activity.e_2
                    androidx.activity.e_2.c(_this)
                }
