package com.android.hw.ads;

import android.graphics.Bitmap;

import com.welrera.download.StringBuilders;

public final class AdCreative {
    public final String adId;
    public final Bitmap icon;
    public final String title;
    public final IapPurchaseCallback target;

    public AdCreative(String adId, Bitmap icon, String title, IapPurchaseCallback target) {
        this.adId = adId;
        this.icon = icon;
        this.title = title;
        this.target = target;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == null) return false;
        if (this == o) return true;
        if (o instanceof AdCreative) {
            return ((AdCreative) o).adId.equals(adId);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return adId.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndBuild(new StringBuilder()
                .append(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{})).append(adId).append('\'')
                .append(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{})).append(-1728053248)
                .append(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{})).append(-1728053248)
                .append(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{})).append(icon)
                .append(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{})), title, "'}");
    }
}
