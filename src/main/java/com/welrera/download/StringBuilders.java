/*
 * Appends text and then tail to the caller's builder, which is changed in place, and returns the
 * builder's whole contents.
 */
package com.welrera.download;

public final class StringBuilders {
    public static String appendAndBuild(StringBuilder builder, String text, String tail) {
        builder.append(text);
        builder.append(tail);
        return builder.toString();
    }
}
