package com.bigkoo.convenientbanner.listener;

/** Stand-in for the ConvenientBanner library's (com.bigkoo:convenientbanner) page click listener. */
public interface OnItemClickListener {
    void onItemClick(int position);
}
