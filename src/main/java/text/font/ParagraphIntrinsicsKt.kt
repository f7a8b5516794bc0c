/*
 * Gives two ParagraphIntrinsics factory functions that pass every argument straight on to
 * Compose's ParagraphIntrinsics. One takes a Font.ResourceLoader and the other a
 * FontFamily.Resolver. Both default spanStyles and placeholders to empty lists, so callers need
 * only pass text, style, density and a font source.
 */
package text.font

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphIntrinsics
import androidx.compose.ui.text.ParagraphIntrinsics as ActualParagraphIntrinsics
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import kotlin.collections.emptyList

/**
 * This overload stays for callers that still hold a ResourceLoader. The resolver overload below
 * replaces it with the same other arguments.
 */
@Deprecated(
    "Font.ResourceLoader is deprecated, instead use FontFamily.Resolver",
    ReplaceWith("ParagraphIntrinsics(text, style, spanStyles, placeholders, density, fontFamilyResolver")
)
fun ParagraphIntrinsics(
    text: String,
    style: TextStyle,
    spanStyles: List<AnnotatedString.Range<SpanStyle>> = emptyList(),
    placeholders: List<AnnotatedString.Range<Placeholder>> = emptyList(),
    density: Density,
    resourceLoader: Font.ResourceLoader
): ParagraphIntrinsics {
    // The import alias names the Compose function directly, so this call cannot resolve back to
    // the same-named wrapper in this package.
    return ActualParagraphIntrinsics(
        text = text,
        style = style,
        spanStyles = spanStyles,
        placeholders = placeholders,
        density = density,
        resourceLoader = resourceLoader
    )
}

fun ParagraphIntrinsics(
    text: String,
    style: TextStyle,
    spanStyles: List<AnnotatedString.Range<SpanStyle>> = emptyList(),
    placeholders: List<AnnotatedString.Range<Placeholder>> = emptyList(),
    density: Density,
    fontFamilyResolver: FontFamily.Resolver
): ParagraphIntrinsics {
    // This forwards to the Compose resolver variant, which resolves fonts through
    // FontFamily.Resolver.
    return ActualParagraphIntrinsics(
        text = text,
        style = style,
        spanStyles = spanStyles,
        placeholders = placeholders,
        density = density,
        fontFamilyResolver = fontFamilyResolver
    )
}
