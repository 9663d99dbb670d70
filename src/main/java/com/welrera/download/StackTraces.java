/*
 * Renders a throwable's stack trace as a string, except that an UnknownHostException anywhere in
 * the cause chain makes it return an empty string.
 */
package com.welrera.download;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.UnknownHostException;

public class StackTraces {
    public static String getStackTraceString(Throwable t) {

        // The whole cause chain is checked, so an UnknownHostException wrapped inside a
        // RuntimeException also gives an empty string. A null argument passes the loop and then
        // fails at printStackTrace.
        for (Throwable current = t; current != null; current = current.getCause()) {
            if (current instanceof UnknownHostException) {
                return "";
            }
        }
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);

        t.printStackTrace(pw);

        pw.flush();
        return sw.toString();
    }
}
