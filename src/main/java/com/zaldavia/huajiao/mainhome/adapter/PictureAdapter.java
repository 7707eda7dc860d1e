/*
 * Adapter that shows each string of a list as a day count, so "30" becomes "30天". The item at
 * selectItem gets the selected background and every other item the normal one. Callers move the
 * mark with setSelectItem, which redraws all items.
 */
package com.zaldavia.huajiao.mainhome.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zaldavia.huajiao.R;
import com.zaldavia.huajiao.databinding.GalleryItemBinding;

import java.util.List;

/** The day counts of the home gallery; the selected one is marked. */
public class PictureAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<String> mList;
    /**
     * Starts at 0, so the first item is marked until setSelectItem is called.
     */
    private int selectItem;

    public PictureAdapter(Context context, List<String> list) {
        mContext = context;
        mList = list;
    }

    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new binding is inflated on each call, so convertView is not reused.
        GalleryItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.gallery_item, parent, false);
        binding.txtDay.setText(mList.get(position) + "天");
        binding.txtDay.setBackgroundResource(position == selectItem
                ? R.drawable.rectange_home_item_bg_grid_select : R.drawable.rectange_home_item_bg_grid_normal);
        return binding.getRoot();
    }
}
