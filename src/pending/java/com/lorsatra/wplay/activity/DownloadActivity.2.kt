// Piece of DownloadActivity (not compiled): its toolbarHelper property, from a version whose
// MainActivity declared toolbarHelper as an open Kotlin property. The tree's MainActivity is Java
// and holds toolbarHelper as a public field with getter/setter, which a Kotlin property cannot
// override; DownloadActivity assigns that inherited field instead.
    override var toolbarHelper: ToolbarHelper? = null
        private set
