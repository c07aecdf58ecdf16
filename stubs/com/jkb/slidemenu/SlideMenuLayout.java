// Stand-in for the com.jkb.slidemenu drawer layout, which no registry serves: the first child is
// the left drawer, shown beside the content while open.
package com.jkb.slidemenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class SlideMenuLayout extends LinearLayout {
    private boolean leftSlideOpen;
    private OnSlideChangedListener listener;

    public SlideMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        getChildAt(0).setVisibility(View.GONE);
    }

    public void toggleLeftSlide() {
        leftSlideOpen = !leftSlideOpen;
        getChildAt(0).setVisibility(leftSlideOpen ? View.VISIBLE : View.GONE);
        if (listener != null) {
            listener.onSlideChanged(this, leftSlideOpen, false);
        }
    }

    public void setOnSlideChangedListener(OnSlideChangedListener listener) {
        this.listener = listener;
    }

    public interface OnSlideChangedListener {
        void onSlideChanged(SlideMenuLayout slideMenu, boolean isLeftSlideOpen, boolean isRightSlideOpen);
    }
}
