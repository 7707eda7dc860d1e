package com.bigkoo.convenientbanner.holder;

/** Stand-in for the ConvenientBanner library's (com.bigkoo:convenientbanner) holder factory. */
public interface CBViewHolderCreator<Holder> {
    Holder createHolder();
}
