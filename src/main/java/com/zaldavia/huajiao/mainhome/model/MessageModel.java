package com.zaldavia.huajiao.mainhome.model;

import com.zyf.fwms.commonlibrary.base.baseadapter.BaseRecyclerModel;

/**
 * A pushed message of the message list.
 */
public class MessageModel extends BaseRecyclerModel {
    public String title;
    public String content;
    public String gmtDatetime;
}
