/*
 * Starts the servlet at most once per JVM and returns its address; start is synchronized, so
 * concurrent callers share one server.
 */
package com.ibm.landp.test.servlet;

import java.net.InetSocketAddress;
import java.net.URL;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;

/** LANDPProxyServlet in an embedded Jetty on 127.0.0.1 (a free port), mapped as in web.xml. */
public class ProxyServletContainer {

  /**
   * Set only after server.start succeeds, so a failed start leaves it null and the next call tries
   * again.
   */
  private static URL url;

  public static synchronized URL start() throws Exception {
    if (url == null) {
      Server server = new Server(new InetSocketAddress("127.0.0.1", 0));
      ServletContextHandler context = new ServletContextHandler();
      context.addServlet(LANDPProxyServlet.class, "/LANDPProxyServlet");
      server.setHandler(context);
      server.start();
      // Port 0 was asked for, so the real port is read back from the connector after start.
      int port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
      url = new URL("http://127.0.0.1:" + port + "/LANDPProxyServlet");
    }
    return url;
  }
}
