/*
 * A screen whose onCreate only inflates activity_login_demo, the layout the login demo screen
 * uses, with nothing else.
 */
package com.selsalio.semsportal.evcharger.view;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.selsalio.semsportal.R;

/**
 * 系列
 */
public class SeriesActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_demo);
    }
}
