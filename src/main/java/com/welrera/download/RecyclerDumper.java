/*
 * Appends the text RecyclerView.exceptionLabel() returns to the caller's builder, which keeps that
 * text, and returns the builder's whole contents; a null argument throws NullPointerException.
 */
package com.welrera.download;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerDumper {
    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder sb){
        sb.append(recyclerView.exceptionLabel());
        return sb.toString();
    }
}
