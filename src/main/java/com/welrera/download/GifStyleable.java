/*
 * Two int arrays with index constants: GifTextureView_isOpaque = 1 selects GifTextureView[1],
 * 2130903373, and GifView has a single element, at index 0.
 */
package com.welrera.download;

public final class GifStyleable {
    public static final int[] GifTextureView = new int[]{2130903344, 2130903373};
    public static final int GifTextureView_gifSource = 0;
    public static final int GifTextureView_isOpaque = 1;
    public static final int[] GifView = new int[]{2130903342};
    public static final int GifView_freezesAnimation = 0;
}
