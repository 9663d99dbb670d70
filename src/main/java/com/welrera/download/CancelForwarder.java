/*
 * Marks its CompletionTask canceled when the task it listens to reports cancellation.
 */
package com.welrera.download;

public class CancelForwarder implements OnCanceledListener {
  public final CompletionTask task;

  public CancelForwarder(CompletionTask task)
  {
     this.task = task;
  }

  @Override
  public void onCanceled() {
    task.setCanceled();
  }
}
