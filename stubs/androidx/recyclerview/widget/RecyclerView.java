// Stand-in for androidx RecyclerView (androidx.recyclerview.widget): only what the module's RecyclerDumper calls;
// exceptionLabel() is package-private in the real library, public here. It holds no adapter or layout manager.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class RecyclerView extends ViewGroup {
    public RecyclerView(Context context) {
        super(context);
    }

    // the view's description for error messages
    public String exceptionLabel() {
        return " " + super.toString() + ", adapter:null, layout:null, context:" + getContext();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
        }
    }
}
