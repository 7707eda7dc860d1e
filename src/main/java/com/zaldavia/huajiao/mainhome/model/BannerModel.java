package com.zaldavia.huajiao.mainhome.model;

import com.zyf.fwms.commonlibrary.base.baseadapter.BaseRecyclerModel;

import java.util.List;

/**
 * The banner row of a list: the addresses of its pictures.
 */
public class BannerModel extends BaseRecyclerModel {
    public List<String> imgUrls;
}
