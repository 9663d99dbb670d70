package com.welrera.download;

public class CompletionTask$3 implements OnCanceledListener {
  public final CompletionTask task;

  public CompletionTask$3(CompletionTask task)
  {
     this.task = task;
  }

  @Override
  public void onCanceled() {
    task.setCanceled();
  }
}
