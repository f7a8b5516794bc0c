/*
 * Dagger module installed in the singleton component that declares no bindings of its own and only
 * brings in DownloadModule's bindings.
 */
package di;

import app.di2.DownloadModule;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(includes = {DownloadModule.class})
@InstallIn(value = {SingletonComponent.class})
@OriginatingElement(topLevelClass = DownloadModule.class)
public final class ApiModule {
    public ApiModule() {
        super();
    }

}
