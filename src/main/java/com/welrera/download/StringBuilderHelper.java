/*
 * Creates a new StringBuilder whose contents start with the given text.
 */
package com.welrera.download;

public final class StringBuilderHelper {
    public static StringBuilder newBuilder(String text) {
        StringBuilder builder = new StringBuilder();
        builder.append(text);
        return builder;
    }
}
