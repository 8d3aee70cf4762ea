/*
 * Base fragment that splits setup into two abstract steps. initView supplies the root view from
 * onCreateView, and initData runs later in onActivityCreated. It also caches the host activity as
 * a Context for subclasses.
 */
package com.selsalio.semsportal.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {
    /**
     * Assigned in onCreate, so it is null for any code that runs before that callback.
     */
    public Context mContext;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this.getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflater, container and saved state are ignored. Subclasses build the whole view
        // themselves, so it is never inflated against the container here.
        return initView();
    }
    /**
     * 当与Fragment关联的Activity的onCreate方法被执行完后调用
     * 一些依赖于Activity的初始化完的初始化操作都在这里实现
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onActivityCreated follows onCreateView, so initData can rely on the view that initView
        // returned.
        initData();
    }

    /**
     * 运行在 onCreateView 中，用于创建并初始化视图
     */
    protected abstract View initView();

    /**
     * 加载数据等动作都在这里执行
     */
    protected abstract void initData();
}
