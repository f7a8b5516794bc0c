// Piece of app.di4.ActivityRetainedInjectionComponent (Java), moved here verbatim: the entry of its
// modules list naming WebtoonComponentModule, a module class declared nowhere in the tree (nothing else names
// it, and no binding of the retained component comes from it).

        WebtoonComponentModule.class,
