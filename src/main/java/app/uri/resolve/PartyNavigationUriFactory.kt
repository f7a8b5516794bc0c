package app.uri.resolve

import app.scheme.NavigationUriCreator

interface PartyNavigationUriFactory : NavigationUriCreator
