// Stand-in for the obfuscated HTTP server library org.a.a (a CyberGarage-style HTTP server),
// served by nanohttpd 2.3.1: the request listener. a(request) is called once per request.
package org.a.a;

public interface f {
    void a(e request);
}
