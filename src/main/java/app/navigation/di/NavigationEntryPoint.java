/*
 * Exposes a Hilt entry point on the singleton component, through which code without injection can
 * fetch the SchemeHandlerFactory.
 */
package app.navigation.di;

import app.scheme.SchemeHandlerFactory;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@EntryPoint
@InstallIn(SingletonComponent.class)
@OriginatingElement(
        topLevelClass = NavigationUriFactoryCreatorEntryPoint.class
)
public interface NavigationEntryPoint extends NavigationUriFactoryCreatorEntryPoint {

    /**
     * Redeclares the inherited accessor so it returns the SchemeHandlerFactory from the singleton
     * graph.
     */
    @Override
    SchemeHandlerFactory navigationUriFactoryCreator();
}
