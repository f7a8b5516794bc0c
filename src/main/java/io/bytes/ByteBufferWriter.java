/*
 * Writes bytes into one reusable little-endian heap ByteBuffer of 10,240 bytes to start.
 */
package io.bytes;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ByteBufferWriter implements ByteWriter {
   public ByteBuffer buffer;

   public ByteBufferWriter() {
      this.reset(10240);
   }

   @Override
   public int position() {
      return this.buffer.position();
   }

   @Override
   public void skip(int bytes) {
      ((Buffer) this.buffer).position(this.position() + bytes);
   }

   @Override
   public void putByte(byte value) {
      this.buffer.put(value);
   }

   @Override
   public void putBytes(byte[] value) {
      this.buffer.put(value);
   }

   @Override
   public void reset(int minBuffSize) {
      ByteBuffer current = this.buffer;
      // A smaller request keeps the current buffer, so capacity never shrinks. The clear below
      // then rewinds position to zero without zeroing the old bytes.
      if (current == null || minBuffSize > current.capacity()) {
         this.buffer = ByteBuffer.allocate(minBuffSize);
         this.buffer.order(ByteOrder.LITTLE_ENDIAN);
      }

      ((Buffer) this.buffer).clear();
   }

   @Override
   public void close() {
   }

   @Override
   public byte[] toByteArray() {
      // Returns the whole backing array, not a copy and not trimmed, so only the first position()
      // bytes were written since the last reset.
      return this.buffer.array();
   }
}
