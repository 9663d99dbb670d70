package com.android.hw.ads;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AppDownloadButton;
import com.huawei.openalliance.ad.beans.metadata.MetaData;

import java.lang.reflect.Field;

public abstract class MetaDataUtil {

    // The SDK keeps the ad's MetaData in a private field of the ad object: find it by its type.
    public static MetaData getMetaData(Object ad) {
        if (ad == null) {
            return null;
        }
        try {
            for (Class<?> cls = ad.getClass(); cls != null && cls != Object.class; cls = cls.getSuperclass()) {
                for (Field field : cls.getDeclaredFields()) {
                    if (field.getType() == MetaData.class) {
                        field.setAccessible(true);
                        return (MetaData) field.get(ad);
                    }
                }
            }
        } catch (Throwable t) {
        }
        return null;
    }

    public static String getTitle(MetaData metaData) {
        return metaData.getTitle();
    }

    public static String getDescription(MetaData metaData) {
        return metaData.getDescription();
    }

    // Frames the banner: a top-to-bottom gradient of topColor/bottomColor with a border of borderColor
    // (0 leaves a part transparent). With the ad view given, the border is kept clear of the ad by padding.
    public static View buildAdView(ViewGroup frame, View adView, Drawable background, int gravity, int borderColor, int topColor, int bottomColor) {
        if (background == null) {
            GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{topColor, bottomColor});
            drawable.setStroke(DisplayUtils.dpToPx(frame.getContext(), 1.0f), borderColor);
            background = drawable;
        }
        frame.setBackground(background);
        if (adView != null) {
            int padding = DisplayUtils.dpToPx(frame.getContext(), 1.0f);
            frame.setPadding(padding, padding, padding, padding);
        }
        ViewGroup.LayoutParams params = frame.getLayoutParams();
        if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = gravity;
        }
        return frame;
    }

    // Puts the view into a full-width layer of its own, where it keeps the given gravity.
    public static View wrapView(Activity activity, View view, int gravity) {
        try {
            FrameLayout wrapper = new FrameLayout(activity);
            wrapper.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
            AdController.detachView(view);
            wrapper.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
            return wrapper;
        } catch (Throwable t) {
            return null;
        }
    }

    // Depth-first search of the (native) view's tree, at most maxDepth levels down.
    public static AppDownloadButton findDownloadButton(ViewGroup group, int maxDepth) {
        if (group == null || maxDepth <= 0) {
            return null;
        }
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof AppDownloadButton) {
                return (AppDownloadButton) child;
            }
            if (child instanceof ViewGroup) {
                AppDownloadButton button = findDownloadButton((ViewGroup) child, maxDepth - 1);
                if (button != null) {
                    return button;
                }
            }
        }
        return null;
    }
}
