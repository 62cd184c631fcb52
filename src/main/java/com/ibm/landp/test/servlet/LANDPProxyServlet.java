/*
 * Relays LANDP requests, posted over HTTP as serialized objects, to RmtReq instances kept per
 * client. Each POST starts with an Integer request code: register creates and registers an RmtReq
 * and replies with a new Integer key, send looks that key up and forwards a Cprb, and unregister
 * drops the key. The client table and the key counter are shared by all request threads under
 * separate locks. Each reply is one serialized object, either a result or an exception.
 */
package com.ibm.landp.test.servlet;

import com.ibm.landp.BadRouterRCException;
import com.ibm.landp.BadServerRCException;
import com.ibm.landp.Cprb;
import com.ibm.landp.LandpCommunicationException;
import com.ibm.landp.LandpException;
import com.ibm.landp.RmtReq;

import java.io.IOException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Hashtable;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * This is a servlet that can be used on a web server as a proxy between the Java-based LANDP
 * middleware and the server that an ESVPC transaction needs to go to.  Clients talk to it
 * through ProxyRequest, which posts a request code followed by the request's objects.
 */
public class LANDPProxyServlet extends HttpServlet {
  /**
   * Maps keys handed out at register to their RmtReq; every access synchronizes on the table
   * itself.
   */
  Hashtable clients;
  /**
   * Next key to hand out, read and advanced under the servlet's lock so concurrent registers never
   * share a key: the first client gets 0 and the counter becomes 1.
   */
  Integer idCount = new Integer(0);
  static final int REGISTER = 0;
  static final int SEND = 1;
  static final int UNREGISTER = 2;
  // only what ProxyRequest posts: request codes and keys (Integer) and request blocks (Cprb)
  static final ObjectInputFilter REQUEST_CLASSES =
    ObjectInputFilter.Config.createFilter("java.lang.Integer;java.lang.Number;com.ibm.landp.Cprb;!*");
  
  public void doPost(HttpServletRequest req, HttpServletResponse res)
    throws ServletException, IOException {
    
    ObjectInputStream in = new ObjectInputStream(req.getInputStream());
    // Set before the first readObject, so any class outside the filter is rejected and ends in the
    // catch-all below.
    in.setObjectInputFilter(REQUEST_CLASSES);
    ObjectOutputStream out = new ObjectOutputStream(res.getOutputStream());
      
    try {
      // Unboxing cast; a null or non-Integer code also falls to the catch-all.
      switch ((Integer)in.readObject()) {
        case REGISTER:
          RmtReq rmtReq = new RmtReq(1);
          try {
            rmtReq.register();
            Integer keyNext = null;
            synchronized (this) {
              keyNext = idCount;
              idCount = new Integer(idCount.intValue() + 1);
            }

            // The key is stored only after register succeeded, so a failed registration leaves no
            // entry.
            synchronized (clients) {
              clients.put(keyNext, rmtReq);
            }

            out.writeObject(keyNext);
            
          } catch (LandpCommunicationException ex) {
            ex.printStackTrace();
            out.writeObject(ex);
          }
          break;
        case SEND:
          Integer key = (Integer)in.readObject();
          boolean found=false;

          RmtReq rmtReqSend = null;
          // Only the lookup is locked; send runs outside it, so one client's slow send does not
          // block others.
          synchronized (clients) {
            rmtReqSend = (RmtReq)clients.get(key);
            if (rmtReqSend != null) found=true;
          }

          if (found) {
            // The Cprb is read only for a known client and is left unread otherwise.
            Cprb cprbin = (Cprb)in.readObject();
        
            rmtReqSend.setCprb(cprbin);
  
            try {
              out.writeObject(rmtReqSend.send());
            } catch (BadRouterRCException ex) {
              out.writeObject(ex);
              ex.printStackTrace();
            } catch (LandpCommunicationException ex) {
              out.writeObject(ex);
              ex.printStackTrace();
            } catch (BadServerRCException ex) {
              ex.printStackTrace();
              // On a bad server return code the client gets the request's current Cprb instead of
              // the exception.
              out.writeObject(rmtReqSend.getCprb());
            }
          } else {
            out.writeObject(new LandpCommunicationException("Client not recognized by LandpProxyServlet"));
          }
          break;
        case UNREGISTER:
          Integer keyUnreg = (Integer)in.readObject();
          synchronized (clients) {
            if (clients.containsKey(keyUnreg)) {
              RmtReq rmtReqUnreg = (RmtReq)clients.get(keyUnreg);
              try {
                boolean b = rmtReqUnreg.unregister();
                // Removed only when unregister returns normally; on an exception the entry stays
                // registered.
                clients.remove(keyUnreg);
                out.writeObject(new Boolean(b));
              } catch (LandpCommunicationException ex) {
                ex.printStackTrace();
                out.writeObject(ex);
              }
            } else {
              out.writeObject(new LandpCommunicationException("Client not recognized by LandpProxyServlet"));
            }
          }
          break;
        default:
          out.writeObject(new LandpCommunicationException("Unknown request received by LANDPProxyServlet"));
      } // end switch that reads the request code
    } catch (Exception ex) { // a catch-all type catch block
      // LANDP exceptions pass through unchanged; any other failure is wrapped with its text, so
      // clients only receive LANDP exception types.
      out.writeObject(ex instanceof LandpException ? ex : new LandpCommunicationException(ex.toString()));
    }

    in.close();
    out.close();
  }

  public void init(ServletConfig config) 
    throws ServletException {
    super.init(config);
    // doPost relies on this table, so it must exist before any request is served.
    clients = new Hashtable();
  }
}
