package app.local;

import io.reactivex.Single;

public interface RemotePageDao {

    Single<RemotePage> get(String pageType);

    void insert(RemotePage page);

    /**
     * delete returns an lv.c_2 handle, while deleteByPageType runs directly.
     */
    lv.c_2 delete(final String pageType);

    void deleteByPageType(String pageType);
}
