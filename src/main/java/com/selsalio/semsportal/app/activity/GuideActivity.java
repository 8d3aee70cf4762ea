/*
 * Runs a full-screen intro of three image pages in a pager, with one indicator dot per page.
 * onCreate hides the status bar, binds views, adds the dots, then sets the adapter and listeners;
 * the dots must exist before paging starts because the page listener indexes into them. Selecting
 * a page moves the highlight from the previous dot to the new one and records the position. A
 * leftward swipe of at least an eighth of the screen width on the last page saves a goto_login
 * flag, opens the login screen and finishes this one.
 */
package com.selsalio.semsportal.app.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.app.adapter.MyPageAdapter;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.UiUtils;

public class GuideActivity extends BaseCompatActivity {

    @InjectView(R.id.viewpage_guide)
    ViewPager viewpageGuide;

    @InjectView(R.id.ll)
    LinearLayout llPointGroup;

    //引导页图片资源
    private int[] ids = new int[]{R.drawable.guide1, R.drawable.guide2, R.drawable.guide3};

    //当前页面选择位置
    private int prePosition = 0;

    /**
     * Last selected page, read by the touch listener to know when the final page is showing; it
     * stays 0 until a page is selected.
     */
    private int currentPosition;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        decorview = getWindow().getDecorView();
        option = View.SYSTEM_UI_FLAG_FULLSCREEN;

        decorview.setSystemUiVisibility(option);
        ButterKnife.inject(this);
        addPoint();
        initData();
    }

    /**
     * 添加点
     */
    private void addPoint() {
        for (int i = 0; i < ids.length; i++) {
            //创建圆点
            ImageView imageView = new ImageView(this);
            //设置背景
            imageView.setBackgroundResource(R.drawable.point_selector);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    UiUtils.dp2px(10), UiUtils.dp2px(10));
            // Only the first dot starts enabled, matching page 0; every later dot gets a 10 dp gap
            // on its left so the row is evenly spaced.
            if (i != 0) {
                layoutParams.leftMargin = UiUtils.dp2px(10);
                imageView.setEnabled(false);
            } else {
                imageView.setEnabled(true);
            }
            imageView.setLayoutParams(layoutParams);
            //添加到线性布局中
            llPointGroup.addView(imageView);
        }
    }

    private void initData() {
        //设置数据适配器
        viewpageGuide.setAdapter(new MyPageAdapter(this, ids));
        initListener();
    }

    /**
     * Coordinates of the last press and release on the pager.
     */
    private float startX, startY, endX, endY;

    private void initListener() {
        viewpageGuide.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                //设置变成暗色
                llPointGroup.getChildAt(prePosition).setEnabled(false);
                //设置当前高亮
                llPointGroup.getChildAt(position).setEnabled(true);
                prePosition = position;
                currentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        viewpageGuide.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // 按下
                        startX = event.getX();
                        startY = event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                    case MotionEvent.ACTION_UP:
                        endX = event.getX();
                        endY = event.getY();
                        WindowManager wm = (WindowManager) getApplicationContext()
                                .getSystemService(Context.WINDOW_SERVICE);
                        Point point = new Point();
                        wm.getDefaultDisplay().getSize(point);
                        int screenWidth = point.x;
                        // Example: on a 1080-pixel-wide screen, screenWidth / 8 is 135 by integer
                        // division, so on page index 2 a release at least 135 pixels left of the
                        // press leaves the guide.
                        if (currentPosition == ids.length - 1
                                && startX - endX >= screenWidth / 8) {
                            goToLoginActivity();
                            overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                        }
                        break;
                }
                // Returning false lets the pager still handle the event, so swiping between pages
                // keeps working.
                return false;
            }
        });
    }

    private void goToLoginActivity() {
        SPUtils.put(this, "goto_login", true);

        Intent intent = new Intent(GuideActivity.this, LoginActivity.class);
        startActivity(intent);
        finish();
    }

    private View decorview;
    private int option;

    @Override
    protected void onResume() {
        super.onResume();
        // The fullscreen flag is applied again on each resume so the guide returns to full screen.
        decorview.setSystemUiVisibility(option);
    }

    @Override
    protected void onPause() {
        super.onPause();
        decorview.setSystemUiVisibility(option);
    }
}
