/*
 * Lets Glide load http and https Uris by converting each Uri to a GlideUrl and delegating to
 * whatever loader the registry builds for GlideUrl. StreamFactory asks the MultiModelLoaderFactory
 * for the GlideUrl-to-InputStream loader and wraps it, so the network fetch itself lives in that
 * delegate.
 */
package app.media.loader;

import android.net.Uri;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public class HttpUriLoader<Data> implements ModelLoader<Uri, Data> {
    public static final Set<String> SUPPORTED_SCHEMES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(new String[]{"http", "https"})));
    public final ModelLoader<GlideUrl, Data> glideUrlLoader;

    public static class StreamFactory implements ModelLoaderFactory<Uri, InputStream> {
        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new HttpUriLoader<>(multiFactory.build(GlideUrl.class, InputStream.class));
        }

        @Override
        public void teardown() {
        }
    }

    public HttpUriLoader(ModelLoader<GlideUrl, Data> urlLoader) {
        this.glideUrlLoader = urlLoader;
    }

    @Override
    public ModelLoader.LoadData<Data> buildLoadData(Uri uri, int width, int height, Options options) {
        return this.glideUrlLoader.buildLoadData(new GlideUrl(uri.toString()), width, height, options);
    }

    @Override
    public boolean handles(Uri uri) {
        // A Uri with no scheme yields null, which the set does not contain, so relative Uris are
        // rejected; matching is case-sensitive, so a scheme of "HTTP" is not accepted.
        return SUPPORTED_SCHEMES.contains(uri.getScheme());
    }
}
