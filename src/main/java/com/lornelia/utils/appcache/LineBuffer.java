/*
 * Collects a line that spans several buffer fills; toString drops one trailing carriage return and
 * decodes with the reader's charset.
 */
package com.lornelia.utils.appcache;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

class LineBuffer extends ByteArrayOutputStream {
    final LineReader reader;

    LineBuffer(LineReader reader2, int initialSize) {
        super(initialSize);
        this.reader = reader2;
    }

    @Override
    public String toString() {
        int length;
        // Only a final byte 13 is dropped: bytes a, b, 13 with count 3 decode as "ab".
        if (this.count <= 0 || this.buf[this.count - 1] != 13) {
            length = this.count;
        } else {
            length = this.count - 1;
        }
        try {
            return new String(this.buf, 0, length, this.reader.charset.name());
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }
}
