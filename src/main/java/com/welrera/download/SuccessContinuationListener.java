/*
 * Chains a follow-up task after a success. onSuccess runs the continuation on the result, then
 * copies the returned task's outcome (result, cancellation or exception) into the stored
 * CompletionTask. If the continuation throws or returns null, that CompletionTask fails at once.
 */
package com.welrera.download;

public class SuccessContinuationListener implements OnSuccessListener {
  public final CompletionTask task;
  public final SuccessContinuation continuation;

  public SuccessContinuationListener(SuccessContinuation continuation, CompletionTask task)
  {
    this.continuation = continuation;
    this.task = task;
  }

  @Override
  public void onSuccess(Object result) {
    Task nextTask;
    try {
      nextTask = continuation.then(result);
    } catch (Exception e) {
      task.setException(e);
      return;
    }
    if (nextTask == null) {
      task.setException(new NullPointerException("SuccessContinuation returned null"));
      return;
    }
    // The mirroring listener is registered with TaskExecutors' main-looper executor, so the
    // outcome is copied into task from there.
    OnCompleteListener listener = new OnCompleteListener() {
      @Override
      public void onComplete(Task task2) {
        if (task2.isSuccessful()) {
          task.setResult(task2.getResult());
        } else if (((CompletionTask) task2).canceled) {
          task.setCanceled();
        } else {
          task.setException(task2.getException());
        }
      }
    };
    ((CompletionTask) nextTask).addOnCompleteListener(TaskExecutors.instance.executor, listener);
  }
}
