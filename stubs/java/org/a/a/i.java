// Stand-in for the obfuscated HTTP server library org.a.a (a CyberGarage-style HTTP server),
// served by nanohttpd 2.3.1: the list of servers. b(port) opens a server on the loopback address
// (false when the port is taken), a(listener) adds a request listener, c() starts, d() stops,
// a() closes, a(n) returns server n.
package org.a.a;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.Vector;

public class i extends Vector<h> {

    /** Opens a server on the given port; false when the port cannot be bound. */
    public boolean b(int port) {
        String address = InetAddress.getLoopbackAddress().getHostAddress();
        ServerSocket probe = null;
        try {
            probe = new ServerSocket();
            probe.setReuseAddress(true);
            probe.bind(new InetSocketAddress(address, port));
        } catch (IOException ex) {
            return false;
        } finally {
            if (probe != null) {
                try {
                    probe.close();
                } catch (IOException ignored) {
                }
            }
        }
        add(new h(address, port));
        return true;
    }

    /** Adds a request listener to every server. */
    public void a(f listener) {
        for (h server : this) {
            server.listeners.add(listener);
        }
    }

    /** Starts every server. */
    public boolean c() {
        boolean started = true;
        for (h server : this) {
            try {
                server.start(fi.iki.elonen.NanoHTTPD.SOCKET_READ_TIMEOUT, true);
            } catch (IOException ex) {
                started = false;
            }
        }
        return started;
    }

    /** Stops every server. */
    public void d() {
        for (h server : this) {
            server.stop();
        }
    }

    /** Closes every server. */
    public void a() {
        for (h server : this) {
            if (server.wasStarted()) {
                server.stop();
            }
        }
    }

    /** Server n. */
    public h a(int n) {
        return get(n);
    }
}
