package com.zaldavia.huajiao.base;

/** Marker for the views of the contracts. */
public interface BaseView {
}
