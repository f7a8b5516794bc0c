/*
 * Wraps an input stream and counts the bytes consumed through peek, skip and the array read, so
 * position() reports the offset since the last reset.
 */
package io.bytes;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class CountingRewindableStream extends FilterInputStream implements Rewindable {
	public int bytesRead;

	public CountingRewindableStream(InputStream stream) {
		super(stream);

		try {
			// Any IOException, such as from a stream without mark support, is ignored.
			stream.reset();
		} catch (IOException ignored) {
		}

	}

	@Override
	public byte peek() throws IOException {
		byte value = (byte)read();
		// Single-byte read() does not go through the counting array read, so the byte is counted
		// here. The byte is consumed, not left in the stream.
		bytesRead++;
		return value;
	}

	@Override
	public int position() {
		return bytesRead;
	}

	@Override
	public int read(byte[] buffer, int offset, int length) throws IOException {
		int read = super.read(buffer, offset, length);
		// An end-of-stream -1 adds nothing.
		bytesRead += Math.max(0, read);
		return read;
	}

	@Override
	public synchronized void reset() throws IOException {
		super.reset();
		bytesRead = 0;
	}

	@Override
	public long skip(long count) throws IOException {
		long remaining = count;

		while(remaining > 0L) {
			long skipped = super.skip(remaining);
			if (skipped > 0L) {
				remaining -= skipped;
			} else {
				// skip made no progress: read one byte to detect end of stream
				if (super.read() == -1) {
					break;
				}

				--remaining;
			}
		}

		// Counts only what was actually skipped. For example, count 10 reaching end of stream
		// after 6 bytes leaves remaining 4, so both bytesRead and the result grow by 6.
		bytesRead = (int)((long)bytesRead + (count - remaining));
		return count - remaining;
	}

	@Override
	public InputStream toInputStream() throws IOException {
		return this;
	}
}
