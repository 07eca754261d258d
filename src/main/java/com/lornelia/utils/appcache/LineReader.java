/*
 * Reads text lines from an InputStream through its own byte buffer, ending each at byte 10 and
 * dropping one carriage return before it. readLine first searches the buffered bytes; if no line
 * end is there it moves them into a LineBuffer and refills until one appears. Reads and close lock
 * on the source stream, and a null buffer marks the reader closed.
 */
package com.lornelia.utils.appcache;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

class LineReader implements Closeable {
    final Charset charset;
    private byte[] buf;
    private int end;
    private int pos;
    private final InputStream source;

    public LineReader(InputStream in, Charset charset2) {
        this(in, 8192, charset2);
    }

    public LineReader(InputStream in, int capacity, Charset charset2) {
        if (in == null || charset2 == null) {
            // Only Charsets.SUPPORTED_CHARSET is accepted; a null stream or charset throws
            // NullPointerException.
            throw new NullPointerException();
        } else if (capacity < 0) {
            throw new IllegalArgumentException("capacity <= 0");
        } else if (!charset2.equals(Charsets.SUPPORTED_CHARSET)) {
            throw new IllegalArgumentException("Unsupported encoding");
        } else {
            this.source = in;
            this.charset = charset2;
            this.buf = new byte[capacity];
        }
    }

    /**
     * Reads up to a full buffer and resets pos to 0; at end of stream it throws EOFException and
     * leaves pos and end as they were.
     */
    private void fill() throws IOException {
        int result = this.source.read(this.buf, 0, this.buf.length);
        if (result != -1) {
            this.pos = 0;
            this.end = result;
            return;
        }
        throw new EOFException();
    }

    /**
     * No null is returned at end of input: EOFException comes out of fill, and bytes after the
     * last newline are never returned as a line.
     */
    public String readLine() throws IOException {
        synchronized (this.source) {
            if (this.buf == null) {
                throw new IOException("LineReader is closed");
            }
            if (this.pos >= this.end) {
                fill();
            }
            // Fast path: the whole line is already in the buffer
            for (int lineEnd = this.pos; lineEnd != this.end; lineEnd++) {
                if (this.buf[lineEnd] == 10) {
                    int lineLength = lineEnd - this.pos;
                    if (lineEnd != this.pos && this.buf[lineEnd - 1] == 13) {
                        lineLength--;
                    }
                    String res = new String(this.buf, this.pos, lineLength, this.charset.name());
                    this.pos = lineEnd + 1;
                    return res;
                }
            }
            // The line spans several reads; collect it chunk by chunk
            ByteArrayOutputStream out = new LineBuffer(this, (this.end - this.pos) + 80);
            while (true) {
                out.write(this.buf, this.pos, this.end - this.pos);
                // end is set to -1 before refilling, so if fill hits end of stream, isEof reports
                // true.
                this.end = -1;
                fill();
                for (int lineEnd = this.pos; lineEnd != this.end; lineEnd++) {
                    if (this.buf[lineEnd] == 10) {
                        if (lineEnd != this.pos) {
                            out.write(this.buf, this.pos, lineEnd - this.pos);
                        }
                        this.pos = lineEnd + 1;
                        // A carriage return left at the end of the previous chunk is still
                        // stripped, since LineBuffer.toString removes a trailing 13 from the
                        // joined bytes.
                        return out.toString();
                    }
                }
            }
        }
    }

    public boolean isEof() {
        return this.end == -1;
    }

    @Override
    public void close() throws IOException {
        synchronized (this.source) {
            if (this.buf != null) {
                this.buf = null;
                this.source.close();
            }
        }
    }
}
