// Piece of app.di4.FragmentInjectComponent (Java), moved here verbatim: the import and the implements-list entry
// of webviewfragment.WebviewFragmentInjector, an entry point declared nowhere in the tree. No fragment, Hilt base
// or component method names it (the component declares no injectWebviewFragment), so it contributes nothing.

import webviewfragment.WebviewFragmentInjector;

        WebviewFragmentInjector,
