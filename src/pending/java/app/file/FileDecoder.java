package app.file;

import java.io.File;

import decoder.DecodeOptions;
import decoder.SourceDecoder;

import resource.Resource;

/**
 * Decodes a File to itself.
 */
public class FileDecoder implements SourceDecoder<File, File> {
    @Override
    public boolean handles(File source, DecodeOptions options) {
        // Accepts every source, so this decoder never declines a file.
        return true;
    }

    @Override
    public Resource<File> decode(File source, int width, int height, DecodeOptions options) {
        return new FileDataFetcher(source);
    }
}
