/*
 * Runs a station monitoring screen made of three child fragments: a map, a station list and a
 * status title bar. All three are fed from one paged station query. A single QueryPwRequestBean
 * holds the current key, condition, status, sort order and page. Each child callback edits that
 * bean and calls requestStationList, whose network callback stores the result in mPwListBean and
 * posts a message so mHandler pushes it into the list and the map. onCreateView must load the
 * token, build the bean, find the containers and attach the children before it wires the listeners
 * and sends the first request.
 */
package com.selsalio.semsportal.app.fragment;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.fcm.MyNavigationService;
import com.selsalio.semsportal.listener.DataReceiveGenericListener;
import com.selsalio.semsportal.realtimemonitor.bean.FullMapStationsBean;
import com.selsalio.semsportal.realtimemonitor.bean.QueryPwRequestBean;
import com.selsalio.semsportal.realtimemonitor.bean.StatusBeanBack;
import com.selsalio.semsportal.realtimemonitor.customview.MyBaseFragment;
import com.selsalio.semsportal.realtimemonitor.fragment.MultiStationFullMapListFragment;
import com.selsalio.semsportal.realtimemonitor.fragment.MultiStationFullMapTitleFragment;
import com.selsalio.semsportal.realtimemonitor.fragment.MultiStationMapFragment;
import com.selsalio.semsportal.realtimemonitor.zinterface.MultiStationFullMapListImpl;
import com.selsalio.semsportal.realtimemonitor.zinterface.MultiStationFullMapTitleImpl;
import com.selsalio.semsportal.realtimemonitor.zinterface.MultiStationMapImpl;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.ThreadPool;
import com.selsalio.utils.UiUtils;
import com.google.android.gms.maps.model.LatLng;

/**
 * 实时监控
 */
public class MultiStationOwnerFragment extends MyBaseFragment {

    private RelativeLayout ltMapContainer;  //地图容器
    private LinearLayout ltTitleContainer, ltSwitchMapStation; //标题容器
    private QueryPwRequestBean requestPwBean;//请求映射站支持的bean类
    private String token; //user的token
    public FullMapTitleOwnerFragment mFullMapTitleOwnerFragment; //全图标题模块容器
    private MultiStationMapFragment mMapFragment;       //地图页fragment
    private MultiStationFullMapListFragment mFullMapListFragment; //底部的列表

    /**
     * Set by onSearch and cleared once a non-empty result has had its first station's coordinates
     * read in mHandler.
     */
    private boolean isSearch = false; //是否搜索逻辑
    private boolean isShowList = false;//是显示列表还是地图
    private boolean isExpand = false;//状态栏是否显示在第一页
    /**
     * Passed to the list together with the next successful result, then cleared straight away, so
     * only one result is marked as coming from the search button.
     */
    private boolean isSearchFlag = false;//用来判断时用搜索按钮IO返回的结果用来判断地图移动至点
    private int mRadius = 5; //用来请求附近映射站所需要
    private boolean flagisChange = true; //用来区别地图是显示还是列表显示
    private boolean isExtend = false;//用来判断状态栏的显示以及按钮的切换再第二个页面 第二次
    private float nearMapZoom = 12;  //附近搜素中心点转移缩放
    private String nowStatusNearly = "3"; //用来显示附近站的状态所用的状态返回列表的
    private String flagStatus = "3";//附近 标记用来判断状态类型关于状态的所传递的参数点击状态类型 默认 全部 不放在第一页的背式为0
    private StatusBeanBack statusBeanBack;//附近返回者的值
    private ProgressDialog progressDialog;
    private String nowStatus; //全图模式点击状态类型 默认 全部 不放在第一页的背式为0
    private FragmentManager manager;
    private FragmentTransaction ft;

    private boolean isUpDateTopStatus = false;//切换模式后看是否需要更新一次但卡片的数据

    private LatLng mLatLng; //附近搜索中心点模块
    private boolean isCached; //判断重建是否隐藏过fragment
    private FullMapStationsBean mPwListBean;//映射站返回的响应值的bean类

    /**
     * Starts as a single space and is sent as the order key in every request until onSortChange
     * replaces it.
     */
    private String orderBy = " ";
    private String orderBefore = " ";
    /**
     * Label of the last applied sort, seeded in onCreateView from a language key, so picking the
     * same label with the same key does not reload.
     */
    private String sortTextBefore;
    private String seacrhText = "";
    /**
     * True only while a next-page request is in flight; mHandler reads it to roll back the page on
     * failure and to keep the list when a later page is empty.
     */
    private boolean isLoadMore = false;
    private String condition = ""; //用于筛选条件

