package com.zyf.fwms.commonlibrary.base.baseadapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * A vertical list whose height follows its content (RecyclerView's auto-measure), so it can sit
 * inside a scrolling page. The int argument of the callers (0) does not change the orientation.
 */
public class AutoLayoutManager extends LinearLayoutManager {
    public AutoLayoutManager(Context context, int unused) {
        super(context, VERTICAL, false);
    }
}
