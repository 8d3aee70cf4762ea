/*
 * Gives every screen built on it the activity_base layout and a status bar in color_FBFBFD, with
 * the light-status-bar flag set.
 */
package com.selsalio.semsportal.evcharger.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.githang.statusbar.StatusBarCompat;
import com.selsalio.semsportal.R;

public class BaseActivity extends AppCompatActivity {

   
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.color_FBFBFD), true);
    }

 
}
