/*
 * A screen whose onCreate only inflates the activity_login_demo layout; it binds no views and
 * handles no input.
 */
package com.selsalio.semsportal.evcharger.view;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.selsalio.semsportal.R;

/**
 * 登录
 */
public class LoginDemoActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_demo);
    }
}
