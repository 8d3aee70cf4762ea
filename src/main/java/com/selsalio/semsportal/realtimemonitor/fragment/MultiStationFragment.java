/*
 * Hosts three child fragments (a map, a station list and a status title bar) for the multi-station
 * monitor, and loads pages of power stations from the remote API into the list and the map.
 * Callbacks from the children edit one shared QueryPwRequestBean (search key, condition, status,
 * sort order, page index and size) and then re-issue the request. Each response is stored in
 * mPwListBean and handed to mHandler, which updates the list and the map markers. onCreateView
 * must create the children in initFragment before initListener attaches listeners to them. The
 * location service and the refresh broadcast receiver it starts are stopped and unregistered in
 * onDestroyView.
 */
package com.selsalio.semsportal.realtimemonitor.fragment;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
import com.selsalio.semsportal.realtimemonitor.customview.MyBaseFragment;
import com.selsalio.semsportal.realtimemonitor.zinterface.MultiStationFullMapListImpl;
import com.selsalio.semsportal.realtimemonitor.zinterface.MultiStationFullMapTitleImpl;
import com.selsalio.semsportal.realtimemonitor.zinterface.MultiStationMapImpl;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.ThreadPool;
import com.selsalio.utils.UiUtils;
import com.google.android.gms.maps.model.LatLng;

public class MultiStationFragment extends MyBaseFragment {

    /**
     * Map child; the helpers below query this field and the other two child fields for null before
     * some transactions.
     */
    private MultiStationMapFragment mMapFragment;
    public MultiStationFullMapListFragment mFullMapListFragment;
    public MultiStationFullMapTitleFragment mFullMapTitleFragment;
    /**
     * Latest response from queryPowerStationMonitorForApp; the request callback writes it and
     * mHandler reads it.
     */
    private FullMapStationsBean mPwListBean;
    private RelativeLayout ltMapContainer;
    private LinearLayout ltTitleContainer;
    private LinearLayout ltSwitchMapStation;
    private LinearLayout layoutMapToTop;
    /**
     * Single request bean, mutated in place by every listener, so paging, status and sort carry
     * over between calls unless a handler resets them.
     */
    private QueryPwRequestBean requestPwBean;
    private String token;
    /**
     * Last location reported by the map child; it starts at (0, 0) in initdata.
     */
    private LatLng mLatLng;
    /**
     * Message codes posted by the request callbacks and handled in mHandler.
     */
    private static final int REQUEST_LIST_SUCCESS = 1000;
    private static final int REQUEST_LIST_FAIL = 1001;
    private static final int REQUEST_NEARLIST_SUCCESS = 1100;
    private static final int REQUEST_NEARLIST_FAIL = 1101;
    private ProgressDialog progressDialog;
    /**
     * True when the fragment is rebuilt from saved state, so the children are looked up by tag
     * instead of being created again.
     */
    private boolean isCached;
    /**
     * Flag for a single search, passed with the next list result and then cleared by mHandler.
     */
    private boolean isSearchFlag = false;
    private int mRadius = 5;
    private float nearMapZoom = 12;
    private FragmentManager manager;
    private FragmentTransaction ft;
    /**
     * Guard for onSwitchNearby so that a second switch is ignored while a list request is still
     * pending.
     */
    private boolean isLoading = false;
    private boolean isShowList = false;
    private boolean isExpand = false;
    private boolean isNear = false;
    private boolean isSearch = false;
    /**
     * Status "3" is what the code sends when no status button is selected.
     */
    private String nowStatusNearly = "3";
    private String nowStatus = "3";
    private Intent intentService;
    private boolean isUpDateTopStatus = false;
    private String flagStatus = "3";
    /**
     * Sort key sent with every request; orderBefore keeps the previous key so onSortChange can
     * detect a change.
     */
    private String orderBy = " ";
    private String orderBefore = " ";
    private String seacrhText = "";
    private String condition = "";
    /**
     * Sort label of the last request, first loaded from the language key in onCreateView.
     */
    private String sortTextBefore;
    /**
     * Every request asks for up to 500 stations per page.
     */
    private final int pageSize = 500;
    /**
     * A Handler built without a Looper binds to the looper of the constructing thread, so the list
     * and map are updated there and not on the thread that ran the API callback.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case REQUEST_LIST_SUCCESS:
                    if (mFullMapListFragment != null) {
                        mFullMapListFragment.ivNoStation.setVisibility(View.GONE);
                        mFullMapListFragment.rvFullmapList.setVisibility(View.VISIBLE);
                    }
                    // With data present, the list receives the bean with the search flag, which is
                    // cleared so that only the first result after such a search carries it.
                    if (mPwListBean != null && mPwListBean.getData() != null) {
                        mFullMapListFragment.setPwListBean(mPwListBean, isSearchFlag);
                        isSearchFlag = false;
                        mMapFragment.addMarkerToMap(mPwListBean);
                        // After a search that finds at least one station, isSearch is cleared and
                        // the empty-state image stays hidden.
                        if (isSearch && mPwListBean.getData().size() > 0) {
                            Double.valueOf(mPwListBean.getData().get(0).getLatitude());
                            Double.valueOf(mPwListBean.getData().get(0).getLongitude());
                            isSearch = false;
                        } else {
                            // An empty first page shows the no-station image; an empty load-more
                            // page does not, so the stations already listed stay in view.
                            if ((mPwListBean.getData().size() == 0) && !isLoadMore && mFullMapListFragment != null) {
                                mFullMapListFragment.ivNoStation.setVisibility(View.VISIBLE);
                            }
                        }
                    } else if (mPwListBean.getData() == null) {
                        if (!isLoadMore && mFullMapListFragment != null) {
                            mFullMapListFragment.ivNoStation.setVisibility(View.VISIBLE);
                        }
                    }
                    // Reset after every successful response, so the next request counts as a first
                    // page unless onLoadmore sets the flag again.
                    isLoadMore = false;
                    break;
                case REQUEST_LIST_FAIL:
                    if (mFullMapTitleFragment != null) {
                        mFullMapListFragment.ivNoStation.setVisibility(View.VISIBLE);
                        mFullMapListFragment.rvFullmapList.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    };
    /**
     * Set by onLoadmore and cleared by mHandler after a success.
     */
    private boolean isLoadMore;

