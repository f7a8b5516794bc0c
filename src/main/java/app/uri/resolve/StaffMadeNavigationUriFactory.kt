package app.uri.resolve

import app.scheme.NavigationUriCreator

interface StaffMadeNavigationUriFactory : NavigationUriCreator
