package com.zyf.fwms.commonlibrary.base.baseadapter;

public class BaseRecyclerModel {
    public int viewType;
}
