// Replacement for the app's modified copy of dkplayer-ui (com.dueeeke.videocontroller, not served): the
// controller for live streams, a StandardVideoController whose gestures cannot seek.
package com.dueeeke.videocontroller;

import android.content.Context;
import android.util.AttributeSet;

public class LiveVideoController extends StandardVideoController {

    public LiveVideoController(Context context) {
        this(context, null);
    }

    public LiveVideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCanChangePosition(false);
    }
}
