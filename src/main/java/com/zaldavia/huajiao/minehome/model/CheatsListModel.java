/*
 * One cheats entry held in public fields; a tap forwards only title and content to the detail
 * screen.
 */
package com.zaldavia.huajiao.minehome.model;

import com.zyf.fwms.commonlibrary.base.baseadapter.BaseRecyclerModel;

/**
 *小技巧列表model
 */
public class CheatsListModel extends BaseRecyclerModel {

    public int id;
    public String title;
    public String imgUrl;
    public String content;
    public String label;
}
