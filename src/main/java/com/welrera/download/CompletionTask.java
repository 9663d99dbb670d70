/*
 * Implements a one-shot task: a producer completes it once through setResult, setException or
 * setCanceled, and each of these marks it complete under lock, wakes threads waiting on lock, and
 * runs the queued listeners. Every add* method ends up in addListener. A listener added after
 * completion has onComplete called directly on the caller's thread, and the wrapper then hands the
 * user callback to its executor. Continuation methods create a second CompletionTask and attach a
 * listener that is given that task. The Activity overloads also register the wrapper with
 * LifecycleFragment so it can be canceled when that activity stops.
 */
package com.welrera.download;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class CompletionTask<TResult> extends Task<TResult> {
    /**
     * Guards complete, result, exception and listeners, and is the monitor notified when the task
     * completes.
     */
    public final Object lock = new Object();
    /**
     * Set at most once, because each set* method returns early when it is already true, so the
     * first outcome wins.
     */
    public boolean complete;
    /**
     * volatile so that isCanceled can read it without taking the lock.
     */
    public volatile boolean canceled;
    public TResult result;
    public Exception exception;
    /**
     * Holds strong references to pending wrappers until completion, while LifecycleFragment holds
     * only weak ones. It becomes null after notifyListeners.
     */
    public List<CompletionListener<TResult>> listeners = new ArrayList<>();

    @Override
    public Task<TResult> addOnCanceledListener(Activity activity, OnCanceledListener listener) {
        Executor executor = TaskExecutors.instance.executor;
        CanceledListenerWrapper<TResult> callback = new CanceledListenerWrapper<>(executor, listener);
        // The fragment keeps only a weak reference to the wrapper, and the task's listener list
        // keeps the strong one.
        LifecycleFragment.attachTo(activity, callback);
        return addListener(callback);
    }

    @Override
    public Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> listener) {
        Executor executor = TaskExecutors.instance.executor;
        CompleteListenerWrapper<TResult> callback = new CompleteListenerWrapper<>(executor, listener);
        LifecycleFragment.attachTo(activity, callback);
        return addListener(callback);
    }

    @Override
    public Task<TResult> addOnFailureListener(Activity activity, OnFailureListener listener) {
        Executor executor = TaskExecutors.instance.executor;
        FailureListenerWrapper<TResult> callback = new FailureListenerWrapper<>(executor, listener);
        LifecycleFragment.attachTo(activity, callback);
        return addListener(callback);
    }

    @Override
    public Task<TResult> addOnSuccessListener(Activity activity, OnSuccessListener<TResult> listener) {
        Executor executor = TaskExecutors.instance.executor;
        SuccessListenerWrapper<TResult> callback = new SuccessListenerWrapper<>(executor, listener);
        LifecycleFragment.attachTo(activity, callback);
        return addListener(callback);
    }

    @Override
    public <TContinuationResult> Task<TContinuationResult> continueWith(
            Continuation<TResult, TContinuationResult> continuation) {
        Executor executor = TaskExecutors.instance.executor;
        CompletionTask<TContinuationResult> task = new CompletionTask<>();
        // Attached as a complete listener, so ContinuationListener runs for success, failure and
        // cancel alike. The returned task stays incomplete until that listener completes it.
        addOnCompleteListener(executor, new ContinuationListener(task, continuation));
        return task;
    }

    @Override
    public <TContinuationResult> Task<TContinuationResult> continueWithTask(Continuation<TResult, Task<TContinuationResult>> continuation) {
        Executor executor = TaskExecutors.instance.executor;
        CompletionTask<TContinuationResult> task = new CompletionTask<>();
        addOnCompleteListener(executor, new TaskContinuationListener(continuation, task));
        return task;
    }

    @Override
    public Exception getException() {
        Exception exception;
        synchronized (this.lock) {
            exception = this.exception;
        }
        return exception;
    }

    @Override
    public TResult getResult() {
        TResult result;
        synchronized (this.lock) {
            if (this.exception != null) {
                // A failed task makes getResult throw with the stored exception wrapped. A
                // canceled task never set a result or an exception, so it returns null instead of
                // throwing.
                throw new RuntimeException(this.exception);
            }
            result = this.result;
        }
        return result;
    }

    @Override
    public final <E extends Throwable> TResult getResultThrowException(Class<E> exceptionType) throws E {
        TResult result;
        synchronized (this.lock) {
            // A failure of the requested type is rethrown unwrapped, and any other failure is
            // wrapped. For example, passing IOException.class when the stored exception is a
            // FileNotFoundException rethrows the FileNotFoundException itself.
            if (exceptionType != null && exceptionType.isInstance(this.exception)) {
                throw exceptionType.cast(this.exception);
            }
            if (this.exception != null) {
                throw new RuntimeException(this.exception);
            }
            result = this.result;
        }
        return result;
    }

    @Override
    public boolean isCanceled() {
        return this.canceled;
    }

    @Override
    public boolean isComplete() {
        boolean z;
        synchronized (this.lock) {
            z = this.complete;
        }
        return z;
    }

    @Override
    public boolean isSuccessful() {
        boolean z;
        synchronized (this.lock) {
            // Cancel and failure both count as unsuccessful. A setResult call, even with a null
            // result, counts as success.
            z = this.complete && !this.canceled && this.exception == null;
        }
        return z;
    }

    @Override
    public <TContinuationResult> Task<TContinuationResult> onSuccessTask(SuccessContinuation<TResult, TContinuationResult> continuation) {
        TaskExecutors withExecutor = TaskExecutors.instance;
        Executor executor = withExecutor.executor;
        CompletionTask<TContinuationResult> task = new CompletionTask<>();
        // The three listeners split the outcomes: success runs the continuation, while failure and
        // cancel go to forwarders that are given the new task.
        addOnSuccessListener(executor, new SuccessContinuationListener(continuation, task));
        addOnFailureListener(new FailureForwarder(task));
        addOnCanceledListener(new CancelForwarder(task));
        return task;
    }

    // Runs the listener at once if the task is already complete, otherwise queues it.
    public Task<TResult> addListener(CompletionListener<TResult> listener) {
        boolean z;
        synchronized (this.lock) {
            // isComplete takes the same lock again, which a Java monitor allows from the thread
            // that already holds it.
            z = isComplete();
            if (!z) {
                this.listeners.add(listener);
            }
        }
        if (z) {
            // A late listener runs outside the lock here, whereas a listener queued before
            // completion runs inside the lock during notifyListeners.
            listener.onComplete(this);
        }
        return this;
    }

    @Override
    public Task<TResult> addOnCanceledListener(OnCanceledListener listener) {
        Executor executor = TaskExecutors.instance.executor;
        addListener(new CanceledListenerWrapper<>(executor, listener));
        return this;
    }

    @Override
    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        Executor executor = TaskExecutors.instance.executor;
        // Returns this rather than a new task, so further calls chain onto the same task.
        addOnCompleteListener(executor, listener);
        return this;
    }

    @Override
    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        Executor executor = TaskExecutors.instance.executor;
        addListener(new FailureListenerWrapper<>(executor, listener));
        return this;
    }

    @Override
    public Task<TResult> addOnSuccessListener(OnSuccessListener<TResult> listener) {
        Executor executor = TaskExecutors.instance.executor;
        addOnSuccessListener(executor, listener);
        return this;
    }

    @Override
    public <TContinuationResult> Task<TContinuationResult> onSuccessTask(Executor executor,
                                                                         SuccessContinuation<TResult, TContinuationResult> continuation) {
        CompletionTask<TContinuationResult> task = new CompletionTask<>();
        addOnSuccessListener(executor, new SuccessContinuationListener(continuation, task));
        addOnFailureListener(new FailureForwarder(task));
        addOnCanceledListener(new CancelForwarder(task));
        return task;
    }

    @Override
    public Task<TResult> addOnCanceledListener(Executor executor, OnCanceledListener listener) {
        addListener(new CanceledListenerWrapper<>(executor, listener));
        return this;
    }

    @Override
    public Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener) {
        addListener(new CompleteListenerWrapper<>(executor, listener));
        return this;
    }

    @Override
    public Task<TResult> addOnFailureListener(Executor executor, OnFailureListener listener) {
        addListener(new FailureListenerWrapper<>(executor, listener));
        return this;
    }

    @Override
    public Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<TResult> listener) {
        addListener(new SuccessListenerWrapper<>(executor, listener));
        return this;
    }

    @Override
    public <TContinuationResult> Task<TContinuationResult> continueWith(Executor executor,
                                                                        final Continuation<TResult, TContinuationResult> continuation) {
        CompletionTask<TContinuationResult> task = new CompletionTask<>();
        addOnCompleteListener(executor, new ContinuationListener(task, continuation));
        return task;
    }

    @Override
    public <TContinuationResult> Task<TContinuationResult> continueWithTask(Executor executor,
                                                                            final Continuation<TResult, Task<TContinuationResult>> continuation) {
        CompletionTask<TContinuationResult> task = new CompletionTask<>();
        addOnCompleteListener(executor, new TaskContinuationListener(continuation, task));
        return task;
    }

    /**
     * A second completion attempt is ignored without error. For example, setException after
     * setResult leaves the result in place, and no listener runs again.
     */
    public final void setException(Exception exception) {
        synchronized (this.lock) {
            if (this.complete) {
                return;
            }
            this.complete = true;
            this.exception = exception;
            // notifyAll requires holding the monitor of lock, which this block does, and the
            // listeners then run while that lock is still held.
            this.lock.notifyAll();
            notifyListeners();
        }
    }

    public final void setResult(TResult result) {
        synchronized (this.lock) {
            if (this.complete) {
                return;
            }
            this.complete = true;
            this.result = result;
            this.lock.notifyAll();
            notifyListeners();
        }
    }

    /**
     * The return value tells the caller whether this call did the canceling (true) or the task had
     * already finished (false).
     */
    public final boolean setCanceled() {
        synchronized (this.lock) {
            if (this.complete) {
                return false;
            }
            this.complete = true;
            this.canceled = true;
            this.lock.notifyAll();
            notifyListeners();
            return true;
        }
    }

    /**
     * Runs the queued listeners in order while holding the lock. If a listener throws, the loop
     * stops: checked exceptions are wrapped in RuntimeException, later listeners do not run, and
     * the list is not cleared.
     */
    public final void notifyListeners() {
        synchronized (this.lock) {
            for (CompletionListener<TResult> listener : this.listeners) {
                try {
                    listener.onComplete(this);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            // Null marks the list as used up. This holds because every set* method sets complete
            // before calling here, and addListener adds to the list only while complete is false.
            this.listeners = null;
        }
    }
}
