package library

/** The type of a library tab (LibraryTabItem); its constants are the tab types the library pages name. */
enum class LibraryTabType { WISHED, WATCHED, POSSESSIONS, RENTALS, LISTS }
