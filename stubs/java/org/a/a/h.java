// Stand-in for the obfuscated HTTP server library org.a.a (a CyberGarage-style HTTP server),
// served by nanohttpd 2.3.1: one server bound to one address and port. Each request runs the
// listeners on a worker thread; the answer they post is sent back to the client.
package org.a.a;

import fi.iki.elonen.NanoHTTPD;

import java.util.concurrent.CopyOnWriteArrayList;

public class h extends NanoHTTPD {
    private final String address;
    private final int port;
    final CopyOnWriteArrayList<f> listeners = new CopyOnWriteArrayList<f>();

    h(String address, int port) {
        super(address, port);
        this.address = address;
        this.port = port;
    }

    /** The bind address. */
    public String b() {
        return address;
    }

    /** The bind port. */
    public int c() {
        return port;
    }

    @Override
    public Response serve(IHTTPSession session) {
        final e request = new e(session);
        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    for (f listener : listeners) {
                        listener.a(request);
                        if (request.answered) {
                            break;
                        }
                    }
                } finally {
                    if (!request.answered) {
                        request.answered = true;
                        try {
                            request.handoff.put(newFixedLengthResponse(Response.Status.NOT_FOUND,
                                    MIME_PLAINTEXT, "Not Found"));
                        } catch (InterruptedException ex) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
            }
        }, "org.a.a.request");
        worker.setDaemon(true);
        worker.start();
        try {
            return request.handoff.take();
        } catch (InterruptedException ex) {
            Thread.currentThread().interrupt();
            return newFixedLengthResponse(Response.Status.INTERNAL_ERROR, MIME_PLAINTEXT, "");
        }
    }
}
