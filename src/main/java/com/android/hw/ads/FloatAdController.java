/*
 * Builds and drives a floating bubble that is added to the activity's window and docks at the left
 * or right screen edge. The constructor reads the saved side and vertical offset from shared
 * preferences. It builds a collapsed bubble plus left and right expanded layouts, each pairing an
 * icon with a menu of ad items, then adds the bubble to the WindowManager. onTouchReleased picks
 * the nearer edge, starts a reused ValueAnimator and, on a tap, swaps the bubble for the expanded
 * layout or back. stepSnap moves the bubble toward its edge. Every view swap and move shares the
 * single windowParams, so the attached view always takes that position.
 */
package com.android.hw.ads;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import com.hw.mobilead.vip.DotImageView;
import com.hw.mobilead.vip.FloatMenuView;

import java.util.ArrayList;

public final class FloatAdController {
    public final Activity activity;
    public final WindowManager.LayoutParams windowParams;
    public static final String sideKey = XorDecoder.xorDecrypt(new byte[]{},
            new byte[]{});
    public static final String yKey = XorDecoder.xorDecrypt(new byte[]{},
            new byte[]{});
    public final int bubbleSize;
    public ValueAnimator snapAnimator;
    public final WindowManager windowManager;
    public final DotImageView bubbleView;
    public final LinearLayout leftMenuLayout;
    public final LinearLayout rightMenuLayout;

    public final ItemPickerDialog adListener;
    public final SplashCountdownTimer hideTimer;
    public final LoadedMarkTask touchHelper = new LoadedMarkTask(this);
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final LinearInterpolator interpolator = new LinearInterpolator();


    public float dragStartX;

    public float dragOffsetX;
    /**
     * Pixels that each stepSnap call moves the bubble toward the docking edge.
     */
    public int slideStep;
    public float currentX;
    public float currentY;
    /**
     * Set by every updateLayout call and cleared when snapping stops at an edge or when a release
     * is not a tap. While it is true, a release does not toggle the menu.
     */
    public boolean isDragging = false;
    public float downX;
    public float downY;
    public int dockSide = 1; // 0: docked at the left edge, 1: docked at the right edge
    public final int screenWidth;
    public ArrayList menuItems = new ArrayList();
    /**
     * True while an expanded menu layout is attached to the window in place of the bubble.
     */
    public boolean isCollapsed = false;

