/*
 * Wraps an existing File so Glide can hold it as a resource.
 */
package app.file;

import java.io.File;

import com.bumptech.glide.load.resource.SimpleResource;

public class FileDataFetcher extends SimpleResource<File> {
    public FileDataFetcher(File source) {
        super(source);
    }
}
