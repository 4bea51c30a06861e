// Stand-in for Tapjoy's SDK, an ad service: only what this project calls, no server and no UI.
// A connected placement always has content, which plays at once when shown.
package com.tapjoy;

import android.content.Context;

public class TJPlacement {
    private final TJPlacementListener listener;
    private boolean contentReady;

    public TJPlacement(Context context, String placementName, TJPlacementListener listener) {
        this.listener = listener;
    }

    public void requestContent() {
        if (!Tapjoy.connected) {
            listener.onRequestFailure(this, new TJError("not connected"));
            return;
        }
        contentReady = true;
        listener.onRequestSuccess(this);
        listener.onContentReady(this);
    }

    public boolean isContentReady() {
        return contentReady;
    }

    public void showContent() {
        listener.onContentShow(this);
        if (Tapjoy.videoListener != null) {
            Tapjoy.videoListener.onVideoStart();
            Tapjoy.videoListener.onVideoComplete();
        }
        listener.onContentDismiss(this);
        contentReady = false;
    }
}
