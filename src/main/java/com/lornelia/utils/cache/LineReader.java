package com.lornelia.utils.cache;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

/**
 * Reads '\n'-terminated lines through its own buffer and drops a trailing "\r". Reads and close
 * are serialized by locking the stream.
 */
class LineReader implements Closeable {
  private final InputStream stream;
  final Charset charset;
  private byte[] buf;
  private int pos;
  private int end;

  /**
   * Constructs a new {@code LineReader} with the specified capacity and charset.
   *
   * @param stream
   *            the {@code InputStream} to read data from.
   * @param capacity
   *            the capacity of the buffer.
   * @param charset
   *            the charset used to decode data. Only {@code Charsets.DEFAULT} is supported.
   * @throws NullPointerException
   *             if {@code stream} or {@code charset} is null.
   * @throws IllegalArgumentException
   *             if {@code capacity} is negative or the specified charset
   *             is not supported.
   */
  public LineReader(InputStream stream, int capacity, Charset charset) {
    if (stream == null || charset == null) {
      throw new NullPointerException();
    }
    if (capacity < 0) {
      throw new IllegalArgumentException("capacity <= 0");
    }

    // Only Charsets.DEFAULT is accepted, whatever other charsets the platform supports.
    if (!(charset.equals(Charsets.DEFAULT))) {
      throw new IllegalArgumentException("Unsupported encoding");
    }

    this.stream = stream;
    this.charset = charset;
    buf = new byte[capacity];
  }

  /**
   * Constructs a new {@code LineReader} with the specified charset and the default capacity.
   *
   * @param stream
   *            the {@code InputStream} to read data from.
   * @param charset
   *            the charset used to decode data. Only {@code Charsets.DEFAULT} is supported.
   * @throws NullPointerException
   *             if {@code stream} or {@code charset} is null.
   * @throws IllegalArgumentException
   *             if the specified charset is not supported.
   */
  public LineReader(InputStream stream, Charset charset) {
    this(stream, 8192, charset);
  }

  /**
   * On end of stream it throws before touching pos and end, so they keep their previous values.
   */
  private void fillBuffer() throws IOException {
    int result = stream.read(buf, 0, buf.length);
    if (result == -1) {
      throw new EOFException();
    }
    pos = 0;
    end = result;
  }

  /**
   * Closes this reader. This implementation closes the underlying stream
   * and releases the buffer. Nothing happens if this reader has already been
   * closed.
   *
   * @throws IOException
   *             if an error occurs while closing the underlying stream.
   */
  @Override
  public void close() throws IOException {
    // Holding the same lock as readLine keeps close from releasing the buffer mid-read. A second
    // close finds buf null and does nothing.
    synchronized (stream) {
      if (buf != null) {
        buf = null;
        stream.close();
      }
    }
  }

  /**
   * Returns the next line from the underlying data, without line terminator.
   *
   * @return a string containing the contents of the line, not including any line-termination
   * characters.
   * @throws EOFException if the end of the data has been reached.
   * @throws IOException if the reader is closed or an error occurs while reading the underlying input stream.
   */
  public String readLine() throws IOException {
    synchronized (stream) {
      if (buf == null) {
        throw new IOException("LineReader is closed");
      }

      // The buffer is fully consumed, so it is refilled before scanning.
      if (pos >= end) {
        fillBuffer();
      }
      // Try to find LF in the buffer
      for (int i = pos; i != end; ++i) {
        if (buf[i] == '\n') {
          // A CR directly before the LF is excluded, so "ab\r\n" yields "ab".
          int lineEnd = (i != pos && buf[i - 1] == '\r') ? i - 1 : i;
          String res = new String(buf, pos, lineEnd - pos, charset.name());
          // Moving past the LF makes the next call start at the following line.
          pos = i + 1;
          return res;
        }
      }

      // Let's anticipate up to 80 characters on top of those already read
      ByteArrayOutputStream out = new LineOutputBuffer(this, (end - pos) + 80);

      while (true) {
        out.write(buf, pos, end - pos);
        // Mark unterminated line in case fillBuffer throws EOF
        end = (-1);
        fillBuffer();
        // Try to find LF
        for (int i = pos; i != end; ++i) {
          if (buf[i] == '\n') {
            // A CR that ended the previous chunk is already in out; LineOutputBuffer.toString
            // drops it.
            if (i != pos) {
              out.write(buf, pos, (i - pos));
            }
            pos = i + 1;
            return out.toString();
          }
        }
      }
    }
  }

  /**
   * Determines if the end of data has been reached.
   *
   * @return {@code true} if the end of data has been reached, false otherwise
   */
  public boolean isEndOfInput() {
    // EOF condition signified internally by setting end to -1.
    return end == -1;
  }
}
