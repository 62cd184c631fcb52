package com.ibm.rmi.ras;

import com.ibm.CORBA.ras.ORBRas;
import com.ibm.CORBA.transport.TransportConnection;

import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;

public class Trace {
    static final String className = "com.ibm.rmi.ras.Trace";

    public static boolean split = false;

    /**
     * Dump a message. 
     * This dump the message header if requested.
     * This dump the standard header.
     * If requested, this will also dump the raw buffer.
     *
     * @param header  E.g. "ListenerThread.acceptSocket"
     * @param dumpHeader
     * @param dumpRawBuffer
     * @param buf
     * @param offset
     * @param length
     * @param conn The connection.
     */
    public static synchronized void dump(String header,
                                         boolean dumpHeader,
                                         boolean dumpRawBuffer,
                                         byte buf[], 
					 int offset,
                                         int length,
                                         TransportConnection conn) {
        // The whole dump is built in memory and then logged as one trace entry, so its lines stay
        // together in the log.
        ByteArrayOutputStream bs = new ByteArrayOutputStream();
        PrintWriter w = new PrintWriter(bs, true);

        // The leading blank line starts the dump on a fresh line in the trace output.
        w.println();

        Message msg = Message.createMessage(buf, offset, length);
        // Must be set before dumpMessage, which is the call that uses it.
        msg.setDumpMessageHeader(dumpHeader);
        w.print(header);
        msg.dumpMessage(w, conn);
        if (dumpRawBuffer) {
            msg.dumpBuffer(w);
        }

        ORBRas.orbTrcLogger.trace(8208L, className, "dump",
                                  bs.toString());
    }
}
