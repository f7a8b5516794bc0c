/*
 * Loads local Uris for Glide by accepting the file, android.resource and content schemes and
 * pairing each Uri with a fetcher built by a UriDataFactory. The nested factories each act as both
 * the Glide ModelLoaderFactory and that UriDataFactory, passing themselves into the UriLoader they
 * build. The data type a factory declares therefore decides which ContentResolver-backed fetcher
 * opens the Uri: a stream, a ParcelFileDescriptor or an AssetFileDescriptor.
 */
package app.media.loader;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.data.AssetFileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

public class UriLoader<Data> implements ModelLoader<Uri, Data> {
    public static final Set<String> SUPPORTED_SCHEMES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(new String[]{"file", ContentResolver.SCHEME_ANDROID_RESOURCE, "content"})));
    /**
     * Strategy that maps a Uri to the fetcher that does the actual open; UriLoader never opens
     * data itself.
     */
    public final UriDataFactory<Data> uriDataFactory;

    public static final class AssetFileDescriptorUriFactory implements ModelLoaderFactory<Uri, AssetFileDescriptor>, UriDataFactory<AssetFileDescriptor> {
        /**
         * Shared by every fetcher this factory creates; each fetcher opens its Uri through it.
         */
        public final ContentResolver resolver;

        public AssetFileDescriptorUriFactory(ContentResolver resolver) {
            this.resolver = resolver;
        }

        @Override
        public DataFetcher<AssetFileDescriptor> build(Uri uri) {
            return new AssetFileDescriptorLocalUriFetcher(this.resolver, uri);
        }

        @Override
        public ModelLoader<Uri, AssetFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
            return new UriLoader<>(this);
        }

        @Override
        public void teardown() {
        }
    }

    public static class ParcelFileDescriptorUriFactory implements ModelLoaderFactory<Uri, ParcelFileDescriptor>, UriDataFactory<ParcelFileDescriptor> {
        public final ContentResolver resolver;

        public ParcelFileDescriptorUriFactory(ContentResolver resolver) {
            this.resolver = resolver;
        }

        @Override
        public DataFetcher<ParcelFileDescriptor> build(Uri uri) {
            return new FileDescriptorLocalUriFetcher(this.resolver, uri);
        }

        @Override
        public ModelLoader<Uri, ParcelFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
            return new UriLoader<>(this);
        }

        @Override
        public void teardown() {
        }
    }

    /**
     * Separates choosing a fetcher for a Uri from the ModelLoader contract, so one UriLoader class
     * serves all three data types.
     */
    public interface UriDataFactory<Data> {
        DataFetcher<Data> build(Uri uri);
    }

    public static class StreamUriFactory implements ModelLoaderFactory<Uri, InputStream>, UriDataFactory<InputStream> {
        public final ContentResolver resolver;

        public StreamUriFactory(ContentResolver resolver) {
            this.resolver = resolver;
        }

        @Override
        public DataFetcher<InputStream> build(Uri uri) {
            return new StreamLocalUriFetcher(this.resolver, uri);
        }

        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new UriLoader<>(this);
        }

        @Override
        public void teardown() {
        }
    }

    public UriLoader(UriDataFactory<Data> uriDataFactory) {
        this.uriDataFactory = uriDataFactory;
    }

    @Override
    public ModelLoader.LoadData<Data> buildLoadData(Uri uri, int width, int height, Options options) {
        // The cache key wraps the Uri itself, so two requests for the same Uri share a key
        // whatever width, height or options they ask for, and none of those reach the fetcher.
        return new ModelLoader.LoadData<>(new ObjectKey(uri), this.uriDataFactory.build(uri));
    }

    @Override
    public boolean handles(Uri uri) {
        // Any other scheme, such as http, or a Uri with no scheme, is left for other loaders.
        return SUPPORTED_SCHEMES.contains(uri.getScheme());
    }
}
