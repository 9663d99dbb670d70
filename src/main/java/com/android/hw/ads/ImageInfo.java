package com.android.hw.ads;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;

// What FloatAdController is built from: the activity, the bubble's logo, whether menu icons get a round back,
// the bubble's back colour, the menu background, the menu items (AdCreative) and the item-click listener.
public final class ImageInfo {
    public Activity activity;
    public Bitmap bitmap;
    public boolean loaded;
    public int index;
    public Drawable icon;
    public ArrayList callbacks;
    public ItemPickerDialog loader;
}
