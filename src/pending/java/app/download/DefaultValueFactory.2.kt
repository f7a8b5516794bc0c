package app.download

import androidx.compose.ui.graphics.Color
import app.compose.lambdas.MenuSize
import app.tv.injection.TvSuccessFragment

// Indexes 2 and 23 of app.download.DefaultValueFactory.invoke `when (index)`, moved here verbatim. They build
// another version's classes: a MenuSize with a checkedIconTint colour (the tree's MenuSize holds an itemSize) and
// a TvSuccessFragment.ToastLauncher, which stands nowhere in the tree. Nothing builds these indexes: the only
// builder is the decompiled Java form ProfileEditDialogKt.java (which stays pending), and it passes 26.

            2 -> MenuSize(
                checkedIconTint = Color.Unspecified
            )

            23 -> {
                TvSuccessFragment.ToastLauncher()
            }
