/*
 * Pairs an int array with index constants into it.
 */
package com.welrera.download;

public final class CircleImageViewStyleable {
    /**
     * The array is not a compile-time constant but the indexes are:
     * CircleImageView_civ_border_width = 2 selects CircleImageView[2], which is 2130903278.
     */
    public static final int[] CircleImageView = new int[]{2130903276, 2130903277, 2130903278, 2130903279, 2130903280};
    public static final int CircleImageView_civ_border_color = 0;
    public static final int CircleImageView_civ_border_overlay = 1;
    public static final int CircleImageView_civ_border_width = 2;
    public static final int CircleImageView_civ_circle_background_color = 3;
    public static final int CircleImageView_civ_fill_color = 4;

}
