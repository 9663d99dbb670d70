/*
 * Draws the items as a horizontal strip of square cells, each itemSize wide, and turns a tap back
 * into the item it covers. The view measures itemSize times the item count across and one cell
 * high, whatever the parent asks. onDraw puts each AdCreative's icon into the cell that slotOf
 * gives. onTouchEvent divides the tap's x by itemSize and maps that slot back through slotOf
 * before calling popup.onItemClick with the index and the item's title.
 */
package com.hw.mobilead.vip;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.android.hw.ads.AdCreative;
import com.android.hw.ads.DismissListener;

import java.util.ArrayList;
import java.util.List;

// The row of item icons beside the float logo. status 3: the menu of a logo docked left, items run from
// the logo to the right; 4: docked right, items run from the logo to the left. A tap on an item tells popup.
public final class FloatMenuView extends View {
    public final int status;
    /**
     * Entries are cast to AdCreative in both onDraw and onTouchEvent, so the list must hold only
     * that type.
     */
    public List itemList = new ArrayList();
    public DismissListener popup;
    /**
     * Read at the next draw only, because its setter does not call invalidate.
     */
    public boolean circleBg;
    public int menuBackgroundColor = Color.TRANSPARENT;
    public final int itemSize;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Rect srcRect = new Rect();
    public final RectF dstRect = new RectF();

    public FloatMenuView(Context context, int status) {
        super(context);
        this.status = status;
        this.itemSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50.0f,
                context.getResources().getDisplayMetrics());
    }

    public final void setItemList(ArrayList itemList) {
        this.itemList = itemList;
        requestLayout();
    }

    public final void setCircleBg(boolean circleBg) {
        this.circleBg = circleBg;
    }

    public final void setMenuBackgroundColor(int color) {
        this.menuBackgroundColor = color;
        invalidate();
    }

    public final void setOnMenuClickListener(DismissListener listener) {
        this.popup = listener;
    }

    // Slot (counted from the left) of item index, the first item next to the logo; it also maps a slot back.
    public final int slotOf(int index) {
        // Example with three items docked right: index 0 goes to slot 2 and index 2 to slot 0.
        // Applying the mapping twice returns the starting value.
        return this.status == 4 ? this.itemList.size() - 1 - index : index;
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(this.itemSize * this.itemList.size(), this.itemSize);
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        canvas.drawColor(this.menuBackgroundColor);
        float radius = this.itemSize / 2.0f;
        for (int i = 0; i < this.itemList.size(); i++) {
            AdCreative item = (AdCreative) this.itemList.get(i);
            float cx = slotOf(i) * this.itemSize + radius;
            float cy = radius;
            if (this.circleBg) {
                this.paint.setColor(Color.WHITE);
                canvas.drawCircle(cx, cy, radius * 0.8f, this.paint);
            }
            Bitmap icon = item.icon;
            this.srcRect.set(0, 0, icon.getWidth(), icon.getHeight());
            // With itemSize 100 px the radius is 50, the icon square is 60 px across and the
            // optional white circle is 80 px across.
            float half = radius * 0.6f;
            this.dstRect.set(cx - half, cy - half, cx + half, cy + half);
            canvas.drawBitmap(icon, this.srcRect, this.dstRect, this.paint);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Returning true for every event keeps the gesture delivered to this view, which is what
        // lets the ACTION_UP arrive.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int slot = (int) (event.getX() / this.itemSize);
            if (slot >= 0 && slot < this.itemList.size()) {
                int index = slotOf(slot);
                // popup must already be set through setOnMenuClickListener when a tap lands on an
                // item.
                this.popup.onItemClick(index, ((AdCreative) this.itemList.get(index)).title);
            }
        }
        return true;
    }
}