    /**
     * Throws IllegalArgumentException when the bitmap is null or the menu list is empty. The list
     * from imageInfo.callbacks is handed by reference to both menu views.
     */
    public FloatAdController(ImageInfo imageInfo) {
        int counterBg = imageInfo.index;
        
        boolean loaded = imageInfo.loaded;
        
        Bitmap icon = imageInfo.bitmap;
        activity = imageInfo.activity;
        adListener = imageInfo.loader;
        menuItems = imageInfo.callbacks;

        
        Drawable menuIcon = imageInfo.icon;
        

        // bubbleDp is the 50dp edge of each icon view. bubbleSize is 25dp and is used for the
        // default y and for the top clamp in updateLayout.
        int bubbleDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50.0f, activity.getResources().getDisplayMetrics());
        if (icon == null) {
            throw new IllegalArgumentException(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}));
        }
        if (menuItems.isEmpty()) {
            throw new IllegalArgumentException(XorDecoder.xorDecrypt(new byte[]{},
                    new byte[]{}));
        }

        this.windowParams = new WindowManager.LayoutParams();
        
        this.windowManager = activity.getWindowManager();
        // An application-level window; FLAG_NOT_FOCUSABLE below keeps key input with the activity
        // instead of the bubble.
        windowParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;

        screenWidth = windowManager.getDefaultDisplay().getWidth();
        int screenHeight = windowManager.getDefaultDisplay().getHeight();
        float bubblePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                25.0f, activity.getResources().getDisplayMetrics());
        
        bubbleSize = (int) bubblePx;
        windowParams.format = PixelFormat.RGBA_8888;
        windowParams.gravity = Gravity.TOP | Gravity.LEFT;
        windowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;

        // The saved side defaults to 0 and the saved y to a quarter of the free height: with
        // height 1920 and bubbleSize 75, (1920 - 75) / 2 / 2 = 461. A side of 0 puts x at 0, and
        // any other value puts it at screenWidth.
        dockSide = readInt(0, sideKey);
        int defaultY = (screenHeight - bubbleSize) / 2 / 2;
        int savedY = readInt(defaultY, yKey);
        if (dockSide == 0) {
            windowParams.x = 0;
        } else {
            windowParams.x = screenWidth;
        }
        // A saved y of 0 falls back to the default, so the bubble is never restored flush with the
        // top.
        if (savedY == 0 || savedY == defaultY) {
            windowParams.y = defaultY;
        } else {
            windowParams.y = savedY;
        }

        windowParams.alpha = 1.0f;
        windowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        hideTimer = new SplashCountdownTimer(this);

        final DotImageView leftIcon = new DotImageView(activity,icon);
        leftIcon.setLayoutParams(new LinearLayout.LayoutParams(bubbleDp, bubbleDp));
        leftIcon.setDrawNum(false);
        leftIcon.setDrawDarkBg(false);

        leftMenuLayout = new LinearLayout(activity);
        leftMenuLayout.setOrientation(LinearLayout.HORIZONTAL);
        leftMenuLayout.setGravity(Gravity.CENTER);
        leftMenuLayout.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, bubbleDp));
        leftMenuLayout.setBackgroundDrawable(menuIcon);

        ArrayList leftMenuItems = new ArrayList();
        leftMenuItems = menuItems;
        // The 3 and 4 passed to FloatMenuView are kept as given. The left layout adds its icon
        // before the menu and the right layout adds it after, so the icon comes first on the left
        // and last on the right.
        final FloatMenuView leftMenuView = new FloatMenuView(activity, 3);
        leftMenuView.setItemList(leftMenuItems);
        leftMenuView.setBackgroundColor(Color.TRANSPARENT);
        leftMenuView.setCircleBg(loaded);
        if (leftMenuView.itemList.size() != 0) {
            leftMenuView.invalidate();
        }
        leftMenuView.setMenuBackgroundColor(Color.TRANSPARENT);

        leftMenuView.setOnMenuClickListener(new DismissListener(this));

        leftMenuLayout.addView(leftIcon);

        leftMenuLayout.addView(leftMenuView);
        
        leftIcon.setOnClickListener(new ReattachClickListener(this));

        final DotImageView rightIcon = new DotImageView(activity,icon);
        rightIcon.setLayoutParams(new LinearLayout.LayoutParams(bubbleDp, bubbleDp));
        rightIcon.setDrawNum(false);
        rightIcon.setDrawDarkBg(false);
        rightIcon.setOnClickListener(new ReattachClickListener(this));

        rightMenuLayout = new LinearLayout(activity);
        rightMenuLayout.setOrientation(LinearLayout.HORIZONTAL);
        rightMenuLayout.setGravity(Gravity.CENTER);
        rightMenuLayout.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, bubbleDp));
        rightMenuLayout.setBackgroundDrawable(menuIcon);

        ArrayList rightMenuItems = new ArrayList();
        rightMenuItems = menuItems;
        final FloatMenuView rightMenuView = new FloatMenuView(activity, 4);
        rightMenuView.setItemList(rightMenuItems);
        rightMenuView.setBackgroundColor(Color.TRANSPARENT);
        rightMenuView.setCircleBg(loaded);
        if (rightMenuView.itemList.size() != 0) {
            rightMenuView.invalidate();
        }
        rightMenuView.setMenuBackgroundColor(Color.TRANSPARENT);
        rightMenuView.setOnMenuClickListener(new DismissListener(this));

        rightMenuLayout.addView(rightMenuView);
        rightMenuLayout.addView(rightIcon);

        bubbleView = new DotImageView(activity,icon);
        bubbleView.setLayoutParams(new LinearLayout.LayoutParams(bubbleDp, bubbleDp));
        bubbleView.setDrawNum(false);
        bubbleView.setBgColor(counterBg);
        bubbleView.setDrawDarkBg(true);

        // The badge total sums each menu item's title parsed as an integer and skips empty titles;
        // titles "2", "" and "3" give 5. A non-numeric title throws NumberFormatException out of
        // the constructor.
        int totalAdCount = 0;
        for (Object entry : menuItems) {
            AdCreative item = (AdCreative) entry;
            if (TextUtils.isEmpty(item.title)) continue;
            totalAdCount += Integer.parseInt(item.title);
        }
        bubbleView.setDrawNum(false);
        bubbleView.setNumber(totalAdCount, new BubbleCallback(this));

        FloatDragListener dragListener = new FloatDragListener(this);
        bubbleView.setOnTouchListener(dragListener);

        // A failure to add the bubble is only logged, leaving a built controller with nothing on
        // screen.
        try {
            windowManager.addView(bubbleView, windowParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Moves the bubble one step toward its docking edge, clamping it once it leaves the screen.
    public static void stepSnap(FloatAdController controller) {
        WindowManager.LayoutParams params = controller.windowParams;
        int x = params.x;
        // While x is strictly inside the screen, x moves slideStep toward dockSide and the bubble
        // gets a progress of 1 at the centre and 0 at either edge. With screenWidth 1080, the half
        // is 540, and x 810 gives (540 - 270) / 540 = 0.5.
        if (x > 0 && x < controller.screenWidth) {
            if (controller.dockSide == 0) {
                params.x = x - controller.slideStep;
            } else {
                params.x = x + controller.slideStep;
            }
            controller.updateLayout();
            double half = controller.screenWidth / 2;
            float progress = (float) ((half - Math.abs(controller.windowParams.x - half)) / half);
            controller.bubbleView.updateDragState(controller.isDragging, progress, true);
            return;
        }
        // At or past an edge, x is clamped into 0..screenWidth, the animator is cancelled and
        // isDragging is cleared, which ends the snap.
        if (x < 0) {
            controller.windowParams.x = 0;
        } else {
            int distance = Math.abs(controller.windowParams.x);
            int screenWidth = controller.screenWidth;
            if (distance > screenWidth) {
                controller.windowParams.x = screenWidth;
            }
        }
        if (controller.snapAnimator.isRunning()) {
            controller.snapAnimator.cancel();
        }
        controller.updateLayout();
        controller.isDragging = false;
    }

    // Called when the finger is lifted: starts snapping to the nearer edge and, for a tap, toggles the menu.
    public static void onTouchReleased(FloatAdController controller) {
        // The half of the screen holding the last touch x in currentX decides the dock side.
        if (controller.currentX < controller.screenWidth / 2) {
            controller.dockSide = 0;
        } else {
            controller.dockSide = 1;
        }
        // The animator is created once, on the first release, with the single value 64, linear
        // timing and a one-second duration. Later releases reuse it and start it only if it is not
        // already running.
        if (controller.snapAnimator == null) {
            controller.snapAnimator = ValueAnimator.ofInt(64);
            controller.snapAnimator.setInterpolator(controller.interpolator);
            controller.snapAnimator.setDuration(1000L);
            controller.snapAnimator.addUpdateListener(new SnapUpdateListener(controller));
            controller.snapAnimator.addListener(new SnapAnimatorListener(controller));
        }
        if (!controller.snapAnimator.isRunning()) {
            controller.snapAnimator.start();
        }
        // A release counts as a tap only if the finger moved no more than a fifth of the bubble's
        // width horizontally and a fifth of its height vertically since the down event; a 50px
        // bubble allows 10px. A tap while not dragging toggles between the bubble and the expanded
        // menu; any other release just clears isDragging.
        if (!(Math.abs(controller.currentX - controller.downX) > controller.bubbleView.getWidth() / 5)
                && !(Math.abs(controller.currentY - controller.downY) > controller.bubbleView.getHeight() / 5)) {
            if (!controller.isDragging) {
                if (!controller.isCollapsed) {
                    controller.bubbleView.setDrawDarkBg(false);
                    try {
                        // removeViewImmediate detaches the bubble synchronously before the layout
                        // is added with the same windowParams. The hide timer is cancelled while
                        // the menu is open and started again when it closes.
                        controller.windowManager.removeViewImmediate(controller.bubbleView);
                        if (controller.dockSide == 1) {
                            controller.windowManager.addView(controller.rightMenuLayout, controller.windowParams);
                        } else {
                            controller.windowManager.addView(controller.leftMenuLayout, controller.windowParams);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    controller.isCollapsed = true;
                    controller.hideTimer.cancel();
                } else {
                    controller.bubbleView.setDrawDarkBg(true);
                    if (controller.isCollapsed) {
                        try {
                            controller.windowManager.removeViewImmediate(
                                    controller.dockSide == 0 ? controller.leftMenuLayout : controller.rightMenuLayout);
                            controller.windowManager.addView(controller.bubbleView, controller.windowParams);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        controller.isCollapsed = false;
                    }
                    controller.hideTimer.start();
                }
            }
            return;
        }
        controller.isDragging = false;
    }

    /**
     * Marks a drag in progress and pushes windowParams to the bubble, but only while the bubble
     * itself is showing. If the bubble's vertical centre is at or above the top, y is reset to
     * bubbleSize; for a 150px-tall bubble, y 60 gives 60 - 75 = -15, so y becomes bubbleSize.
     */
    public final void updateLayout() {
        isDragging = true;
        try {
            if (!isCollapsed) {
                if ((windowParams.y - bubbleView.getHeight() / 2) <= 0) {
                    windowParams.y = bubbleSize;
                    isDragging = true;
                }
                windowManager.updateViewLayout(bubbleView, windowParams);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Reads one int from the controller's private preferences file, returning defaultValue when
     * the key is absent or the read throws. The default comes before the key in the arguments.
     */
    public final int readInt(int defaultValue, String key) {
        int value = defaultValue;
        try {
            SharedPreferences prefs = activity.getSharedPreferences(
                    XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
            value = prefs.getInt(key, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Counterpart of readInt for the same preferences file. apply() writes asynchronously, and
     * errors are only logged.
     */
    public final void writeInt(int value, String key) {
        try {
            SharedPreferences.Editor editor = activity.getSharedPreferences(
                    XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE).edit();
            editor.putInt(key, value);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
