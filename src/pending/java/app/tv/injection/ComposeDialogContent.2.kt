package app.tv.injection

// Kind DialogNameImage (0) of app.tv.injection.ComposeDialogContent.invoke: it restarts
// ProfileImageHeader(name, imageUrl, modifier), a composable of another version that neither this
// tree nor its libraries hold. Nothing in the tree builds ComposeDialogContent with kind 0.

            DialogNameImage -> ProfileImageHeader(title, content, modifier, composer, updateChangedFlags(changed or 1))
