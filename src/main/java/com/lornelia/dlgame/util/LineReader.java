/*
 * Reads LF-terminated lines from a stream through its own byte buffer, dropping a CR just before
 * each LF. Lines that cross a refill are gathered in a LineBuffer. Reads and close lock on the
 * stream, and after close any readLine throws IOException.
 */
package com.lornelia.dlgame.util;

import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

class LineReader implements Closeable {

    private final InputStream in;
    final Charset charset;
    private byte[] buf;
    private int pos;
    private int limit;


    public LineReader(InputStream in, int size, Charset charset) {
        if (in == null || charset == null) {
            throw new NullPointerException();
        }
        if (size < 0) {
            throw new IllegalArgumentException("capacity <= 0");
        }

        // Only the charset equal to CharsetConstants.DEFAULT_CHARSET is accepted. Others throw
        // here.
        if (!(charset.equals(CharsetConstants.DEFAULT_CHARSET))) {
            throw new IllegalArgumentException("Unsupported encoding");
        }

        this.in = in;
        this.charset = charset;
        buf = new byte[size];
    }

    public LineReader(InputStream in, Charset charset) {
        this(in, 8192, charset);
    }

    private void fillBuffer() throws IOException {
        int result = in.read(buf, 0, buf.length);
        // End of stream throws EOFException instead of returning a marker. The bytes already
        // gathered for an unterminated last line are not returned.
        if (result == -1) {
            throw new EOFException();
        }
        pos = 0;
        limit = result;
    }

    public String readLine() throws IOException {
        // Read the next line delimited by LF. The returned String will not include the LF or a CR right before it.
        synchronized (in) {
            if (buf == null) {
                throw new IOException("LineReader is closed");
            }

            // An empty buffer is refilled before scanning. At end of stream the EOFException from
            // the refill reaches the caller.
            if (pos >= limit) {
                fillBuffer();
            }

            for (int i = pos; i != limit; ++i) {
                if (buf[i] == '\n') {
                    // The CR check is made only when the LF is not the first byte of the line, so
                    // it never looks at the previous line's bytes. For "hi\r\n" with pos 0, the LF
                    // is at 3 and byte 2 is CR, so the line is "hi".
                    int lineEnd = (i != pos && buf[i - 1] == '\r') ? (i - 1) : i;
                    String res = new String(buf, pos, lineEnd - pos, charset.name());
                    pos = i + 1;
                    return res;
                }
            }

            // No LF is left in the buffer, so the rest moves into an overflow buffer sized to that
            // remainder plus 80 bytes.
            LineBuffer out = new LineBuffer(this, (limit - pos) + 80);
            while (true) {
                out.write(buf, pos, limit - pos);
                // Set before each refill so that, if fillBuffer throws at end of stream,
                // isEndOfStream reports true.
                limit = -1;

                fillBuffer();

                for (int i = pos; i != limit; ++i) {
                    if (buf[i] == '\n') {
                        if (i != pos) {
                            out.write(buf, pos, i - pos);
                        }
                        // A CR before the LF is stripped by LineBuffer.toString, not here.
                        pos = i + 1;
                        return out.toString();
                    }
                }
            }
        }
    }

    public boolean isEndOfStream() {
        return limit == -1;
    }

    @Override
    public void close() throws IOException {
        // buf doubles as the open flag, so the stream is closed only once.
        synchronized (in) {
            if (buf != null) {
                buf = null;
                in.close();
            }
        }
    }
}