    /**
     * Values of msg.what; mHandler handles only REQUEST_LIST_SUCCESS and REQUEST_LIST_FAIL.
     */
    private static final int REQUEST_LIST_SUCCESS = 1000;
    private static final int REQUEST_LIST_FAIL = 1001;
    private static final int REQUEST_NEARLIST_SUCCESS = 1100;
    private static final int REQUEST_NEARLIST_FAIL = 1101;
    private static final int REQUEST_STATUS_SUCCESS = 1032;

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the fragment, so list
     * and map updates posted from the API callbacks run there instead of on the callback thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case REQUEST_LIST_SUCCESS:
                    // The list is made visible by default; the no-station image is turned back on
                    // below if the result turns out empty.
                    if(mFullMapListFragment!=null){
                        mFullMapListFragment.ivNoStation.setVisibility(View.GONE);
                        mFullMapListFragment.rvFullmapList.setVisibility(View.VISIBLE);
                    }
                    if (mPwListBean != null && mPwListBean.getData() != null) {
                        // The flag is handed over with this result and then reset, so later
                        // refreshes are not treated as search results.
                        mFullMapListFragment.setPwListBean(mPwListBean, isSearchFlag);
                        isSearchFlag = false;
                        mMapFragment.addMarkerToMap(mPwListBean);
                        // For a search that returns, for example, three stations, only the first
                        // one's latitude and longitude strings are parsed; Double.valueOf throws
                        // NumberFormatException if either is not numeric.
                        if (isSearch && mPwListBean.getData() != null && mPwListBean.getData().size() != 0) {
                            double lat = Double.valueOf(mPwListBean.getData().get(0).getLatitude());
                            double llong = Double.valueOf(mPwListBean.getData().get(0).getLongitude());
                            new LatLng(lat, llong);
                            isSearch = false;
                        } else if (mPwListBean.getData() != null && mPwListBean.getData().size() == 0 && !isLoadMore) {
                            if(mFullMapListFragment!=null){
                                mFullMapListFragment.ivNoStation.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        if (mPwListBean.getData() == null && !isLoadMore) {
                            if(mFullMapListFragment!=null){
                                mFullMapListFragment.ivNoStation.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    // Cleared after every success outcome so the next request is handled as a
                    // fresh query.
                    isLoadMore = false;
                    break;
                case REQUEST_LIST_FAIL:
                    if(mFullMapListFragment!=null){
                        mFullMapListFragment.ivNoStation.setVisibility(View.VISIBLE);
                        mFullMapListFragment.rvFullmapList.setVisibility(View.GONE);
                    }
                    // Rolls back the page that onLoadmore advanced: a failed request for page 3
                    // sets page_index back to 2, so the next load-more asks for page 3 again
                    // instead of 4; the > 1 guard keeps the index from dropping below 1.
                    if (isLoadMore) {
                        if (requestPwBean != null && requestPwBean.getPage_index() > 1) {
                            requestPwBean.setPage_index(requestPwBean.getPage_index() - 1);
                        }
                        isLoadMore = false;
                    }
                    break;
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmnet_multistation_realtime, container, false);
        sortTextBefore = LanguageUtils.loadLanguageKey("sort_daily_power2");
        // Must run before requestStationList, because the token is sent with every station query.
        getUserInfo();//获得全局token
        // Builds the request bean that the first query at the end of this method sends.
        initdata();
        // The containers must be found before reFullMapList, which reads the layout params of
        // ltSwitchMapStation.
        initControl(view);
        manager = getChildFragmentManager();
        // This one transaction is filled by initFragment and committed there.
        ft = getChildFragmentManager().beginTransaction();
        // Non-null saved state means the child fragments were already restored by the manager
        // under their tags, so adding them again would stack duplicates.
        if (savedInstanceState != null) {
            isCached = true;
        } else {
            isCached = false;
        }
        initFragment(isCached);
        // Must follow initFragment, because every listener is set on the child references it
        // assigns.
        initListener();
        reFullMapList();
        requestStationList(requestPwBean);
        return view;
    }

    /**
     * Restarts the query from page 1, keeping the current search text and sort key. It clears
     * markers and rows first so old and new pages are not mixed, then refreshes the title's status
     * figures. It needs mMapFragment and mFullMapListFragment to be non-null.
     */
    public void requestStationListMethod() {
        if (requestPwBean == null) {
            requestPwBean = new QueryPwRequestBean();
        }
        mMapFragment.cleanMaker();
        mFullMapListFragment.cleanData();
        requestPwBean.setKey(seacrhText);
        requestPwBean.setPage_size(500);
        requestPwBean.setOrderby(orderBy);
        requestPwBean.setPage_index(1);
        requestStationList(requestPwBean);
        if (mFullMapTitleOwnerFragment != null) {
            mFullMapTitleOwnerFragment.requestStatus();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so once permission is granted the navigation service is started
        // again each time the screen returns.
        checkLocationPermission();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Static clear() calls on the three child fragment classes, made when this host is
        // destroyed.
        MultiStationMapFragment.clear();
        MultiStationFullMapListFragment.clear();
        MultiStationFullMapTitleFragment.clear();
        // intentService is only set once onResume has run; stopService on a service that is not
        // running has no effect.
        if(intentService != null){
            mContext.stopService(intentService);
        }
    }

    /**
     * @param cached 是否已经重建过了，防止被重建后fragment又被叠加
     */
    private void initFragment(Boolean cached) {
        // After a restore, the children are found by the same tags used in the else branch, so the
        // tag strings in both branches must match. The map is hidden and the list and title are
        // shown.
        if (cached) {
            mMapFragment = (MultiStationMapFragment) manager.findFragmentByTag("mMapFragment");
            mFullMapListFragment = (MultiStationFullMapListFragment) manager.findFragmentByTag("mFullMapListFragment");
            mFullMapTitleOwnerFragment = (FullMapTitleOwnerFragment) manager.findFragmentByTag("mFullMapTitleOwnerFragment");
            ft.hide(mMapFragment);//需要将地图页隐藏掉，接下来显示的是第一页
            ft.show(mFullMapListFragment);
            ft.show(mFullMapTitleOwnerFragment);
        } else {
            // On a first start, each child is added to its container with a tag. The map starts
            // hidden, so the first screen shows the list and the title.
            mMapFragment = MultiStationMapFragment.getInstance();
            mFullMapListFragment = MultiStationFullMapListFragment.getInstance();
            mFullMapTitleOwnerFragment = FullMapTitleOwnerFragment.getInstance();//用于首页标题的模块
            ft.add(R.id.layout_map_container, mMapFragment, "mMapFragment");
            ft.add(R.id.layout_switch_map_station, mFullMapListFragment, "mFullMapListFragment");
            ft.add(R.id.layout_title_container, mFullMapTitleOwnerFragment, "mFullMapTitleOwnerFragment");
            ft.hide(mMapFragment);
        }

        ft.commit();
    }

    private void initdata() {
        // Gives requestPwBean a default page-1 query before any request, and a (0, 0) location
        // until onLocation reports one.
        resetPwBean();
        mLatLng = new LatLng(0, 0);
    }

    /**
     * Replaces the bean instead of editing it, so any status or condition set earlier is dropped;
     * only page 1, the current sort key, an empty key and a page size of 500 are set.
     */
    private void resetPwBean() {
        requestPwBean = new QueryPwRequestBean();
        requestPwBean.setPage_index(1);
        requestPwBean.setOrderby(orderBy);
        requestPwBean.setKey("");
        requestPwBean.setPage_size(500);
    }

    public void getUserInfo() {
        // Reads the stored token with "" as the default; String.valueOf turns whatever SPUtils
        // returns into a String.
        token = String.valueOf(SPUtils.get(mContext, "token", ""));
    }

    /**
     * Creates and adds the list fragment if needed, then flips its visibility: a hidden fragment
     * is shown and a shown one is hidden.
     */
    private void replaceListFragment() {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (mFullMapListFragment == null) {
            mFullMapListFragment = MultiStationFullMapListFragment.getInstance();
        }
        if (!mFullMapListFragment.isAdded()) {
            transaction.add(R.id.layout_switch_map_station, mFullMapListFragment);
        }
        if (mFullMapListFragment.isHidden()) {
            transaction.show(mFullMapListFragment);

        } else {
            transaction.hide(mFullMapListFragment);

        }
        transaction.commit();
    }



    /**
     * Same flip as replaceListFragment, applied to the title fragment in the title container.
     */
    private void replaceTitleFragment() {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (mFullMapTitleOwnerFragment == null) {
            mFullMapTitleOwnerFragment = FullMapTitleOwnerFragment.getInstance();//允许重置
        }
        if (!mFullMapTitleOwnerFragment.isAdded()) {
            transaction.add(R.id.layout_title_container, mFullMapTitleOwnerFragment);
        }
        if (mFullMapTitleOwnerFragment.isHidden()) {
            transaction.show(mFullMapTitleOwnerFragment);

        } else {
            transaction.hide(mFullMapTitleOwnerFragment);

        }
        transaction.commit();
    }

    private void initControl(View view) {
        ltMapContainer = view.findViewById(R.id.layout_map_container);
        ltTitleContainer = view.findViewById(R.id.layout_title_container);
        ltSwitchMapStation = view.findViewById(R.id.layout_switch_map_station);
    }

    private void initListener() {
        // Whatever value isNearby has, this clears the markers and rows, restores the full-map
        // list margins and resets the bean. If the search views exist, it then queries with the
        // search box text and flips the list and title visibility.
        mMapFragment.setMultiStationImpl(new MultiStationMapImpl() {

            @Override
            public void onSwitchNearby(boolean isNearby) {
                mMapFragment.cleanMaker();
                mFullMapListFragment.cleanData();
                reFullMapList();
                resetPwBean();
                mMapFragment.showLocationBtn();
                if (mFullMapListFragment.tvSearch != null && mFullMapListFragment.ivClean != null) {
                    String text = mFullMapListFragment.tvSearch.getText().toString().trim();
                    requestPwBean.setKey(text);
                    requestStationList(requestPwBean);
                    replaceListFragment();//附近按钮发生时候这里需要提前替换模块
                    replaceTitleFragment();
                }
            }


            @Override
            public void onLocation(LatLng latLng) {
                // The latest position is only stored in mLatLng here.
                mLatLng = latLng;
            }
        });

        mFullMapListFragment.setListImpl(new MultiStationFullMapListImpl() {
            @Override
            public void showStationList(boolean isList) {
                // Clearing seacrhText and condition here does not change the key already set in
                // requestPwBean.
                seacrhText = "";
                condition = "";
                isShowList = isList;
                // With plain booleans, | gives the same result as ||. The map fragment is hidden
                // when list mode is on or a card is expanded; otherwise showMap flips its
                // visibility.
                if (isList | isExpand) { //展开某一项卡片的时候应该隐藏掉mapfragment
                    hidMap();
                } else {
                    showMap();
                }
            }

            @Override
            public void onSearch(String name, String searchCondition, boolean isNearby, boolean isFromSearch) {
                isSearchFlag = isFromSearch;
                isSearch = true;
                seacrhText = name;
                condition = searchCondition;
                mMapFragment.cleanMaker();
                mFullMapListFragment.cleanData();
                // A new search resets the status filter to "3" at the same time as it sets the new
                // key.
                nowStatus = "3";
                requestPwBean.setCondition(searchCondition);
                // condition was just assigned from searchCondition, so both setCondition calls
                // store the same value.
                requestPwBean.setCondition(condition);
                requestPwBean.setKey(name);
                requestPwBean.setPage_index(1);
                requestPwBean.setStatus(nowStatus);
                requestPwBean.setOrderby(orderBy);
                requestPwBean.setPage_size(500);
                requestStationList(requestPwBean);
                // Only searches from the search button clear the title's status highlights; if the
                // title fragment is missing, the method returns after the request has already been
                // sent.
                if (isFromSearch) {
                    if (mFullMapTitleOwnerFragment == null) {
                        return;
                    } else {
                        // The four highlights and statusChecked flags are cleared so the title
                        // matches the "3" status sent above.
                        mFullMapTitleOwnerFragment.tvoffline.setBackgroundResource(0);
                        mFullMapTitleOwnerFragment.tvawait.setBackgroundResource(0);
                        mFullMapTitleOwnerFragment.tvpower.setBackgroundResource(0);
                        mFullMapTitleOwnerFragment.tvstop.setBackgroundResource(0);
                        mFullMapTitleOwnerFragment.statusChecked[0] = false;
                        mFullMapTitleOwnerFragment.statusChecked[1] = false;
                        mFullMapTitleOwnerFragment.statusChecked[2] = false;
                        mFullMapTitleOwnerFragment.statusChecked[3] = false;
                    }
                }
            }

            @Override
            public void onRefresh() {
                // Because resetPwBean replaces the bean, a refresh drops the old key, condition
                // and status, not just the page.
                seacrhText = "";
                condition = "";
                resetPwBean();
                requestStationList(requestPwBean);
            }

            @Override
            public void onLoadmore() {
                // isLoadMore is set before the request so mHandler sees it. Example: page_index 1
                // becomes 2 while the key, status and sort stay, so new rows are appended.
                isLoadMore = true;
                requestPwBean.setPage_index(requestPwBean.getPage_index() + 1);
                requestStationList(requestPwBean);
            }

        });
        mFullMapTitleOwnerFragment.setFullMapTitleImpl(new MultiStationFullMapTitleImpl() {
            @Override
            public void isExpandSrcoll(boolean isExpand1) {
                // When a card is expanded the list rows are hidden. The map fragment stays hidden
                // while either a card is expanded or list mode is on.
                isExpand = isExpand1;
                if (isExpand) {
                    if (mFullMapListFragment != null) {
                        mFullMapListFragment.rvFullmapList.setVisibility(View.GONE);
                    }
                } else {
                    if (mFullMapListFragment != null) {
                        mFullMapListFragment.rvFullmapList.setVisibility(View.VISIBLE);
                    }
                }
                if (isExpand1 | isShowList) {
                    hidMap();
                } else {
                    showMap();
                }
            }
        });

        mFullMapTitleOwnerFragment.setOnExpendListener(new FullMapTitleOwnerFragment.OnExpend() {
            @Override
            public void onExtend(boolean isExtend1) {
                // List-row visibility follows isExpand, which is set by isExpandSrcoll, while
                // container visibility follows isExtend or flagisChange. hidMapXML uses INVISIBLE,
                // so the container keeps its layout space.
                isExtend = isExtend1;
                if (isExpand) {
                    if (mFullMapListFragment != null) {
                        mFullMapListFragment.rvFullmapList.setVisibility(View.GONE);
                    }
                } else {
                    if (mFullMapListFragment != null) {
                        mFullMapListFragment.rvFullmapList.setVisibility(View.VISIBLE);
                    }
                }
                if (isExtend | flagisChange) {
                    hidMapXML();
                } else {
                    showMapXML();
                }
            }
        });

        mFullMapListFragment.setOnMapOrListChangeListener(new MultiStationFullMapListFragment.OnMapOrListChange() {
            @Override
            public void onMapOrListChange(boolean isMapOrList) {
                // true means list mode. It hides the map container and shows the title's list
                // header without the expand icon; false restores the map header.
                flagisChange = isMapOrList;
                isShowList = isMapOrList;
                if (isExtend | flagisChange) {

                    hidMapXML();
                    mFullMapTitleOwnerFragment.llListOwner.setVisibility(View.VISIBLE);
                    mFullMapTitleOwnerFragment.llMapOwner.setVisibility(View.INVISIBLE);
                    mFullMapTitleOwnerFragment.ivExpand.setVisibility(View.GONE);
                } else {
                    showMapXML();
                    mFullMapTitleOwnerFragment.llListOwner.setVisibility(View.INVISIBLE);
                    mFullMapTitleOwnerFragment.llMapOwner.setVisibility(View.VISIBLE);
                    mFullMapTitleOwnerFragment.ivExpand.setVisibility(View.VISIBLE);
                }
            }
        });

        mFullMapTitleOwnerFragment.setOnStatusCheckedListener(new FullMapTitleOwnerFragment.OnStatusChecked() {
            @Override
            public void onStatusChecked(int p, boolean[] statusChecked) {
                // p indexes statusChecked. Example: if p = 1 is checked the query uses status "0";
                // if the same chip is unchecked it uses "3". The request bean is created first, so
                // the early returns below still leave a usable bean.
                if (requestPwBean == null) {
                    requestPwBean = new QueryPwRequestBean();
                }

                if (mMapFragment == null || mFullMapListFragment == null) return;
                seacrhText = "";
                condition = "";
                mMapFragment.cleanMaker();//清空地图缓存
                mFullMapListFragment.cleanData();//清空列表缓存
                // If the search views are missing, this returns after the map and list were
                // already cleared and sends no request.
                if (mFullMapListFragment.tvSearch != null && mFullMapListFragment.ivClean != null) {
                    mFullMapListFragment.tvSearch.setText("");
                    mFullMapListFragment.ivClean.setVisibility(View.GONE);
                } else {
                    return;
                }
                //模拟全图状态改变
                if (statusChecked[p]) {
                    // Index to status mapping: 0 to "1", 1 to "0", 2 to "2", 3 to "-1". Every
                    // branch also clears the key and restarts at page 1 with 500 rows.
                    switch (p) {
                        case 0:
                            requestPwBean.setKey("");
                            nowStatus = "1";
                            requestPwBean.setStatus(nowStatus);
                            requestPwBean.setPage_size(500);
                            requestPwBean.setOrderby(orderBy);
                            requestPwBean.setPage_index(1);
                            requestStationList(requestPwBean);
                            break;
                        case 1:
                            requestPwBean.setKey("");
                            nowStatus = "0";
                            requestPwBean.setStatus(nowStatus);
                            requestPwBean.setPage_size(500);
                            requestPwBean.setOrderby(orderBy);
                            requestPwBean.setPage_index(1);
                            requestStationList(requestPwBean);
                            break;
                        case 2:
                            requestPwBean.setKey("");
                            nowStatus = "2";
                            requestPwBean.setStatus(nowStatus);
                            requestPwBean.setPage_size(500);
                            requestPwBean.setOrderby(orderBy);
                            requestPwBean.setPage_index(1);
                            requestStationList(requestPwBean);
                            break;
                        case 3:
                            requestPwBean.setKey("");
                            nowStatus = "-1";
                            requestPwBean.setStatus(nowStatus);
                            requestPwBean.setOrderby(orderBy);
                            requestPwBean.setPage_size(500);
                            requestPwBean.setPage_index(1);
                            requestStationList(requestPwBean);
                            break;
                    }
                } else {
                    // Unchecking the chip at index p falls back to status "3" with an empty key.
                    requestPwBean.setKey("");
                    nowStatus = "3";
                    requestPwBean.setStatus(nowStatus);
                    requestPwBean.setOrderby(orderBy);
                    requestPwBean.setPage_size(500);
                    requestPwBean.setPage_index(1);
                    requestStationList(requestPwBean);
                }
            }
        });

        mFullMapListFragment.setOnRefreshListener(new MultiStationFullMapListFragment.OnRefresh() {
            @Override
            public void onRefresh(boolean isRefresh) {
                // A false argument is ignored. A refresh keeps the search box text and the current
                // nowStatus, so the active filter survives, and returns to page 1.
                if (isRefresh) {
                    if (requestPwBean == null) {
                        requestPwBean = new QueryPwRequestBean();
                    }
                    mMapFragment.cleanMaker();//清空地图缓存
                    mFullMapListFragment.cleanData();//清空列表缓存
                    if (mFullMapListFragment.tvSearch != null && mFullMapListFragment.ivClean != null) {
                        String text = mFullMapListFragment.tvSearch.getText().toString().trim();
                        upDateTopStatus();//刷新一下头部
                        requestPwBean.setKey(text);
                        requestPwBean.setStatus(nowStatus);
                        requestPwBean.setPage_size(500);
                        requestPwBean.setOrderby(orderBy);
                        requestPwBean.setPage_index(1);
                        requestStationList(requestPwBean);
                    }
                }
            }
        });

        mFullMapListFragment.setOnSortChangeListener(new MultiStationFullMapListFragment.OnSortChange() {
            @Override
            public void onSortChange(String desString, String text) {
                // orderBefore keeps the previous key for the comparison below. Example: the key
                // stays "x" but the label changes from "B" to "A", so the list reloads once and
                // "A" is stored.
                orderBefore = orderBy;
                orderBy = desString;
                // reload only when the sort key or its label changed
                if (!orderBy.equals(orderBefore) || !text.equals(sortTextBefore)) {
                    sortTextBefore = text;
                    requestStationListMethod();
                }
            }
        });
    }

    private void upDateTopStatus() {
        // requestStatus runs on a ThreadPool thread, not on the thread that called
        // upDateTopStatus.
        ThreadPool.getInatance().getGlobalThread().execute(new Runnable() {
            @Override
            public void run() {
                mFullMapTitleOwnerFragment.requestStatus();
            }
        });
    }

    /**
     * Changes only the container view's visibility; unlike showMap and hidMap, it does not touch
     * the map fragment's shown or hidden state.
     */
    private void showMapXML() {
        ltMapContainer.setVisibility(View.VISIBLE);
    }

    private void hidMapXML() {
        ltMapContainer.setVisibility(View.INVISIBLE);
    }

    /**
     * Hides the map fragment only if it is currently visible; the transaction is committed even
     * when nothing was added to it.
     */
    private void hidMap() {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (mMapFragment != null) {
            if (mMapFragment.isVisible()) {
                transaction.hide(mMapFragment);
            }
        }
        transaction.commit();
    }


    /**
     * Sets the title container height to titleNearHeight; reFullMapTitle below does the same with
     * titleFullMapHeight.
     */
    private void reNearTitle() {
        RelativeLayout.LayoutParams lpTitle = (RelativeLayout.LayoutParams) ltTitleContainer.getLayoutParams();
        lpTitle.height = titleNearHeight;
        ltTitleContainer.setLayoutParams(lpTitle);
    }

    private void reFullMapTitle() {
        RelativeLayout.LayoutParams lpTitle = (RelativeLayout.LayoutParams) ltTitleContainer.getLayoutParams();
        lpTitle.height = titleFullMapHeight;
        ltTitleContainer.setLayoutParams(lpTitle);
    }

    private void reNearList() {
        RelativeLayout.LayoutParams lpListSwitch = (RelativeLayout.LayoutParams) ltSwitchMapStation.getLayoutParams();
        // Side margins are 8dp converted to pixels, and the top margin is the near-title height
        // plus dis, so the list starts below the title.
        lpListSwitch.setMargins(UiUtils.dp2px(8), titleNearHeight + dis, UiUtils.dp2px(8), 0);
        Log.e("", "");
        ltSwitchMapStation.setLayoutParams(lpListSwitch);
    }

    private void reFullMapList() {
        RelativeLayout.LayoutParams lpListSwitch = (RelativeLayout.LayoutParams) ltSwitchMapStation.getLayoutParams();
        // Same layout as reNearList, but the top margin is titleFullMapHeight plus dis;
        // onCreateView and onSwitchNearby use this full-map layout.
        lpListSwitch.setMargins(UiUtils.dp2px(8), titleFullMapHeight + dis, UiUtils.dp2px(8), 0);
        ltSwitchMapStation.setLayoutParams(lpListSwitch);
    }

    /**
     * Flips the map fragment: a visible map is hidden, otherwise it is shown.
     */
    private void showMap() {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (mMapFragment != null) {
            if (mMapFragment.isVisible()) {
                transaction.hide(mMapFragment);
            } else {
                transaction.show(mMapFragment);
            }
        }
        transaction.commit();
    }

    /**
     * 获取定位权限
     */
    private Intent intentService;
    private void checkLocationPermission(){
        // A new Intent is built on each call; onDestroy uses the latest one to stop the service.
        intentService = new Intent(mContext, MyNavigationService.class);
        // If permission is missing, the activity is asked with request code 6060 and the service
        // is not started. It starts here only when permission is already granted, so a grant takes
        // effect on a later onResume.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    6060);
        } else {
            mContext.startService(intentService);
        }
    }

    //请求所有电站的列表
    private void requestStationList(QueryPwRequestBean requestPwBean) {
        // Nothing is requested for a null bean, so no dialog appears.
        if (requestPwBean == null) {
            return;
        }
        // A new loading dialog is stored in the shared field for each request, replacing the
        // previous reference.
        progressDialog = UiUtils.progressDialogManger(mContext, getString(R.string.loading));
        SelsalioAPIs.queryPowerStationMonitorForApp(token, requestPwBean, new DataReceiveGenericListener<FullMapStationsBean>() {
            @Override
            public void onSuccess(FullMapStationsBean bean) {
                // The dialog is dismissed before the null check, so a null bean still closes it. A
                // null bean keeps the previous mPwListBean and posts no message.
                progressDialog.dismiss();
                if (bean == null) return;
                mPwListBean = bean;
                // The list and map are updated through mHandler rather than directly from this
                // callback.
                mHandler.sendEmptyMessage(REQUEST_LIST_SUCCESS);
                mFullMapListFragment.finishLoadmoreTrue();
            }

            @Override
            public void onFailed(String errorMsg) {
                // The error text is shown as a toast. The fail message hides the rows, shows the
                // placeholder and undoes a load-more page step.
                Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
                mHandler.sendEmptyMessage(REQUEST_LIST_FAIL);
                mFullMapListFragment.finishLoadmoreFalse();
            }
        });
    }



}
