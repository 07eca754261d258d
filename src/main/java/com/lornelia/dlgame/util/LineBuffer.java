/*
 * Growable byte buffer that LineReader uses when a line spans more than one refill. It decodes its
 * contents with the reader's charset, minus a final carriage return.
 */
package com.lornelia.dlgame.util;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

class LineBuffer extends ByteArrayOutputStream {

    final LineReader reader;

    LineBuffer(LineReader reader, int size) {
        super(size);
        this.reader = reader;
    }

    @Override
    public String toString() {
        // Drops one trailing '\r' in case the CR ended one chunk and the LF started the next. The
        // bytes "ab\r" decode to "ab".
        int length = (count > 0 && buf[count - 1] == '\r') ? count - 1 : count;
        try {
            return new String(buf, 0, length, reader.charset.name());
        } catch (UnsupportedEncodingException ex) {
            throw new AssertionError(ex); // Since we control the charset this will never happen.
        }
    }
}
