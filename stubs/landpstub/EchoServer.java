package landpstub;

import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * Stand-in test server for the request tester (Esvpcprb) and the proxy servlet, named in the
 * settings as server.ECHO=echo: EC replies with the request parm and data as they came; RC
 * replies with the request data and the server return code named by the first two characters of
 * the request parm (e.g. "P5"); other functions get P1.
 */
public class EchoServer implements Router.Server {

  public EchoServer(String name, Properties settings) {
  }

  public long serve(Router.Request r) {
    switch (r.function) {
      case "EC":
        r.replyParm(r.qparm);
        r.replyData(r.qdata);
        return 0;
      case "RC":
        if (r.qparm.length < 2)
          return Router.rc("P2");
        r.replyData(r.qdata);
        return Router.rc(new String(r.qparm, 0, 2, StandardCharsets.ISO_8859_1));
      default:
        return Router.rc("P1");
    }
  }
}
