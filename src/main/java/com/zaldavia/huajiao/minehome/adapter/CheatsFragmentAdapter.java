/*
 * Pager adapter for the tips tabs; it only forwards its arguments to SimpleFragmentPagerAdapter,
 * so fragments and titles pair by position in the same way.
 */
package com.zaldavia.huajiao.minehome.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.zaldavia.huajiao.mainhome.adapter.SimpleFragmentPagerAdapter;

import java.util.List;

/**
 * The tips pages; the same as SimpleFragmentPagerAdapter.
 */
public class CheatsFragmentAdapter extends SimpleFragmentPagerAdapter {

    public CheatsFragmentAdapter(FragmentManager fm, Context context, List<Fragment> fragments, List<String> titles) {
        super(fm, context, fragments, titles);
    }
}
