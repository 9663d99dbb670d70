/*
 * Fills four integer lists from a text config. The text is split into sections, each section into
 * a key and a value block, and each block into entries that are trimmed and parsed as integers. A
 * section whose key equals one of the first four decoded key constants replaces that key's list,
 * and any other key is ignored. The shared instance comes from SharedHolder.shared.
 */
package com.android.hw.ads;

import android.text.TextUtils;

import java.util.ArrayList;

public final class IdListConfig {
    /**
     * The key constants and the three separators used by parse are decoded when the class loads or
     * at each split call, never hard-coded in the comparison.
     */
    public static final String keyOne = XorDecoder.xorDecrypt(new byte[]{}, new byte[]{});
    public static final String keyTwo = XorDecoder.xorDecrypt(new byte[]{}, new byte[]{});
    public static final String keyThree = XorDecoder.xorDecrypt(new byte[]{}, new byte[]{});
    public static final String keyFour = XorDecoder.xorDecrypt(new byte[]{}, new byte[]{});
    public static final String keyFive = XorDecoder.xorDecrypt(new byte[]{}, new byte[]{});
    public static final String keySix = XorDecoder.xorDecrypt(new byte[]{}, new byte[]{});
    public static final String keySeven = XorDecoder.xorDecrypt(new byte[]{}, new byte[]{});
    public static final String keyEight = XorDecoder.xorDecrypt(new byte[]{}, new byte[]{});

    /**
     * The lists are final raw ArrayLists holding Integer values, so parse clears and refills them
     * in place and any reference held elsewhere sees the new contents.
     */
    public final ArrayList keyOneIds = new ArrayList<>();
    public final ArrayList keyThreeIds = new ArrayList<>();
    public final ArrayList keyTwoIds = new ArrayList<>();
    public final ArrayList keyFourIds = new ArrayList<>();

    public static IdListConfig getInstance() {
        return SharedHolder.shared;
    }

    public final void parse(String configText) {
        try {
            // Null or empty text leaves all four lists unchanged.
            if (TextUtils.isEmpty(configText)) {
                return;
            }

            String[] sectionArray = configText.split(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}));
            if (sectionArray == null || sectionArray.length <= 0) {
                return;
            }

            for (String section : sectionArray) {
                if (!TextUtils.isEmpty(section)) {
                    String[] kv = section.split(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}));
                    // A section needs at least a key and a value block; text after a second key
                    // separator in the same section is dropped, since only kv[1] is read.
                    if (kv != null && kv.length >= 2) {
                        String key = kv[0];
                        String valueBlock = kv[1];
                        // String.split drops trailing empty entries, but empty entries between
                        // separators survive and are skipped by the isEmpty checks below.
                        String[] entries = valueBlock.split(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}));

                        if (entries != null && entries.length > 0) {
                            if (keyOne.equals(key)) {
                                // A list is cleared only when its key appears, so lists for keys
                                // absent from the text keep their old values, and a key given
                                // twice keeps only the later section's entries.
                                this.keyOneIds.clear();
                                for (String entry : entries) {
                                    if (!TextUtils.isEmpty(entry)) {
                                        // Integer.valueOf throws NumberFormatException on a
                                        // non-numeric entry; the outer catch then ends parsing,
                                        // leaving this list partly filled and later sections
                                        // unread.
                                        this.keyOneIds.add(Integer.valueOf(entry.trim()));
                                    }
                                }
                            } else if (keyTwo.equals(key)) {
                                this.keyTwoIds.clear();
                                for (String entry : entries) {
                                    if (!TextUtils.isEmpty(entry)) {
                                        this.keyTwoIds.add(Integer.valueOf(entry.trim()));
                                    }
                                }
                            } else if (keyThree.equals(key)) {
                                this.keyThreeIds.clear();
                                for (String entry : entries) {
                                    if (!TextUtils.isEmpty(entry)) {
                                        this.keyThreeIds.add(Integer.valueOf(entry.trim()));
                                    }
                                }
                            } else if (keyFour.equals(key)) {
                                this.keyFourIds.clear();
                                for (String entry : entries) {
                                    if (!TextUtils.isEmpty(entry)) {
                                        this.keyFourIds.add(Integer.valueOf(entry.trim()));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Throwable e) {

        }
    }
}
