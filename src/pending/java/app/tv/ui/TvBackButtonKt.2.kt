// The IconResource.SVGString and IconResource.SVGFile branches of app.tv.ui.TvBackButton's `when (val back = AppIcons.BackArrow)`,
// moved here verbatim. They draw through SVGComposable, an SVG renderer of another build that the tree does not hold
// (no SVG library is on the class path); the tree's AppIcons.BackArrow is a vector drawable (IconResource.ImageVector),
// so nothing builds these kinds.

            is IconResource.SVGString -> {
                SVGComposable(
                    imageAsString = back.data.toString(),
                    modifier = Modifier,
                    contentScale = ContentScale.Fit,
                    placeholder = null,
                    density =
                        Density(
                            density.density,
                            density.fontScale,
                        ),
                )
            }
            is IconResource.SVGFile -> {
                SVGComposable(
                    assetName = back.assetName,
                    modifier = Modifier,
                    contentScale = ContentScale.Fit,
                    placeholder = null,
                    density =
                        Density(
                            density.density,
                            density.fontScale,
                        ),
                )
            }
