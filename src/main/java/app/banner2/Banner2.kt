package app.banner2

typealias Banner2 = Banner
