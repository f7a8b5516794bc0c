package com.zenvitec.imageloader

/** Builds [Options] in place: `imageLoaderOptions { imageLoaderListener = ... }`. */
fun imageLoaderOptions(block: Options.() -> Unit): Options = Options().apply(block)
