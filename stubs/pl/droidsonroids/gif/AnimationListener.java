// Stand-in for android-gif-drawable (pl.droidsonroids.gif), plain Java without the native decoder.
package pl.droidsonroids.gif;

public interface AnimationListener {
    void onAnimationCompleted(int loopNumber);
}
