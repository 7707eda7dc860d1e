package com.zaldavia.huajiao.progress;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.zaldavia.huajiao.R;

/**
 * Base of the loan application screens: a toolbar title bar and plain activity starts.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Sets the title of the toolbar title_base_toolbar in the content layout; its back arrow
     * closes the screen.
     */
    protected void initTitleView(String title) {
        Toolbar toolbar = (Toolbar) findViewById(R.id.title_base_toolbar);
        toolbar.setTitle(title);
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    protected void intentAct(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }
}
