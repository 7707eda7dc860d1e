package com.zaldavia.huajiao.mainhome.model;

import com.zyf.fwms.commonlibrary.base.baseadapter.BaseRecyclerModel;

import java.util.List;

/**
 * One section of the loan list: its title and its products.
 */
public class LoanModel extends BaseRecyclerModel {
    public String title;
    public List<daikuan> daikuan;

    /**
     * One product of a section.
     */
    public static class daikuan extends BaseRecyclerModel {
        public int id;
        public String title;
        public String secondTitle;
        public String imgUrl;
        public String linkUrl;
    }
}
