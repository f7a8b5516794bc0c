package app.uri.resolve

import app.scheme.NavigationUriCreator

interface LibraryDetailNavigationUriFactory : NavigationUriCreator
