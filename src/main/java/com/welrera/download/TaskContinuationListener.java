/*
 * Runs a continuation on a completed task, whatever its outcome, and expects a Task back. The
 * returned task's result, cancellation or exception is then copied into the stored CompletionTask.
 * If the continuation throws or returns null, that CompletionTask fails immediately.
 */
package com.welrera.download;

public class TaskContinuationListener implements OnCompleteListener {
  public final CompletionTask task;
  public final Continuation continuation;

  public TaskContinuationListener(Continuation continuation, CompletionTask task)
  {
     this.continuation = continuation;
     this.task = task;
  }

  @Override
  public void onComplete(Task completeTask) {
    Task nextTask;
    try {
      // The return value is cast to Task, so any other type throws ClassCastException, which the
      // catch below turns into a failure of task.
      nextTask = (Task) continuation.then(completeTask);
    } catch (Exception e) {
      task.setException(e);
      return;
    }
    if (nextTask == null) {
      task.setException(new NullPointerException("Continuation returned null"));
      return;
    }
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
