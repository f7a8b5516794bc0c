/*
 * Supplies the LoggerDatabase binding: each get() reads a Context from the provider and hands it
 * to the module's provideLoggerDatabase, and the qualifier metadata marks that Context as the
 * application context. The database it yields is the input LoggerDaoFactory expects from its own
 * provider. As in the DAO factory, a null database from the module is turned into an exception
 * instead of being returned.
 */
package app.logger3;

import android.content.Context;

import com.lorsatra.local.logger.database.LoggerDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class LoggerDatabaseFactory implements Factory<LoggerDatabase> {
    public final Provider<Context> contextProvider;
    public final LoggerDatabaseModule module;

    public LoggerDatabaseFactory(LoggerDatabaseModule module, Provider<Context> provider) {
        this.module = module;
        this.contextProvider = provider;
    }

    public static LoggerDatabaseFactory create(LoggerDatabaseModule module, Provider<Context> provider) {
        return new LoggerDatabaseFactory(module, provider);
    }

    public static LoggerDatabase provideLoggerDatabase(LoggerDatabaseModule module, Context context) {
        return Preconditions.checkNotNullFromProvides(module.provideLoggerDatabase(context));
    }

    @Override
    public LoggerDatabase get() {
        return provideLoggerDatabase(this.module, this.contextProvider.get());
    }
}
