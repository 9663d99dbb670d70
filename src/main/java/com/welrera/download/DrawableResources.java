/*
 * Names the drawable resources the module draws, as int constants in ascending value order; it holds
 * no logic, and callers inline each value at compile time.
 */
package com.welrera.download;

public final class DrawableResources {
    public static final int native_button_shape = 2131165184;
    public static final int removeads = 2131165185;
    public static final int settings = 2131165186;
    public static final int yw_game_float_menu_bg = 2131165187;
}
