/*
 * Keeps one headless fragment per activity that holds weak references to task listeners and
 * cancels all of them in onStop. attachTo finds or creates the fragment, caches it in a weak map
 * keyed by activity, and adds the listener. Because the references are weak, the fragment never
 * keeps a listener alive.
 */
package com.welrera.download;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class LifecycleFragment extends Fragment {
  private static final String FRAGMENT_TAG = "com.huawei.hmf.tasks.lifecycle_fragment_tag";
  public static final WeakHashMap<Activity, WeakReference<LifecycleFragment>> fragmentsByActivity = new WeakHashMap<>();
  public final List<WeakReference<CompletionListener<?>>> listeners = new ArrayList<>();

  // Ties the listener to the activity's lifecycle so it is canceled when the activity stops.
  public static void attachTo(Activity activity, CompletionListener<?> callback) {
    LifecycleFragment fragment;
    // Both the map keys and its values are weak, so once the fragment or activity has been
    // collected, the lookup falls through to the FragmentManager again.
    WeakReference<LifecycleFragment> fragmentWeakReference = fragmentsByActivity.get(activity);
    if (fragmentWeakReference == null || fragmentWeakReference.get() == null) {
      FragmentManager manager = activity.getFragmentManager();
      fragment = null;
      try {
        // Reuses a fragment already added under the tag, for example after the cached reference
        // was cleared. A fragment of another class under that tag throws ClassCastException, which
        // leaves fragment null, and the listener is then not tracked.
        fragment = (LifecycleFragment) manager.findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
          try {
            fragment = new LifecycleFragment();
            // commitAllowingStateLoss lets the add go through even after the activity has saved
            // its state. The commit runs later, but the fragment object can take registrations at
            // once.
            manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
          } catch (Exception e) {
            e.getMessage();
          }
        }
        // If creating the fragment threw, the cache stores a reference to null, and the get() ==
        // null check above treats that as absent on the next call.
        fragmentsByActivity.put(activity, new WeakReference<>(fragment));
      } catch (ClassCastException e) {
        e.getMessage();
      }
    } else {
      fragment = fragmentWeakReference.get();
    }
    if (fragment != null) {
      synchronized(fragment.listeners) {
        fragment.listeners.add(new WeakReference<CompletionListener<?>>(callback));
      }
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    synchronized(this.listeners) {
      for (WeakReference<CompletionListener<?>> weakRef : this.listeners) {
        CompletionListener<?> listener = weakRef.get();
        if (listener != null) {
          // Cancelling FailureListenerWrapper, for instance, clears its listener, so a completion
          // that arrives later reaches the wrapper and does nothing.
          listener.cancel();
        }
      }
      // The list is emptied after each stop, so a restarted activity holds no listeners that were
      // attached before it stopped.
      this.listeners.clear();
    }
  }
}
