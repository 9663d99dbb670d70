// Stand-in for android-gif-drawable (pl.droidsonroids.gif), plain Java without the native decoder: the frames of
// one animation, kept as bitmaps. The one-letter names are the ones the module's GifFrameTask calls.
package pl.droidsonroids.gif;

import android.graphics.Bitmap;

public final class GifInfoHandle {
    private final Bitmap[] frames;
    private final int[] durations;
    private final int loopCount;
    private int frameIndex = -1;
    private int currentLoop;

    GifInfoHandle(Bitmap[] frames, int[] durations, int loopCount) {
        this.frames = frames;
        this.durations = durations;
        this.loopCount = loopCount;
    }

    // Renders the next frame into the buffer and returns how long it stays (ms); -1 once the last loop is done.
    // The loop counter moves on when the animation wraps to its first frame, and to loopCount on the last frame
    // of the last loop.
    public synchronized long ބ(Bitmap buffer) {
        if (this.loopCount != 0 && this.currentLoop >= this.loopCount) {
            return -1L;
        }
        this.frameIndex++;
        if (this.frameIndex >= this.frames.length) {
            this.frameIndex = 0;
            this.currentLoop++;
        }
        Bitmap frame = this.frames[this.frameIndex];
        int width = Math.min(frame.getWidth(), buffer.getWidth());
        int height = Math.min(frame.getHeight(), buffer.getHeight());
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        buffer.setPixels(pixels, 0, width, 0, 0, width, height);
        if (this.frameIndex == this.frames.length - 1 && this.loopCount != 0 && this.currentLoop + 1 >= this.loopCount) {
            this.currentLoop = this.loopCount;
        }
        return this.durations[this.frameIndex];
    }

    // current frame index
    public synchronized int Ԩ() {
        return this.frameIndex;
    }

    // number of frames
    public int ԯ() {
        return this.frames.length;
    }

    // current loop
    public synchronized int ԩ() {
        return this.currentLoop;
    }

    // loop count, 0 for endless
    public int ԭ() {
        return this.loopCount;
    }
}
