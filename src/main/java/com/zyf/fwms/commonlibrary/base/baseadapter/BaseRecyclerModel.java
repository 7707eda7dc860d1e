package com.zyf.fwms.commonlibrary.base.baseadapter;

/** One row of a BaseRecyclerViewAdapter; viewType picks its holder. */
public class BaseRecyclerModel {
    public int viewType;
}
