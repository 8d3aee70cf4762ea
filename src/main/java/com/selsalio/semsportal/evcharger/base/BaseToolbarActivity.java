/*
 * Builds each screen as a vertical column holding the shared toolbar layout followed by the
 * subclass's own layout, then drives the subclass through a fixed start-up order. onCreate builds
 * the column, injects the toolbar views, passes intent extras to initParam when there are any,
 * then calls initToolBar, sets the back button, and calls initView and initData. The overridden
 * setContentView appends into that column instead of replacing the content, and the setters change
 * the title and the right-hand text and image.
 */
package com.selsalio.semsportal.evcharger.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.selsalio.semsportal.R;

/**
 * 基础Activity
 */
public abstract class BaseToolbarActivity extends BaseActivity {

    @InjectView(R.id.tv_title)
    TextView mTvTitle;
    @InjectView(R.id.tv_right)
    protected TextView mTvRight;
    @InjectView(R.id.iv_right)
    ImageView mIvRight;
    @InjectView(R.id.toolbar)
    protected Toolbar mToolbar;

    protected abstract int getLayoutId();

    protected void initParam(Bundle params) {
    }

    protected abstract void initToolBar();

    public abstract void initView();

    public abstract void initData();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The column has to exist before setContentView runs, because that call inflates into
        // parentLinearLayout; the toolbar layout goes in first so it sits above the page.
        initContentView(R.layout.activity_base_toolbar);
        setContentView(getLayoutId());
        // Injection comes after both layouts are inflated so that all four toolbar views can be
        // found.
        ButterKnife.inject(this);
        if (getIntent() != null && getIntent().getExtras() != null) {
            initParam(getIntent().getExtras());
        }
        initToolBar();
        setBackIcon();
        initView();
        initData();
    }

    private void setBackIcon() {
        // isShowBack always returns true, so every screen gets a back arrow that finishes the
        // activity, and the title size is set to 16 in either case.
        if (getToolbar() != null && isShowBack()) {
            getToolbar().setNavigationIcon(R.drawable.navigation_btn_back_hybrid);
            getToolbar().setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        setToolBarTitleTextSize(16);
    }

    public Toolbar getToolbar() {
        return mToolbar;
    }

    /**
     * 设置Title
     */
    public void setToolBarTitle(CharSequence title) {
        if (mTvTitle != null) {
            mTvTitle.setText(title);
        } else {
            getToolbar().setTitle(title);
            setSupportActionBar(getToolbar());
        }
    }
    /**
     * 设置Title字体大小
     */
    public void setToolBarTitleTextSize(float size) {
        if (mTvTitle != null) {
            mTvTitle.setTextSize(size);
        }
    }

    /**
     * 设置RightText
     */
    public void setRightText(CharSequence title) {
        // Null or empty text is ignored, leaving the previous right-hand text in place.
        if (!TextUtils.isEmpty(title)) {
            mTvRight.setText(title);
        }
    }

    /**
     * 设置RightText字体大小
     */
    public void setRightTextSize(float size) {
        if (mTvRight != null) {
            mTvRight.setTextSize(size);
        }
    }

    /**
     * 设置TextVisibility
     */
    public void setRightTextVisible(boolean isVisible) {
        if (isVisible) {
            mTvRight.setVisibility(View.VISIBLE);
        } else {
            mTvRight.setVisibility(View.GONE);

        }
    }

    /**
     * 设置Image
     */
    public void setRightImage(int resId) {
        mIvRight.setImageResource(resId);
    }

    /**
     * 设置ImageVisibility
     */
    public void setRightImageVisible(boolean isVisible) {
        if (isVisible) {
            mIvRight.setVisibility(View.VISIBLE);
        } else {
            mIvRight.setVisibility(View.GONE);
        }
    }

    private boolean isShowBack() {
        return true;
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // inflate into the container of the base layout
        LayoutInflater.from(this).inflate(layoutResID, parentLinearLayout, true);
    }

    /**
     * Column under the window's content root; set by initContentView and used as the parent for
     * every later setContentView inflation.
     */
    LinearLayout parentLinearLayout;

    private void initContentView(int layoutResID) {
        ViewGroup rootView = (ViewGroup) findViewById(android.R.id.content);
        // Empties the content root so the new column is its only child.
        rootView.removeAllViews();

        parentLinearLayout = new LinearLayout(this);
        parentLinearLayout.setOrientation(LinearLayout.VERTICAL);

        rootView.addView(parentLinearLayout);
        LayoutInflater.from(this).inflate(layoutResID, parentLinearLayout, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
