/*
 * Lets an implementer expose and replace its ActivityHash provider.
 */
package app.activity2;

public interface HashProviderAware {
    ActivityHash getHashProvider();

    void setHashProvider(ActivityHash activityHash);
}
