/*
 * Handles a completion callback by dismissing the owner's ad controller, then posting a result
 * task with code 2 to that controller's handler.
 */
package com.android.hw.ads;

public final class AdInteractionHelper implements DoneListener {
    public final NativeAdListener2 owner;

    public AdInteractionHelper(final NativeAdListener2 owner) {
        this.owner = owner;
    }

    @Override // com.android.hw.ads.DoneListener
    public final void onDone() {
        this.owner.manager.dismiss();
        final AdController manager = this.owner.manager;
        // The result task runs later on the handler's thread, after the dismissal above has been
        // requested.
        manager.handler.post(new CallbackResultTask(this.owner.listener, 2));
    }
}
