/*
 * Buffer for a line that spans LineReader refills; toString decodes it with the reader's charset
 * after dropping one trailing '\r', so e.g. the 3 bytes "ab\r" give "ab".
 */
package com.lornelia.utils.cache;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

class LineOutputBuffer extends ByteArrayOutputStream {
  final LineReader reader;

  LineOutputBuffer(LineReader reader, int size) {
    super(size);
    this.reader = reader;
  }

  @Override
  public String toString() {
    int length = (count > 0 && buf[count - 1] == '\r') ? count - 1 : count;
    try {
      return new String(buf, 0, length, reader.charset.name());
    } catch (UnsupportedEncodingException e) {
      // Unreachable
      throw new AssertionError(e);
    }
  }
}
