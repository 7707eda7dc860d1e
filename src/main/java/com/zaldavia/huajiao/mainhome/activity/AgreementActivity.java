package com.zaldavia.huajiao.mainhome.activity;

import android.support.v7.app.AppCompatActivity;

/** PLACEHOLDER so that callers compile; its owner replaces it with the real screen. */
public class AgreementActivity extends AppCompatActivity {
}
