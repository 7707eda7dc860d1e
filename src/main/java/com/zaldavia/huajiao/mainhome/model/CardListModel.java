package com.zaldavia.huajiao.mainhome.model;

import com.zyf.fwms.commonlibrary.base.baseadapter.BaseRecyclerModel;

/**
 * A bank with recommended cards: a row of the 发现 list, a cell of the home card grid, a row of the
 * progress query list.
 */
public class CardListModel extends BaseRecyclerModel {
    public int id;
    public String bankName;
    public String secondTitle;
    public String imgUrl;
    public String linkUrl;
    public int isFirstpage;
    public String progressUrl;
}
