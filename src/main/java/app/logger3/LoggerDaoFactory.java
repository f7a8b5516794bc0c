/*
 * Supplies a LogDao to Dagger's graph: each get() pulls a LoggerDatabase from the injected
 * provider and passes it to the module's provideLoggerDao. The static create and provideLoggerDao
 * entry points let callers build the factory or run the provision step directly. A null result
 * from the module becomes an exception instead of being returned.
 */
package app.logger3;

import com.lorsatra.local.logger.database.LoggerDatabase;

import app.eventlog.local.LogDao;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LoggerDaoFactory implements Factory<LogDao> {
    public final Provider<LoggerDatabase> databaseProvider;
    public final LoggerDatabaseModule module;

    public LoggerDaoFactory(LoggerDatabaseModule module, Provider<LoggerDatabase> provider) {
        this.module = module;
        this.databaseProvider = provider;
    }

    public static LoggerDaoFactory create(LoggerDatabaseModule module, Provider<LoggerDatabase> provider) {
        return new LoggerDaoFactory(module, provider);
    }

    public static LogDao provideLoggerDao(LoggerDatabaseModule module, LoggerDatabase database) {
        return Preconditions.checkNotNullFromProvides(module.provideLoggerDao(database));
    }

    @Override
    public LogDao get() {
        return provideLoggerDao(this.module, this.databaseProvider.get());
    }
}
