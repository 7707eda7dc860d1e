package com.zyf.fwms.commonlibrary.utils;

import android.view.View;
import android.view.ViewGroup;

/** Scales sizes given in design pixels (a 750 px wide design) to the screen width. */
public class AutoUtils {
    private static final float DESIGN_WIDTH = 750f;

    private static int scale(View view, int px) {
        return Math.round(px * view.getResources().getDisplayMetrics().widthPixels / DESIGN_WIDTH);
    }

    /** Scales the margins of view's (margin) layout params. */
    public static void autoMargin(View view) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        lp.setMargins(scale(view, lp.leftMargin), scale(view, lp.topMargin), scale(view, lp.rightMargin), scale(view, lp.bottomMargin));
        view.setLayoutParams(lp);
    }

    /** Scales a fixed width and height (match_parent and wrap_content stay). */
    public static void autoSize(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp.width > 0) {
            lp.width = scale(view, lp.width);
        }
        if (lp.height > 0) {
            lp.height = scale(view, lp.height);
        }
        view.setLayoutParams(lp);
    }
}
