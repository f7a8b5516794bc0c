package app.file;

import java.io.File;

import holder.ValueResource;

/**
 * Resource whose value is the given File, unchanged.
 */
public class FileDataFetcher extends ValueResource<File> {
    public FileDataFetcher(File source) {
        super(source);
    }
}
