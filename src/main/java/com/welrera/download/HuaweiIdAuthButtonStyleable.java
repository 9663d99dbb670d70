/*
 * One int array with index constants into it: HuaweiIdAuthButton_hwid_corner_radius = 2 selects
 * its last element, 2130903364.
 */
package com.welrera.download;

public final class HuaweiIdAuthButtonStyleable {
    public static final int[] HuaweiIdAuthButton = new int[]{2130903362, 2130903363, 2130903364};
    public static final int HuaweiIdAuthButton_hwid_button_theme = 0;
    public static final int HuaweiIdAuthButton_hwid_color_policy = 1;
    public static final int HuaweiIdAuthButton_hwid_corner_radius = 2;

}
