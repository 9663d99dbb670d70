/*
 * When the source task completes canceled, the follow-on task is canceled too. Otherwise the
 * continuation runs, and its return value becomes the result, or any Exception it throws becomes
 * the failure.
 */
package com.welrera.download;

public class ContinuationListener implements OnCompleteListener {
  public final CompletionTask task;
  public final Continuation continuation;

  public ContinuationListener(CompletionTask task, Continuation continuation)
  {
     this.task = task;
     this.continuation = continuation;
  }

  @Override
  public void onComplete(Task complete) {
    if (((CompletionTask) complete).canceled) {
      task.setCanceled();
      return;
    }
    try {
      Object result = continuation.then(complete);
      task.setResult(result);
    } catch (Exception e) {
      task.setException(e);
    }
  }
}
