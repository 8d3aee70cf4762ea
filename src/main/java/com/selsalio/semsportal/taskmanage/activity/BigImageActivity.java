/*
 * Shows task attachments full screen, one per pager page. The "mList" extra is a JSON array parsed
 * into attachment beans, and the "position" extra picks the starting page. Each page loads its
 * bean's file_name with Glide. A label shows the part of the name after the last "/", set once at
 * start and again whenever a page is selected.
 */
package com.selsalio.semsportal.taskmanage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alibaba.fastjson.JSONArray;
import com.bumptech.glide.Glide;
import com.selsalio.semsportal.R;
import com.selsalio.semsportal.taskmanage.bean.TaskInfo;
import com.selsalio.utils.ToolBarUtils;

import java.util.List;

public class BigImageActivity extends AppCompatActivity {

    @InjectView(R.id.image_viewpager)
    ViewPager image_viewpager;

    @InjectView(R.id.iamge_name)
    TextView iamge_name;

    /**
     * mList is shared by the pager adapter and the page listener. List order is the page order.
     */
    List<TaskInfo.DataBean.ListAttachmentBean> mList;
    private String file_name;
    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_image);
        ButterKnife.inject(this);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setTitle("");
        toolbar.setNavigationIcon(R.drawable.nav_back);
        ToolBarUtils.setToolBarColor(toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BigImageActivity.this.finish();
            }
        });
        Intent intent = getIntent();
        // The position defaults to 0 and must be below mList's size, or the get on the next lines
        // throws IndexOutOfBoundsException.
        int position = intent.getIntExtra("position", 0);
        String stringExtra = getIntent().getStringExtra("mList");
        mList = JSONArray.parseArray(stringExtra, TaskInfo.DataBean.ListAttachmentBean.class);
        PhotoViewPager photoViewPager = new PhotoViewPager();
        image_viewpager.setAdapter(photoViewPager);
        // The page listener is registered only after this jump, so the label for the first page is
        // set by hand just below.
        image_viewpager.setCurrentItem(position);
        file_name = mList.get(position).getFile_name();
        // For example, "dir/sub/a.png" shows "a.png". With no "/", lastIndexOf gives -1, the start
        // becomes 0, and the whole name is shown.
        iamge_name.setText(file_name.substring(file_name.lastIndexOf("/") + 1, file_name.length()));

        image_viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The label reads getCurrentItem, which matches the selected position passed to
                // this callback.
                file_name = mList.get(image_viewpager.getCurrentItem()).getFile_name();
                iamge_name.setText(file_name.substring(file_name.lastIndexOf("/") + 1, file_name.length()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Each page is a freshly inflated big_image view, and that view is also the key object
     * returned to the pager.
     */
    private class PhotoViewPager extends PagerAdapter {
        @Override
        public int getCount() {
            return mList != null ? mList.size() : 0;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The pager matches a page to its view by identity, since instantiateItem returns the
            // view itself.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = View.inflate(BigImageActivity.this, R.layout.big_image, null);
            ImageView big_imageview = view.findViewById(R.id.big_imageview);
            try {
                // file_name is used directly as the Glide load source, with a color placeholder
                // shown while it loads. Exceptions thrown while setting up the load are printed,
                // and the empty page is still added.
                Glide.with(BigImageActivity.this).load(mList.get(position).getFile_name()).placeholder(R.color.image_back).into(big_imageview);
            } catch (Exception e) {
                e.printStackTrace();
            }
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page view that instantiateItem added.
            container.removeView((View) object);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.reset(this);
    }
}
