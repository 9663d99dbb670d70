package com.welrera.download;

public class CompletionTask$2 implements OnFailureListener {
  public final CompletionTask task;

  public CompletionTask$2(CompletionTask task)
  {
      this.task = task;
  }

  @Override
  public void onFailure(Exception e) {
    task.setException(e);
  }
}