    /**
     * The order here matters: intentService must exist before checkLocationPermission may start
     * it, the token and request bean must exist before the first request, and the layout views
     * must be bound before reFullMapList changes their margins.
     */
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmnet_multistation_realtime, container, false);
        intentService = new Intent(mContext, MyNavigationService.class);
        checkLocationPermission();
        sortTextBefore = LanguageUtils.loadLanguageKey("sort_daily_power2");
        getUserInfo();
        initdata();
        initControl(view);
        // The transaction is opened here and committed once inside initFragment.
        manager = getChildFragmentManager();
        ft = getChildFragmentManager().beginTransaction();
        if (savedInstanceState != null) {
            isCached = true;
        } else {
            isCached = false;
        }
        // The children must be assigned before initListener, which calls setters on all three.
        initFragment(isCached);
        initListener();
        requestStationList(requestPwBean);
        reFullMapList();
        IntentFilter refreshSynFilter = new IntentFilter();
        refreshSynFilter.addAction("com.refresh.syn.station");
        refreshSynStation = new RefreshSynStation();
        // The receiver is registered on the host activity; onDestroyView unregisters it.
        getActivity().registerReceiver(refreshSynStation, refreshSynFilter);
        return view;
    }

    /**
     * Reloads page 1 with the current search text, condition and sort order, clearing the markers
     * and the list first. The status is left as the bean already holds it, so an active status
     * filter survives a re-sort or a broadcast refresh.
     */
    public void requestStationListMethod() {
        if (requestPwBean == null) {
            requestPwBean = new QueryPwRequestBean();
        }
        mMapFragment.cleanMaker();
        mFullMapListFragment.cleanData();
        requestPwBean.setCondition(condition);
        requestPwBean.setKey(seacrhText);
        requestPwBean.setPage_size(pageSize);
        requestPwBean.setOrderby(orderBy);
        requestPwBean.setPage_index(1);
        requestStationList(requestPwBean);
        if (mFullMapTitleFragment != null) {
            mFullMapTitleFragment.requestStatus();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Calls the static clear() of each child class after the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        MultiStationMapFragment.clear();
        MultiStationFullMapListFragment.clear();
        MultiStationFullMapTitleFragment.clear();
    }

    /**
     * Both paths use the same tags, "mMapFragment", "mFullMapListFragment" and
     * "mFullMapTitleFragment"; a restored instance can only be found if they match. The map starts
     * hidden in both paths.
     */
    private void initFragment(Boolean cached) {
        if (cached) {
            mMapFragment = (MultiStationMapFragment) manager.findFragmentByTag("mMapFragment");
            mFullMapListFragment = (MultiStationFullMapListFragment) manager.findFragmentByTag("mFullMapListFragment");
            mFullMapTitleFragment = (MultiStationFullMapTitleFragment) manager.findFragmentByTag("mFullMapTitleFragment");
            ft.hide(mMapFragment);
            ft.show(mFullMapListFragment);
            ft.show(mFullMapTitleFragment);
        } else {
            mMapFragment = MultiStationMapFragment.getInstance();
            mFullMapListFragment = MultiStationFullMapListFragment.getInstance();
            mFullMapTitleFragment = MultiStationFullMapTitleFragment.getInstance();
            ft.add(R.id.layout_map_container, mMapFragment, "mMapFragment");
            ft.add(R.id.layout_switch_map_station, mFullMapListFragment, "mFullMapListFragment");
            ft.add(R.id.layout_title_container, mFullMapTitleFragment, "mFullMapTitleFragment");
            ft.hide(mMapFragment);
        }
        ft.commit();
    }

    /**
     * Builds a fresh request bean and sets the stored location to (0, 0).
     */
    private void initdata() {
        resetPwBean();
        mLatLng = new LatLng(0, 0);
    }

    /**
     * Replaces the bean with page 1, an empty key, the current orderBy and pageSize; status and
     * condition are not set here.
     */
    private void resetPwBean() {
        requestPwBean = new QueryPwRequestBean();
        requestPwBean.setPage_index(1);
        requestPwBean.setKey("");
        requestPwBean.setOrderby(orderBy);
        requestPwBean.setPage_size(pageSize);
    }

    /**
     * Reads the saved token with "" as default; String.valueOf turns the stored value into text.
     */
    public void getUserInfo() {
        token = String.valueOf(SPUtils.get(mContext, "token", ""));
    }

    /**
     * Toggles the list child: a hidden list is shown and a shown one hidden; if it is not yet
     * added, it is added in the same transaction first.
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
     * Same toggle as replaceListFragment, applied to the title child in its own container.
     */
    private void replaceTitleFragment() {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (mFullMapTitleFragment == null) {
            mFullMapTitleFragment = MultiStationFullMapTitleFragment.getInstance();
        }
        if (!mFullMapTitleFragment.isAdded()) {
            transaction.add(R.id.layout_title_container, mFullMapTitleFragment);
        }
        if (mFullMapTitleFragment.isHidden()) {
            transaction.show(mFullMapTitleFragment);
        } else {
            transaction.hide(mFullMapTitleFragment);
        }
        transaction.commit();

    }

    private void initControl(View view) {
        ltMapContainer = (RelativeLayout) view.findViewById(R.id.layout_map_container);
        ltTitleContainer = (LinearLayout) view.findViewById(R.id.layout_title_container);
        ltSwitchMapStation = (LinearLayout) view.findViewById(R.id.layout_switch_map_station);
        layoutMapToTop = (LinearLayout) view.findViewById(R.id.layout_map_to_top);

    }

    private boolean isExtend = false;
    private boolean flagisChange = true;

    /**
     * Wires every child callback to this fragment; initFragment must have run, since the child
     * fields are used without null checks here.
     */
    private void initListener() {
        //全显标题栏展开时
        mFullMapTitleFragment.setOnExpendListener(new MultiStationFullMapTitleFragment.OnExpend() {
            @Override
            public void onExtend(boolean isExtend) {
                // The map container stays invisible while the title is expanded or while the list
                // mode flag is set; it is shown only when both are false.
                MultiStationFragment.this.isExtend = isExtend;
                if (MultiStationFragment.this.isExtend || MultiStationFragment.this.flagisChange) {
                    hidMapXML();
                } else {
                    showMapXML();
                }
            }
        });
        //全显列表地图切换
        mFullMapListFragment.setOnMapOrListChangeListener(new MultiStationFullMapListFragment.OnMapOrListChange() {
            @Override
            public void onMapOrListChange(boolean flag) {
                // A true flag selects the list layout: map container invisible, the title shows
                // llList and hides the expand icon; false restores the map layout.
                flagisChange = flag;
                if (isExtend || flagisChange) {
                    hidMapXML();
                    //全显  列表刷新
                    if (compatibleNeutralVersion() != 0) {
                        ltTitleContainer.setVisibility(View.VISIBLE);
                        layoutMapToTop.setVisibility(View.VISIBLE);
                        reFullMapList();
                    }
                    mFullMapTitleFragment.llMap.setVisibility(View.GONE);
                    mFullMapTitleFragment.llList.setVisibility(View.VISIBLE);
                    mFullMapTitleFragment.ivExpand.setVisibility(View.GONE);
                } else {
                    //全显地图刷新
                    if (compatibleNeutralVersion() != 0) {
                        ltTitleContainer.setVisibility(View.GONE);
                        layoutMapToTop.setVisibility(View.GONE);
                        reFullMap();
                    }
                    showMapXML();
                    mFullMapTitleFragment.llMap.setVisibility(View.VISIBLE);
                    mFullMapTitleFragment.llList.setVisibility(View.GONE);
                    mFullMapTitleFragment.ivExpand.setVisibility(View.VISIBLE);
                }
            }
        });
        mMapFragment.setMultiStationImpl(new MultiStationMapImpl() {
            @Override
            public void onSwitchNearby(boolean isNearby) {
                // While a request is in flight, switch events are ignored. isLoading is cleared
                // by the station-list callbacks, or at once when no request is sent.
                if (!isLoading) {
                    // Both branches clear the markers and the list before the new data arrives.
                    isNear = isNearby;
                    isLoading = true;
                    mMapFragment.cleanMaker();
                    if (isNear) {
                        mFullMapListFragment.cleanData();
                        // The nearby branch only moves the list and sends no request, so isLoading
                        // is cleared right away.
                        reNearList();
                        mMapFragment.hidLocationBtn();
                        isLoading = false;
                    } else {
                        mFullMapListFragment.cleanData();
                        reFullMapList();
                        mMapFragment.showLocationBtn();
                        // If the list's search views are not ready, the switch is abandoned before
                        // any fragment toggling, and the guard is released.
                        if (mFullMapListFragment.tvSearch == null || mFullMapListFragment.ivClean == null) {
                            isLoading = false;
                            return;
                        }
                        String seacrhText = mFullMapListFragment.tvSearch.getText().toString().trim();
                        requestPwBean.setKey(seacrhText);
                        requestStationList(requestPwBean);
                    }
                    // After either branch, the list and title children swap between shown and
                    // hidden.
                    replaceListFragment();
                    replaceTitleFragment();
                }
            }

            @Override
            public void onLocation(LatLng location) {
                mLatLng = location;
            }
        });
        mFullMapListFragment.setListImpl(new MultiStationFullMapListImpl() {
            @Override
            public void showStationList(boolean isShow) {
                seacrhText = "";
                condition = "";
                isShowList = isShow;
                if (isShow | isExpand) {
                    hidMap();
                } else {
                    showMap();
                }
            }

            @Override
            public void onSearch(String value, String condText, boolean isList, boolean needTitle) {
                isShowList = isList;
                isSearchFlag = needTitle;
                isSearch = true;
                seacrhText = value;
                condition = condText;
                mMapFragment.cleanMaker();
                mFullMapListFragment.cleanData();
                requestPwBean.setCondition(condText);
                nowStatus = "3";
                requestPwBean.setKey(value);
                requestPwBean.setStatus(nowStatus);
                requestPwBean.setPage_size(pageSize);
                requestPwBean.setOrderby(orderBy);
                requestPwBean.setPage_index(1);
                requestStationList(requestPwBean);
                // With needTitle, the four status buttons lose their backgrounds and all four
                // statusChecked entries are cleared, so the title agrees with the unfiltered
                // search.
                if (needTitle) {
                    if (mFullMapTitleFragment == null) {
                        return;
                    } else {
                        mFullMapTitleFragment.tvoffline.setBackgroundResource(0);
                        mFullMapTitleFragment.tvawait.setBackgroundResource(0);
                        mFullMapTitleFragment.tvpower.setBackgroundResource(0);
                        mFullMapTitleFragment.tvstop.setBackgroundResource(0);
                        mFullMapTitleFragment.statusChecked[0] = false;
                        mFullMapTitleFragment.statusChecked[1] = false;
                        mFullMapTitleFragment.statusChecked[2] = false;
                        mFullMapTitleFragment.statusChecked[3] = false;
                        //全选取消
                    }

                }
            }

            @Override
            public void onRefresh() {
                seacrhText = "";
                condition = "";
                resetPwBean();
                requestStationList(requestPwBean);
            }

            @Override
            public void onLoadmore() {
                isLoadMore = true;
                requestPwBean.setPage_index(requestPwBean.getPage_index() + 1);
                requestStationList(requestPwBean);
            }
        });
        mFullMapTitleFragment.setFullMapTitleImpl(new MultiStationFullMapTitleImpl() {
            @Override
            public void isExpandSrcoll(boolean isExpandSrcoll) {
                isExpand = isExpandSrcoll;
                if (isExpandSrcoll) {
                    if (mFullMapListFragment != null) {
                        mFullMapListFragment.rvFullmapList.setVisibility(View.GONE);
                    }
                } else {
                    if (mFullMapListFragment != null) {
                        mFullMapListFragment.rvFullmapList.setVisibility(View.VISIBLE);
                    }
                }
                if (isExpandSrcoll | isShowList) {
                    hidMap();
                } else {
                    showMap();
                }
            }
        });
        mFullMapTitleFragment.setOnStatusCheckedListener(new MultiStationFullMapTitleFragment.OnStatusChecked() {
            @Override
            public void onStatusChecked(int index, boolean[] statusChecked) {
                if (requestPwBean == null) {
                    requestPwBean = new QueryPwRequestBean();
                }
                if (mMapFragment == null || mFullMapListFragment == null) {
                    return;
                }
                mMapFragment.cleanMaker();
                mFullMapListFragment.cleanData();
                // Markers and the list are already cleared when this early return happens, so the
                // views stay empty until another request runs.
                if (mFullMapListFragment.tvSearch == null || mFullMapListFragment.ivClean == null) {
                    return;
                }
                // Choosing a status clears the search text, its field and the clear icon, so
                // status and search text are not sent together.
                seacrhText = "";
                condition = "";
                mFullMapListFragment.tvSearch.setText("");

                mFullMapListFragment.ivClean.setVisibility(View.GONE);
                if (statusChecked[index]) {
                    switch (index) {
                        case 0:
                            nowStatus = "1";
                            requestPwBean.setKey("");
                            requestPwBean.setStatus("1");
                            requestPwBean.setPage_size(pageSize);
                            requestPwBean.setOrderby(orderBy);
                            requestPwBean.setPage_index(1);
                            requestStationList(requestPwBean);
                            break;
                        case 1:
                            requestPwBean.setKey("");
                            nowStatus = "0";
                            requestPwBean.setStatus("0");
                            requestPwBean.setPage_size(pageSize);
                            requestPwBean.setOrderby(orderBy);
                            requestPwBean.setPage_index(1);
                            requestStationList(requestPwBean);
                            break;
                        case 2:
                            requestPwBean.setKey("");
                            nowStatus = "2";
                            requestPwBean.setStatus("2");
                            requestPwBean.setPage_size(pageSize);
                            requestPwBean.setOrderby(orderBy);
                            requestPwBean.setPage_index(1);
                            requestStationList(requestPwBean);
                            break;
                        case 3:
                            requestPwBean.setKey("");
                            nowStatus = "-1";
                            requestPwBean.setStatus("-1");
                            requestPwBean.setPage_size(pageSize);
                            requestPwBean.setOrderby(orderBy);
                            requestPwBean.setPage_index(1);
                            requestStationList(requestPwBean);
                            break;
                    }
                } else {
                    requestPwBean.setKey("");
                    nowStatus = "3";
                    requestPwBean.setStatus("3");
                    requestPwBean.setPage_size(pageSize);
                    requestPwBean.setOrderby(orderBy);
                    requestPwBean.setPage_index(1);
                    requestStationList(requestPwBean);
                }
            }
        });
        mFullMapListFragment.setOnRefreshListener(new MultiStationFullMapListFragment.OnRefresh() {
            @Override
            public void onRefresh(boolean needrefresh) {
                if (needrefresh) {

                    if (requestPwBean == null) {
                        requestPwBean = new QueryPwRequestBean();
                    }
                    mMapFragment.cleanMaker();
                    mFullMapListFragment.cleanData();
                    if (mFullMapListFragment.tvSearch == null || mFullMapListFragment.ivClean == null) {
                        return;
                    }
                    String seacrhText = mFullMapListFragment.tvSearch.getText().toString().trim();
                    upDateTopStatus();
                    requestPwBean.setKey(seacrhText);
                    requestPwBean.setStatus(nowStatus);
                    requestPwBean.setOrderby(orderBy);
                    requestPwBean.setPage_size(pageSize);
                    requestPwBean.setPage_index(1);
                    requestStationList(requestPwBean);

                }
            }
        });
        mFullMapListFragment.setOnSortChangeListener(new MultiStationFullMapListFragment.OnSortChange() {
            @Override
            public void onSortChange(String orderby, String sortline) {
                // Requests again only if the sort key or its label differs from the last one; if
                // both are the same, nothing is sent.
                orderBefore = orderBy;
                orderBy = orderby;
                if (!MultiStationFragment.this.orderBy.equals(MultiStationFragment.this.orderBefore) || !sortline.equals(sortTextBefore)) {
                    sortTextBefore = sortline;
                    requestStationListMethod();

                }
            }
        });
    }

    /**
     * Returns 2 only when the app package name equals the power_sight_package_name string and 1
     * for every other package.
     */
    private int compatibleNeutralVersion() {
        String packageName = UiUtils.getPackageName(mContext);
        int switchVersionFlag = 1;
        if (getString(R.string.sems_portal_package_name).equals(packageName)) {
            switchVersionFlag = 1;
        } else if (getString(R.string.solar_portal_package_name).equals(packageName)) {
            switchVersionFlag = 1;
        } else if (getString(R.string.power_sight_package_name).equals(packageName)) {
            switchVersionFlag = 2;
        } else {
            switchVersionFlag = 1;
        }
        return switchVersionFlag;
    }

    /**
     * Runs the title child's requestStatus on the shared ThreadPool thread instead of on the
     * caller's thread.
     */
    private void upDateTopStatus() {
        ThreadPool.getInatance().getGlobalThread().execute(new Runnable() {
            @Override
            public void run() {
                mFullMapTitleFragment.requestStatus();
            }
        });

    }

    private void showMapXML() {
        ltMapContainer.setVisibility(View.VISIBLE);
    }

    /**
     * INVISIBLE keeps the container's space in the layout, unlike GONE.
     */
    private void hidMapXML() {
        ltMapContainer.setVisibility(View.INVISIBLE);
    }


    private void showList() {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (mFullMapListFragment != null) {
            if (mFullMapListFragment.isVisible()) {
                transaction.hide(mFullMapListFragment);
            }
        }
        transaction.commit();
    }

    /**
     * Hides the list child if it is visible; the transaction is committed even when nothing was
     * queued.
     */
    private void hidList() {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (mFullMapListFragment != null) {
            if (mFullMapListFragment.isVisible()) {
                transaction.hide(mFullMapListFragment);
            }
        }
        transaction.commit();
    }

    /**
     * Sets the title container height to titleNearHeight; reFullMapTitle uses titleFullMapHeight
     * instead.
     */
    private void reNearTitle() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ltTitleContainer.getLayoutParams();
        layoutParams.height = titleNearHeight;
        ltTitleContainer.setLayoutParams(layoutParams);
    }

    private void reFullMapTitle() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ltTitleContainer.getLayoutParams();
        layoutParams.height = titleFullMapHeight;
        ltTitleContainer.setLayoutParams(layoutParams);
    }

    /**
     * setMargins takes pixels, so the list's top margin here is titleNearHeight plus 55 px.
     */
    private void reNearList() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ltSwitchMapStation.getLayoutParams();
        layoutParams.setMargins(0, (titleNearHeight + 55), 0, 0);
        ltSwitchMapStation.setLayoutParams(layoutParams);
    }

    /**
     * Moves the list down by titleFullMapHeight, the same height reFullMapTitle gives the title
     * container.
     */
    private void reFullMapList() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ltSwitchMapStation.getLayoutParams();
        layoutParams.setMargins(0, titleFullMapHeight, 0, 0);
        ltSwitchMapStation.setLayoutParams(layoutParams);
    }

    /**
     * A top margin of 12 dp converted to pixels by UiUtils.dp2px, used when the map layout is
     * active.
     */
    private void reFullMap() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ltSwitchMapStation.getLayoutParams();
        int margin = UiUtils.dp2px(12);
        layoutParams.setMargins(0, margin, 0, 0);
        ltSwitchMapStation.setLayoutParams(layoutParams);

    }

    /**
     * Only queues a show when the map child is not already visible.
     */
    private void showMap() {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (mMapFragment != null) {
            if (!mMapFragment.isVisible()) {
                transaction.show(mMapFragment);
            }
        }
        transaction.commit();
    }

    /**
     * Only queues a hide when the map child is visible.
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
     * When the fine-location permission is not granted it is requested with code 6060 and the
     * service is not started in this call; otherwise the location service starts at once.
     */
    private void checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    6060);
        } else {
            mContext.startService(intentService);
        }

    }


    /**
     * A null bean ends the pending load-more as failed and returns without a dialog or a network
     * call.
     */
    private void requestStationList(QueryPwRequestBean requestPwBean) {
        if (requestPwBean == null) {
            mFullMapListFragment.finishLoadmoreFalse();
            return;
        }
        // Each call opens a new progress dialog and stores it in the field, which the callbacks
        // and onDestroyView dismiss.
        progressDialog = UiUtils.progressDialogManger(mContext, getString(R.string.loading));
        SelsalioAPIs.queryPowerStationMonitorForApp(token, requestPwBean, new DataReceiveGenericListener<FullMapStationsBean>() {
            @Override
            public void onSuccess(FullMapStationsBean bean) {
                progressDialog.dismiss();
                // An empty response only closes the dialog; mPwListBean keeps its previous value
                // and no message is posted.
                if (bean == null) {
                    return;
                }
                mPwListBean = bean;
                mHandler.sendEmptyMessage(REQUEST_LIST_SUCCESS);
                isLoading = false;
                mFullMapListFragment.finishLoadmoreTrue();
            }

            @Override
            public void onFailed(String error) {
                // On failure the load guard is released and mHandler is told to show the empty
                // state.
                progressDialog.dismiss();
                isLoading = false;
                mHandler.sendEmptyMessage(REQUEST_LIST_FAIL);
                mFullMapListFragment.finishLoadmoreFalse();
            }
        });
    }

    /**
     * Dismisses any open dialog, stops the location service and unregisters the receiver; nulling
     * the receiver lets a second call skip the unregister.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (intentService != null) {
            mContext.stopService(intentService);
        }
        if (refreshSynStation != null) {
            getActivity().unregisterReceiver(refreshSynStation);
            refreshSynStation = null;
        }

    }

    private RefreshSynStation refreshSynStation;

    /**
     * Reloads page 1 through requestStationListMethod when the "com.refresh.syn.station" broadcast
     * arrives; any exception from the reload is caught and dropped.
     */
    public class RefreshSynStation extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e("TAG", "11111111111111");
            String action = intent.getAction();
            if ("com.refresh.syn.station".equals(action)) {
                try {
                    requestStationListMethod();
                } catch (Exception e) {

                }
            }
        }
    }
}
