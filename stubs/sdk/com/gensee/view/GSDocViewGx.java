// Stand-in for the Gensee live/VOD SDK, which no registry serves: the view that shows a room's documents
// (a plain view; the stand-in draws nothing into it).
package com.gensee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class GSDocViewGx extends View {

    public GSDocViewGx(Context context) {
        super(context);
    }

    public GSDocViewGx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
