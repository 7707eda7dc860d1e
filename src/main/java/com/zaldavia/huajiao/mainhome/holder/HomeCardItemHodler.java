/*
 * Binds one CardListModel into a cell of the home page's two-column card grid. A tap on the cell's
 * border is handled as the existing comment describes. Each bind also sets margins by column, so
 * that neighbouring cells are separated by 2-unit gaps.
 */
package com.zaldavia.huajiao.mainhome.holder;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.view.ViewGroup;

import com.zaldavia.huajiao.cardhome.activity.CardListActivity;
import com.zaldavia.huajiao.databinding.ItemHomeCardListBinding;
import com.zaldavia.huajiao.mainhome.model.CardListModel;
import com.zaldavia.huajiao.utils.UIUtil;
import com.zyf.fwms.commonlibrary.base.baseadapter.BaseRecyclerModel;
import com.zyf.fwms.commonlibrary.base.baseadapter.BaseRecyclerViewHolder;
import com.zyf.fwms.commonlibrary.utils.AutoUtils;
import com.zyf.fwms.commonlibrary.utils.CommonUtils;

import java.util.HashMap;
import java.util.Map;

public class HomeCardItemHodler extends BaseRecyclerViewHolder<ItemHomeCardListBinding> {

    public HomeCardItemHodler(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerModel object, int position) {

        // The adapter has to pass a CardListModel here, otherwise the cast throws
        // ClassCastException.
        final   CardListModel bmodel= (CardListModel) object;
        binding.setHomeCardlist(bmodel);
        binding.rlBorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no linkUrl the cell opens the card list for that bank. Otherwise the link
                // opens in an external viewer, or a toast says that none can open it.
                if(CommonUtils.isEmpty(bmodel.linkUrl)){
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("id", ""+bmodel.id);
                    map.put("name", bmodel.bankName);
                    UIUtil.startActivity(CardListActivity.class, map);
                }else {
                    Uri uri = Uri.parse(bmodel.linkUrl);
                    Intent viewIntent = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        itemView.getContext().startActivity(viewIntent);
                    } catch (ActivityNotFoundException e) {
                        CommonUtils.showToast(itemView.getContext(), "无法打开该链接");
                    }
                }

            }
        });

        // MATCH_PARENT for both width and height makes the cell fill the slot the grid gives it.
        LinearLayoutCompat.LayoutParams llp = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                LinearLayoutCompat.LayoutParams.MATCH_PARENT);
        // Even positions (0, 2, 4) get only a 2-unit bottom margin. Odd positions (1, 3, 5) also
        // get a 2-unit left margin, which separates the right-hand column from the left one.
        if(position%2==0){
            llp.setMargins(0, 0, 0, 2);
        }else{
            llp.setMargins(2, 0, 0, 2);
        }

        itemView.setLayoutParams(llp);
        // The margins above are in design units and are passed to AutoUtils.autoMargin, which is
        // expected to scale them for the screen.
        AutoUtils.autoMargin(itemView);

    }

}
