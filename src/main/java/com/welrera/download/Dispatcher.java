/*
 * Declares a marker interface with no methods, typed by the value a dispatcher works with.
 */
package com.welrera.download;

public interface Dispatcher<T> {
}
