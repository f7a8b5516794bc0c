package app.local;

import io.reactivex.Single;

public interface RemotePageDao {

    Single<RemotePage> get(String pageType);

    void insert(RemotePage page);

    /**
     * delete returns an io.reactivex.Completable handle, while deleteByPageType runs directly.
     */
    io.reactivex.Completable delete(final String pageType);

    void deleteByPageType(String pageType);
}
