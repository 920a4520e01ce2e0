// Stand-in for the Gensee live/VOD SDK, which no registry serves: the view that shows a room's video
// (a plain view; the stand-in draws nothing into it).
package com.gensee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class GSVideoViewEx extends View {

    public GSVideoViewEx(Context context) {
        super(context);
    }

    public GSVideoViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
