/*
 * Makes a file stream rewindable by closing the current stream on reset and reopening the file,
 * which gives a fresh counter at position zero.
 */
package io.bytes;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class RewindableFileStream extends RewindableWrapper {
	public final File file;

	public RewindableFileStream(File file) throws IOException {
		super(new CountingRewindableStream(new FileInputStream(file)));
		this.file = file;
	}

	@Override
	public void reset() throws IOException {
		delegate.close();
		delegate = new CountingRewindableStream(new FileInputStream(file));
	}
}
