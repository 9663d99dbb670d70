/*
 * Holds one process-wide list of integers parsed from comma-separated text; getPosition returns
 * the first of them. parse replaces the list only when every non-blank entry is a valid integer,
 * so empty input or any bad entry leaves the previous list as it was.
 */
package com.android.hw.ads;

import android.text.TextUtils;

import java.util.ArrayList;

/**
 * 在线参数中的附加 ID 列表（以逗号分隔的整数），第一个为悬浮窗默认位置
 */
public final class ExtraIdConfig {
    public static final ExtraIdConfig instance = new ExtraIdConfig();

    public final ArrayList<Integer> ids = new ArrayList<>();

    public static ExtraIdConfig getInstance() {
        return instance;
    }

    public final void parse(String configText) {
        if (TextUtils.isEmpty(configText)) {
            return;
        }
        ArrayList<Integer> parsed = new ArrayList<>();
        try {
            // For example " 3, ,7" gives [3, 7], because spaces are trimmed and blank pieces are
            // skipped.
            for (String entry : configText.split(",")) {
                if (!TextUtils.isEmpty(entry.trim())) {
                    parsed.add(Integer.valueOf(entry.trim()));
                }
            }
        } catch (Throwable e) {
            return;
        }
        // The list is built locally and swapped under the lock, so a reader never sees it half
        // filled.
        synchronized (this.ids) {
            this.ids.clear();
            this.ids.addAll(parsed);
        }
    }

    public final int getPosition() {
        synchronized (this.ids) {
            // -1 when nothing has been parsed yet, or when the last text held only commas and
            // spaces.
            return this.ids.isEmpty() ? -1 : this.ids.get(0);
        }
    }
}
