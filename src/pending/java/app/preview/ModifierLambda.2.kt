package app.preview

// Selectors 9 and 10 of app.preview.ModifierLambda's invoke: FooterContactSection exists only as the
// Composer-driven Java form in the pending app/footer/FooterContactSectionKt.java, and
// app.ui.rating.ResourceImage lives in the pending MaltChipKt, which needs MaltChipType and the
// theme's ColorType that the tree lacks.

import app.footer.FooterContactSection

            9 -> {
                val p1 =  p1 as Composer
                FooterContactSection(options, p1, updateChangedFlags(ResId or 0b0001), flags)
            }
            10 -> {
                val p1 =  p1 as Composer
                // Fully qualified, because the imported ResourceImage used in branch 8 has the
                // same name.
                app.ui.rating.ResourceImage(ResId, options, p1, updateChangedFlags(flags or 0b0001))
            }
