/*
 * Fails its CompletionTask with the same exception that the task it listens to reported.
 */
package com.welrera.download;

public class FailureForwarder implements OnFailureListener {
  public final CompletionTask task;

  public FailureForwarder(CompletionTask task)
  {
      this.task = task;
  }

  @Override
  public void onFailure(Exception e) {
    task.setException(e);
  }
}
