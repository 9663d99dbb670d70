// Stand-in for android-gif-drawable (pl.droidsonroids.gif), plain Java without the native decoder: a Drawable
// playing frames given as bitmaps. Its fields carry the one-letter names the module's GifFrameTask uses; that
// task renders the frames and schedules itself on the executor, and the handler here invalidates the drawable
// (message -1) and tells the animation listeners of each finished loop (any other message, its loop number).
package pl.droidsonroids.gif;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

public class GifDrawable extends Drawable {
    private static final ScheduledThreadPoolExecutor EXECUTOR = new ScheduledThreadPoolExecutor(1, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "GifRenderingExecutor");
            thread.setDaemon(true);
            return thread;
        }
    }, new ScheduledThreadPoolExecutor.DiscardPolicy());

    // the frames
    public final GifInfoHandle ԭ;
    // the buffer the current frame is rendered into
    public final Bitmap Ԭ;
    // uptime at which the next frame is due; Long.MIN_VALUE when none is
    public volatile long ԩ = Long.MIN_VALUE;
    // running
    public volatile boolean Ԩ = true;
    // whether draw() rather than the render task itself drives the next frame; this stand-in's draw() only
    // paints the buffer, so with it set the caller runs the render task
    public final boolean ހ;
    // the executor render tasks are scheduled on
    public final ScheduledThreadPoolExecutor Ϳ = EXECUTOR;
    // the scheduled render task
    public ScheduledFuture<?> ބ;
    public final ConcurrentLinkedQueue<AnimationListener> Ԯ = new ConcurrentLinkedQueue<>();
    public final Handler ށ;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);

    public GifDrawable(Bitmap[] frames, int[] durations, int loopCount, boolean renderingTriggeredOnDraw) {
        this.ԭ = new GifInfoHandle(frames, durations, loopCount);
        this.Ԭ = Bitmap.createBitmap(frames[0].getWidth(), frames[0].getHeight(), Bitmap.Config.ARGB_8888);
        this.ހ = renderingTriggeredOnDraw;
        this.ށ = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == -1) {
                    invalidateSelf();
                } else {
                    for (AnimationListener listener : GifDrawable.this.Ԯ) {
                        listener.onAnimationCompleted(msg.what);
                    }
                }
            }
        };
    }

    public void addAnimationListener(AnimationListener listener) {
        this.Ԯ.add(listener);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawBitmap(this.Ԭ, null, getBounds(), this.paint);
    }

    @Override
    public void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
