/*
 * Forwards each Rewindable call to a replaceable delegate, so subclasses can swap the delegate, as
 * RewindableFileStream does on reset.
 */
package io.bytes;

import java.io.IOException;
import java.io.InputStream;

public class RewindableWrapper implements Rewindable {
	public Rewindable delegate;

	public RewindableWrapper(Rewindable delegate) {
		this.delegate = delegate;
	}

	@Override
	public int available() throws IOException {
		return delegate.available();
	}

	@Override
	public void close() throws IOException {
		delegate.close();
	}

	@Override
	public byte peek() throws IOException {
		return delegate.peek();
	}

	@Override
	public int position() {
		return delegate.position();
	}

	@Override
	public int read(byte[] buffer, int offset, int length) throws IOException {
		return delegate.read(buffer, offset, length);
	}

	@Override
	public void reset() throws IOException {
		delegate.reset();
	}

	@Override
	public long skip(long count) throws IOException {
		return delegate.skip(count);
	}

	@Override
	public InputStream toInputStream() throws IOException {
		// Rewinds first, so the returned stream starts at the beginning. With a
		// CountingRewindableStream delegate, the delegate itself is returned.
		reset();
		return delegate.toInputStream();
	}
}
