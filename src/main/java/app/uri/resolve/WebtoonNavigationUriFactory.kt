package app.uri.resolve

import app.scheme.NavigationUriCreator

interface WebtoonNavigationUriFactory : NavigationUriCreator
