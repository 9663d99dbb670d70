package com.android.hw.ads;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

// Small round close button drawn as an "x"
public final class CloseButtonView extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CloseButtonView(Context context) {
        super(context);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(0x66000000);
        canvas.drawCircle(width / 2.0f, height / 2.0f, Math.min(width, height) / 2.0f, this.paint);
        this.paint.setColor(Color.WHITE);
        this.paint.setStrokeWidth(Math.max(1.0f, Math.min(width, height) / 12.0f));
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = width - getPaddingRight();
        float bottom = height - getPaddingBottom();
        canvas.drawLine(left, top, right, bottom, this.paint);
        canvas.drawLine(right, top, left, bottom, this.paint);
    }
}
