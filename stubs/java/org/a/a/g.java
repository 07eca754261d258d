// Stand-in for the obfuscated HTTP server library org.a.a (a CyberGarage-style HTTP server),
// served by nanohttpd 2.3.1: the response a listener posts with e.a(g).
package org.a.a;

import java.io.InputStream;

public class g {
    String contentType = "application/octet-stream";
    int statusCode = 200;
    long contentLength = -1;
    InputStream content;

    /** Sets the content type. */
    public void g(String type) {
        contentType = type;
    }

    /** Sets the status code. */
    public void c(int code) {
        statusCode = code;
    }

    /** Sets the content length in bytes. */
    public void a(long length) {
        contentLength = length;
    }

    /** Sets the stream the body is read from. */
    public void b(InputStream stream) {
        content = stream;
    }
}
