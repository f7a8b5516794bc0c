package app.uri.resolve

import app.scheme.NavigationUriCreator

interface DownloadNavigationUriFactory : NavigationUriCreator
