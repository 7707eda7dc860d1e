/*
 * Binds a BannerModel by wrapping the banner view in a LooperViewPager with the model's picture
 * addresses, then starts it turning.
 */
package com.zaldavia.huajiao.mainhome.holder;

import android.view.ViewGroup;

import com.zaldavia.huajiao.databinding.ItemHomeBannerBinding;
import com.zaldavia.huajiao.mainhome.model.BannerModel;
import com.zaldavia.huajiao.utils.LooperViewPager;
import com.zyf.fwms.commonlibrary.base.baseadapter.BaseRecyclerModel;
import com.zyf.fwms.commonlibrary.base.baseadapter.BaseRecyclerViewHolder;

/**
 * Banner row: the pictures of a BannerModel, turning every 2 seconds.
 */
public class MainHomeAdsHolder extends BaseRecyclerViewHolder<ItemHomeBannerBinding> {

    public MainHomeAdsHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerModel object, int position) {
        BannerModel model = (BannerModel) object;
        // Built anew on each bind, so a reused holder shows the pictures of the latest model.
        new LooperViewPager(binding.banner, itemView.getContext(), model.imgUrls);
        binding.banner.startTurning(2000);
    }
}
