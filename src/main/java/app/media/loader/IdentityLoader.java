/*
 * Provides a Glide loader whose data is the model object itself, so a model already in its final
 * form passes through the load pipeline unchanged. The factory and the loader are shared
 * singletons; their unchecked casts work for any type argument because neither holds state of that
 * type. Each load pairs an ObjectSignature of the model, used as the key, with an IdentityFetcher
 * that delivers the model at once.
 */
package app.media.loader;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import signature.ObjectSignature;

// Hands the model itself back as the loaded data.
public class IdentityLoader<Model> implements ModelLoader<Model, Model> {
    public static final IdentityLoader<?> INSTANCE = new IdentityLoader<>();

    public static class IdentityLoaderFactory<Model> implements ModelLoaderFactory<Model, Model> {
        public static final IdentityLoaderFactory<?> INSTANCE = new IdentityLoaderFactory<>();

        @Deprecated
        public IdentityLoaderFactory() {
        }

        public static <Model> IdentityLoaderFactory<Model> getInstance() {
            return (IdentityLoaderFactory<Model>) INSTANCE;
        }

        @Override
        public ModelLoader<Model, Model> build(MultiModelLoaderFactory multiFactory) {
            return IdentityLoader.getInstance();
        }

        @Override
        public void teardown() {
        }
    }

    public static final class IdentityFetcher<Model> implements DataFetcher<Model> {
        public final Model model;

        public IdentityFetcher(Model model) {
            this.model = model;
        }

        @Override
        public void loadData(Priority priority, DataFetcher.DataCallback<? super Model> callback) {
            // The callback fires on the calling thread before loadData returns, since there is
            // nothing to fetch; this is why cleanup and cancel have nothing to release or stop.
            callback.onDataReady(this.model);
        }

        @Override
        public void cleanup() {
        }

        @Override
        public void cancel() {
        }

        @Override
        public Class<Model> getDataClass() {
            // The reported data class is the model's runtime class, so a subclass instance reports
            // the subclass rather than Model.
            return (Class<Model>) this.model.getClass();
        }

        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }
    }

    @Deprecated
    public IdentityLoader() {
    }

    public static <T> IdentityLoader<T> getInstance() {
        return (IdentityLoader<T>) INSTANCE;
    }

    @Override
    public ModelLoader.LoadData<Model> buildLoadData(Model model, int width, int height, Options options) {
        return new ModelLoader.LoadData<>(new ObjectSignature(model), new IdentityFetcher(model));
    }

    @Override
    public boolean handles(Model model) {
        return true;
    }
}
