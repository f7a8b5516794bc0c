// Piece of app.di4.AppComponent (Java), moved here verbatim: entries of its @Component(modules = ...) list that
// name module classes declared nowhere in the tree, in packages the tree does not have (relationbanner, auth,
// app.notification.di, profileselect, timeline, app.tv.di, layout, app.webview2). Nothing else names them (no
// factory, builder setter or other caller), and the hand-written DaggerAppComponent builds the bindings they would
// have contributed itself, so the component keeps every module the tree declares.

        relationbanner.RelationBannerBindingModule.class,
        auth.AuthModule.class,
        app.notification.di.NotificationDataSourceModule.class,
        profileselect.ProfileSelectModule.class,
        timeline.TimelineModule.class,
        app.tv.di.TvContentModule.class,
        layout.LayoutBindingModule.class, layout.LayoutDataModule.class,
        app.webview2.WebViewStarterModule.class
