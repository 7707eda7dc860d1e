package com.zaldavia.huajiao.record;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.zaldavia.huajiao.AppTest;
import com.zaldavia.huajiao.R;
import com.zaldavia.huajiao.cardhome.activity.CardListActivity;
import com.zaldavia.huajiao.loanhome.activity.LoanDetailActivity;
import com.zaldavia.huajiao.record.holder.LookRecordItemHodler;
import com.zaldavia.huajiao.record.model.LookRecordModel;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class LookRecordItemHodlerTest extends AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private Intent click(LookRecordModel record) {
        LookRecordItemHodler holder = new LookRecordItemHodler(new FrameLayout(app), R.layout.item_look_record);
        holder.onBindViewHolder(record, 0);
        holder.itemView.findViewById(R.id.rl_border).performClick();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void recordsOpenTheirLoanOrTheCardsOfTheirBank() throws Exception {
        get("/api/lookRecord/addRecord?id=2&type=1");
        get("/api/lookRecord/addRecord?id=3&type=2");
        String data = new JSONObject(get("/api/lookRecord/selectByType")).getJSONArray("data").toString();
        LookRecordModel[] records = new Gson().fromJson(data, LookRecordModel[].class);

        Intent cards = click(records[0]);
        assertEquals(CardListActivity.class.getName(), cards.getComponent().getClassName());
        assertEquals("2", cards.getStringExtra("id"));
        assertEquals("浦发银行", cards.getStringExtra("name"));
        Intent loan = click(records[1]);
        assertEquals(LoanDetailActivity.class.getName(), loan.getComponent().getClassName());
        assertEquals("2", loan.getStringExtra("id"));
    }

}
