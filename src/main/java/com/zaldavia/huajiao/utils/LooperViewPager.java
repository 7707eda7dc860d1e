package com.zaldavia.huajiao.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills a banner with one page per image address, each loaded with Glide. The banner keeps a copy
 * of the addresses, so the caller's list may change until the next call.
 */
public class LooperViewPager {

    @SuppressWarnings("unchecked")
    public LooperViewPager(ConvenientBanner banner, Context context, List<String> imageUrls) {
        banner.setPages(new CBViewHolderCreator<ImageHolder>() {
            @Override
            public ImageHolder createHolder() {
                return new ImageHolder();
            }
        }, new ArrayList<>(imageUrls));
    }

    private static class ImageHolder implements Holder<String> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, String url) {
            Glide.with(context).load(url).into(imageView);
        }
    }
}
