/*
 * A Hilt module in the singleton component whose only job is to include ContentDetailEventModule,
 * so those bindings are application-wide.
 */
package app.di.content;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(includes = {ContentDetailEventModule.class})
@InstallIn({SingletonComponent.class})
@OriginatingElement(topLevelClass = ContentDetailEventModule.class)
public final class SingletonModule {
}
