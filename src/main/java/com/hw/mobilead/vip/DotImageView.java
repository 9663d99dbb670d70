package com.hw.mobilead.vip;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.View;

// The round logo of the float menu: its back (while drawDarkBg), the logo, and a red dot with a number
// (while drawNum). Status 0 shows it whole; 1 and 2 keep it half out of sight past the left or right edge.
// While it moves, the logo turns with its place on the screen.
public final class DotImageView extends View implements ValueAnimator.AnimatorUpdateListener {
    public final Bitmap bitmap;
    public boolean drawDarkBg = true;
    public boolean drawNum = true;
    public int bgColor = Color.TRANSPARENT;
    public int number;
    public float dotScale = 1.0f;
    public float rotation;
    public int status = 0;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Rect srcRect = new Rect();
    public final RectF dstRect = new RectF();

    public DotImageView(Context context, Bitmap bitmap) {
        super(context);
        this.bitmap = bitmap;
    }

    // Wrapped (as the bubble's window is), the logo is 50 dp square, the bubble's size.
    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int side = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50.0f, getResources().getDisplayMetrics());
        setMeasuredDimension(resolveSize(side, widthMeasureSpec), resolveSize(side, heightMeasureSpec));
    }

    public final void setDrawNum(boolean drawNum) {
        this.drawNum = drawNum;
        invalidate();
    }

    public final void setDrawDarkBg(boolean drawDarkBg) {
        this.drawDarkBg = drawDarkBg;
        invalidate();
    }

    public final void setBgColor(int bgColor) {
        this.bgColor = bgColor;
        invalidate();
    }

    // Sets the number of the red dot and lets the dot grow in; listener hears the end of it.
    public final void setNumber(int number, Animator.AnimatorListener listener) {
        this.number = number;
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setDuration(300L);
        animator.addUpdateListener(this);
        animator.addListener(listener);
        animator.start();
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        this.dotScale = (Float) animation.getAnimatedValue();
        invalidate();
    }

    // progress: 1 at the horizontal center of the screen, 0 at either edge; the logo turns a full circle
    // between them while it moves. drawDarkBg: whether the back is drawn meanwhile (not while a finger holds it).
    public final void updateDragState(boolean moving, float progress, boolean drawDarkBg) {
        this.rotation = moving ? progress * 360.0f : 0.0f;
        this.drawDarkBg = drawDarkBg;
        invalidate();
    }

    public final int getStatus() {
        return this.status;
    }

    public final void setStatus(int status) {
        this.status = status;
        invalidate();
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        float radius = Math.min(width, height) / 2.0f;
        float cx = width / 2.0f;
        float cy = height / 2.0f;
        canvas.save();
        if (this.status == 1) {
            canvas.translate(-width / 2.0f, 0.0f);
        } else if (this.status == 2) {
            canvas.translate(width / 2.0f, 0.0f);
        }
        int alpha = this.status == 0 ? 255 : 128;
        if (this.drawDarkBg) {
            this.paint.setColor(this.bgColor);
            this.paint.setAlpha(Color.alpha(this.bgColor) * alpha / 255);
            canvas.drawCircle(cx, cy, radius, this.paint);
        }
        this.paint.setColor(Color.BLACK);
        this.paint.setAlpha(alpha);
        canvas.save();
        canvas.rotate(this.rotation, cx, cy);
        this.srcRect.set(0, 0, this.bitmap.getWidth(), this.bitmap.getHeight());
        float side = radius * 1.2f;
        this.dstRect.set(cx - side / 2.0f, cy - side / 2.0f, cx + side / 2.0f, cy + side / 2.0f);
        canvas.drawBitmap(this.bitmap, this.srcRect, this.dstRect, this.paint);
        canvas.restore();
        if (this.drawNum && this.number > 0) {
            float dotRadius = radius / 3.0f * this.dotScale;
            float dotX = width - dotRadius;
            float dotY = dotRadius;
            this.paint.setColor(Color.RED);
            this.paint.setAlpha(alpha);
            canvas.drawCircle(dotX, dotY, dotRadius, this.paint);
            this.paint.setColor(Color.WHITE);
            this.paint.setAlpha(alpha);
            this.paint.setTextSize(dotRadius);
            this.paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(String.valueOf(this.number), dotX, dotY - (this.paint.descent() + this.paint.ascent()) / 2.0f, this.paint);
        }
        canvas.restore();
    }
}
