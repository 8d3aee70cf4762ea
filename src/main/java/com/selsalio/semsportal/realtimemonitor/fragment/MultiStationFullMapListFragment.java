/*
 * Shows the list side of a multi-station map screen: a searchable station list with
 * pull-to-refresh, load-more paging, a sort bar, and a button that switches between list and map
 * modes. It fetches nothing itself. Gestures go to a MultiStationFullMapListImpl (search, load
 * more, clear, mode switch) and to three listener interfaces (refresh, sort change, map/list
 * change). Fetched pages come back through setPwListBean, which replaces or extends mStationList
 * and redraws the adapter. Sort state lives in chooseType, sortChoose and capacitySort, and each
 * sort tap turns it into a rule string such as "eday desc". onCreateView must run before any
 * method that touches views or the adapter.
 */
package com.selsalio.semsportal.realtimemonitor.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.realtimemonitor.activity.StationTipsActivitiy;
import com.selsalio.semsportal.realtimemonitor.adapter.FullMapListAdapter;
import com.selsalio.semsportal.realtimemonitor.bean.FullMapStationsBean;
import com.selsalio.semsportal.realtimemonitor.customview.MyBaseFragment;
import com.selsalio.semsportal.realtimemonitor.zinterface.MultiStationFullMapListImpl;
import com.selsalio.semsportal.singlestationmonitor.activity.PlantDetailsActivity;
import com.selsalio.utils.Constants;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.UiUtils;
import com.selsalio.view.footer.ClassicsFooter;
import com.selsalio.view.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.LinkedList;
import java.util.List;

/**
 * Fragment that holds one list of stations plus the search, sort and mode widgets around it; a
 * single instance is shared through getInstance.
 */
public class MultiStationFullMapListFragment extends MyBaseFragment implements View.OnClickListener {
    private LinearLayout llCapacity;
    private TextView tvHintPlant, tvHintCapacity, tvHintCompany;
    /**
     * Public so outside code can read its scroll state or change it; the clear-search tap below
     * also checks this list's scroll state.
     */
    public RecyclerView rvFullmapList;
    private ImageView ivSwitchListorMap;
    public ImageView ivNoStation;
    /**
     * Built in initdata and given mStationList together with the label of the chosen sort category
     * whenever the list changes.
     */
    private FullMapListAdapter mListAdapter;
    private LinearLayout llFullmapList;
    private View viewDivide;
    private LinearLayout llSort, llSortDailyPower, llSortDailyIncome, llSortSinglePower, llSortEquivalentHour;
    private TextView tvSortDailyPower, tvSortDailyIncome, tvSortSinglePower, tvSortEquivalentHour;
    private SmartRefreshLayout refreshLayoutFullMap;
    /**
     * Starts true, so the fragment opens in list mode; each tap on the switch button flips it, and
     * it also picks the search text colour after a search.
     */
    private boolean isShowList = true;
    /**
     * Lazily created by getInstance and reset to null by clear(), so the next getInstance call
     * builds a fresh fragment.
     */
    private static MultiStationFullMapListFragment instence;
    public ImageView ivClean;
    public TextView tvSearch;
    /**
     * Gets search, load-more, clear and mode-switch requests; it must be set before those gestures
     * happen, because only the mode switch checks it for null.
     */
    private MultiStationFullMapListImpl mListImpl;
    /**
     * Request code that ties startActivityForResult in the search tap to the check in
     * onActivityResult.
     */
    private static final int SEARCH_STATION_TIPS_REQUEST = 10100;
    private LinearLayout llSortChoose;
    private ImageView ivSort1;
    private ImageView ivSort2;
    private TextView tvSortChoose;
    private TextView tvCompany;
    // Sort states: 0 = none, 1 = ascending, 2 = descending
    private int capacitySort = 0;
    /**
     * Order of the chosen metric (chooseType), using the states listed above. It is never nonzero
     * while capacitySort is nonzero: leaving 0 in either field resets the other one to 0.
     */
    private int sortChoose = 0;
    /**
     * Which metric the sort bar uses: 0 daily power ("eday"), 1 daily income ("eday_income"), 2
     * "pac_kw", 3 "to_hour". It starts at 0, which matches the initial label that setLocalLanguage
     * writes.
     */
    private int chooseType = 0;
    /**
     * Last "search_type" extra returned by the search screen; it is passed unchanged to
     * mListImpl.onSearch.
     */
    private String searchType = "";

    /**
     * Double-checked creation under a lock on the class object, so repeated calls return the same
     * fragment until clear() is called.
     */
    public static MultiStationFullMapListFragment getInstance() {
        if (instence == null) {
            synchronized (MultiStationFullMapListFragment.class) {
                if (instence == null) {
                    instence = new MultiStationFullMapListFragment();
                }
            }
        }
        return instence;
    }

    /**
     * Stores the collaborator that receives search, load-more, clear and list/map requests from
     * this fragment.
     */
    public void setListImpl(MultiStationFullMapListImpl MultiStationFullMapListImpl) {
        this.mListImpl = MultiStationFullMapListImpl;
    }

    /**
     * Stations shown in the list; the adapter's click handler indexes into this same list, so its
     * order must match what the adapter shows.
     */
    private List<FullMapStationsBean.DataBean> mStationList;

    /**
     * Receives one fetched page. A refresh makes the page's own list the current list, without
     * copying it; a load-more appends the page to the current list. In both cases the adapter is
     * redrawn and the load-more indicator stops. Example: after a refresh with 20 stations and a
     * load-more with 10, the list holds 30. This reads tvSortChoose and the adapter, so
     * onCreateView must have run first.
     */
    public void setPwListBean(FullMapStationsBean fullMapStationsBean, boolean isRefresh) {
        // A page with null data is ignored entirely: the list, the adapter and the indicators are
        // left as they were.
        if (fullMapStationsBean.getData() == null) return;
        if (isRefresh) {
            mStationList = fullMapStationsBean.getData();
        } else {
            mStationList.addAll(fullMapStationsBean.getData());
        }
        // The current sort-category label goes to the adapter together with the list.
        String sortText = tvSortChoose.getText().toString().trim();
        mListAdapter.setStationList(mStationList, sortText);
        mListAdapter.notifyDataSetChanged();
        // Only the load-more indicator is finished here; a pull-to-refresh is ended through
        // finishLoadmoreTrue or finishLoadmoreFalse.
        refreshLayoutFullMap.finishLoadmore(true);
        // Resets the shared Constants.FlagIsRefresh to 0 once a page has been applied.
        Constants.FlagIsRefresh = 0;
    }

    /**
     * Stops both the load-more and refresh indicators and marks them failed, for callers whose
     * request did not produce data.
     */
    public void finishLoadmoreFalse() {
        refreshLayoutFullMap.finishLoadmore(false);
        refreshLayoutFullMap.finishRefresh(false);
    }

    /**
     * Stops both indicators and marks them successful, for callers that end a request without
     * going through setPwListBean.
     */
    public void finishLoadmoreTrue() {
        refreshLayoutFullMap.finishLoadmore(true);
        refreshLayoutFullMap.finishRefresh(true);
    }

    /**
     * Empties the current list and redraws the adapter with the current sort label; after a
     * refresh this clears the list object that came from the last page.
     */
    public void cleanData() {
        mStationList.clear();
        String sortText = tvSortChoose.getText().toString().trim();
        mListAdapter.setStationList(mStationList, sortText);
        mListAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the layout, then runs initView, initdata and initListener in that order. initListener
     * registers on mListAdapter, which initdata creates, and initdata uses the views found by
     * initView.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_multistation_fullmap_list, container, false);
        initView(view);
        initdata();
        initListener();
        return view;
    }

    /**
     * Handles the station picked on the search screen, shows it in the search box, and asks
     * mListImpl to search for it in the current mode.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and result code SEARCH_FOR_ACTIVITY_RESULT must match. searchType is overwritten even
        // when no station name comes back.
        if (requestCode == SEARCH_STATION_TIPS_REQUEST && resultCode == StationTipsActivitiy.SEARCH_FOR_ACTIVITY_RESULT && data != null) {
            String stationName = data.getStringExtra("search_result");
            searchType = data.getStringExtra("search_type");
            if (stationName != null) {
                ivClean.setVisibility(View.VISIBLE);
                tvSearch.setText(stationName);
                // Map mode gives the search box a dark background, so the text is white there and
                // black in list mode, matching the mode-switch styling.
                if (isShowList) tvSearch.setTextColor(Color.BLACK);
                else tvSearch.setTextColor(Color.WHITE);
                // The final argument is always true here; the search name, the returned type and
                // the current mode are passed through.
                mListImpl.onSearch(stationName, searchType, isShowList, true);
            }
        }
    }

    /**
     * Looks up every view from the inflated layout and gives the station list a vertical,
     * non-reversed LinearLayoutManager.
     */
    private void initView(View view) {
        ivSwitchListorMap = view.findViewById(R.id.iv_switch_listormap);
        viewDivide = view.findViewById(R.id.view_divide);
        llSort = view.findViewById(R.id.ll_sort);
        llSortDailyPower = view.findViewById(R.id.ll_sort_daily_power);
        llSortDailyIncome = view.findViewById(R.id.ll_sort_daily_income);
        llSortSinglePower = view.findViewById(R.id.ll_sort_single_power);
        llSortEquivalentHour = view.findViewById(R.id.ll_sort_equivalent_hour);
        tvSortDailyPower = view.findViewById(R.id.tv_sort_daily_power);
        tvSortDailyIncome = view.findViewById(R.id.tv_sort_daily_income);
        tvSortSinglePower = view.findViewById(R.id.tv_sort_single_power);
        tvSortEquivalentHour = view.findViewById(R.id.tv_sort_equivalent_hour);
        llFullmapList = view.findViewById(R.id.layout_fullmap_list);
        rvFullmapList = view.findViewById(R.id.rv_fullmap_list);
        tvSearch = view.findViewById(R.id.tv_search);
        refreshLayoutFullMap = view.findViewById(R.id.refreshLayout_fullMap);
        ivClean = view.findViewById(R.id.iv_clean);
        ivNoStation=view.findViewById(R.id.iv_no_station);
        tvHintPlant = view.findViewById(R.id.tv_hint_plant);
        tvHintCapacity = view.findViewById(R.id.tv_hint_capacity);
        tvHintCompany = view.findViewById(R.id.tv_hint_company);
        llCapacity = view.findViewById(R.id.ll_capacity);
        ivSort1 = view.findViewById(R.id.iv_sort1);
        llSortChoose = view.findViewById(R.id.ll_sort_choose);
        ivSort2 = view.findViewById(R.id.iv_sort2);
        tvSortChoose = view.findViewById(R.id.tv_sort_choose);
        tvCompany = view.findViewById(R.id.tv_company);
        rvFullmapList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
    }

    /**
     * Fills the labels with translated strings from LanguageUtils; the sort label starts as the
     * daily power text to match chooseType 0.
     */
    private void setLocalLanguage() {
        tvSearch.setHint(LanguageUtils.loadLanguageKey("edittext_search_hint"));
        tvSortDailyPower.setText(LanguageUtils.loadLanguageKey("sort_daily_power2"));
        tvSortDailyIncome.setText(LanguageUtils.loadLanguageKey("sort_daily_income"));
        tvSortSinglePower.setText(LanguageUtils.loadLanguageKey("Plants_PowerkW"));
        tvSortEquivalentHour.setText(LanguageUtils.loadLanguageKey("secificYield"));
        tvHintPlant.setText(LanguageUtils.loadLanguageKey("station_name"));
        tvHintCapacity.setText(LanguageUtils.loadLanguageKey("capacity"));
        tvHintCompany.setText(LanguageUtils.loadLanguageKey("multi_list_kw"));
        tvSortChoose.setText(LanguageUtils.loadLanguageKey("sort_daily_power2"));
        tvCompany.setText(LanguageUtils.loadLanguageKey("company_kwh1"));
    }

    /**
     * Creates the empty station list and the adapter before any page can arrive, sets the
     * localized labels, and installs the refresh header and load-more footer.
     */
    private void initdata() {
        // A LinkedList so load-more pages can be appended; a refresh in setPwListBean replaces it
        // with the page's own list.
        mStationList = new LinkedList<FullMapStationsBean.DataBean>();
        mListAdapter = new FullMapListAdapter(mContext);
        rvFullmapList.setAdapter(mListAdapter);
        setLocalLanguage();
        // The header drives pull-to-refresh and the footer drives load-more; their listeners are
        // attached in initListener.
        refreshLayoutFullMap.setRefreshFooter(new ClassicsFooter(mContext));
        refreshLayoutFullMap.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayoutFullMap.setEnableRefresh(true);
    }

    /**
     * Routes all tappable views to onClick, opens station details on item taps, and forwards the
     * pull-to-refresh and load-more gestures.
     */
    private void initListener() {
        ivClean.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        ivSwitchListorMap.setOnClickListener(this);
        llSortDailyPower.setOnClickListener(this);
        llSortDailyIncome.setOnClickListener(this);
        llSortSinglePower.setOnClickListener(this);
        llSortEquivalentHour.setOnClickListener(this);
        llCapacity.setOnClickListener(this);
        llSortChoose.setOnClickListener(this);
        // Opens the plant details screen for the tapped row, passing its station id, stored flag
        // and station type as extras.
        mListAdapter.setFullMapListClickListener(new FullMapListAdapter.FullMapListClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position is used directly as an index into mStationList, which is the list
                // the adapter was last given.
                if (mStationList != null) {
                    boolean is_stored = mStationList.get(position).isIs_stored();
                    Intent intent = new Intent(getActivity(), PlantDetailsActivity.class);
                    intent.putExtra("pw_id", mStationList.get(position).getPowerstation_id());
                    intent.putExtra("is_Stored", is_stored);
                    intent.putExtra("powerstation_type", mStationList.get(position).getPowerstation_type());
                    startActivity(intent);
                }
            }
        });
        // Load-more goes to mListImpl, which is expected to answer through setPwListBean with
        // isRefresh false or through a finish method.
        refreshLayoutFullMap.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                mListImpl.onLoadmore();
            }
        });
        // Pull-to-refresh goes only to the OnRefresh listener, always with true; without a
        // listener the refresh indicator is left running.
        refreshLayoutFullMap.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (onRefresh != null) onRefresh.onRefresh(true);
            }
        });
    }

    /**
     * Drops the shared instance so the next getInstance call creates a new fragment.
     */
    public static void clear() {
        instence = null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Handles every registered tap. Sort taps update chooseType, sortChoose or capacitySort, set
     * the arrow icons, and send a rule string with the current category label to onSortChange. The
     * other taps clear or open the search, or switch between list and map mode.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Metric order tap. It cycles 0 -> 1 -> 2 -> 1 -> 2 and never returns to 0 from a tap.
            // Example: with chooseType 1, three taps send "eday_income asc", then "eday_income
            // desc", then "eday_income asc".
            case R.id.ll_sort_choose:
                // Leaving state 0 resets capacitySort, so only the metric order stays active;
                // ivSort1 (capacity) goes to the neutral icon and ivSort2 shows the ascending
                // icon.
                if (sortChoose == 0) {
                    ivSort1.setImageResource(R.drawable.screen);
                    ivSort2.setImageResource(R.drawable.screen_3);
                    sortChoose = 1;
                    capacitySort = 0;
                    if (onSortChange != null) {
                        switch (chooseType) {
                            case 0:
                                onSortChange.onSortChange("eday asc", tvSortChoose.getText().toString().trim());
                                break;
                            case 1:
                                onSortChange.onSortChange("eday_income asc", tvSortChoose.getText().toString().trim());
                                break;
                            case 2:
                                onSortChange.onSortChange("pac_kw asc", tvSortChoose.getText().toString().trim());
                                break;
                            case 3:
                                onSortChange.onSortChange("to_hour asc", tvSortChoose.getText().toString().trim());
                                break;
                        }
                    }
                } else if (sortChoose == 1) {
                    ivSort1.setImageResource(R.drawable.screen);
                    ivSort2.setImageResource(R.drawable.screen_2);
                    sortChoose = 2;
                    if (onSortChange != null) {
                        switch (chooseType) {
                            case 0:
                                onSortChange.onSortChange("eday desc", tvSortChoose.getText().toString().trim());
                                break;
                            case 1:
                                onSortChange.onSortChange("eday_income desc", tvSortChoose.getText().toString().trim());
                                break;
                            case 2:
                                onSortChange.onSortChange("pac_kw desc", tvSortChoose.getText().toString().trim());
                                break;
                            case 3:
                                onSortChange.onSortChange("to_hour desc", tvSortChoose.getText().toString().trim());
                                break;
                        }
                    }
                } else if (sortChoose == 2) {
                    ivSort1.setImageResource(R.drawable.screen);
                    ivSort2.setImageResource(R.drawable.screen_3);
                    sortChoose = 1;
                    if (onSortChange != null) {
                        switch (chooseType) {
                            case 0:
                                onSortChange.onSortChange("eday asc", tvSortChoose.getText().toString().trim());
                                break;
                            case 1:
                                onSortChange.onSortChange("eday_income asc", tvSortChoose.getText().toString().trim());
                                break;
                            case 2:
                                onSortChange.onSortChange("pac_kw asc", tvSortChoose.getText().toString().trim());
                                break;
                            case 3:
                                onSortChange.onSortChange("to_hour asc", tvSortChoose.getText().toString().trim());
                                break;
                        }
                    }
                }
                break;
            // Capacity order tap, with the same 0 -> 1 -> 2 -> 1 cycle as the metric tap but shown
            // on ivSort1. Its rule is always "capacity asc" or "capacity desc", whatever
            // chooseType is.
            case R.id.ll_capacity:
                if (capacitySort == 0) {
                    ivSort2.setImageResource(R.drawable.screen);
                    ivSort1.setImageResource(R.drawable.screen_3);
                    capacitySort = 1;
                    // Leaving state 0 clears the metric order, so capacity and metric ordering are
                    // never active together.
                    sortChoose = 0;
                    if (onSortChange != null)
                        onSortChange.onSortChange("capacity asc", tvSortChoose.getText().toString().trim());
                } else if (capacitySort == 1) {
                    ivSort2.setImageResource(R.drawable.screen);
                    ivSort1.setImageResource(R.drawable.screen_2);
                    capacitySort = 2;
                    if (onSortChange != null)
                        onSortChange.onSortChange("capacity desc", tvSortChoose.getText().toString().trim());
                } else if (capacitySort == 2) {
                    ivSort2.setImageResource(R.drawable.screen);
                    ivSort1.setImageResource(R.drawable.screen_3);
                    capacitySort = 1;
                    if (onSortChange != null)
                        onSortChange.onSortChange("capacity asc", tvSortChoose.getText().toString().trim());
                }
                break;
            case R.id.iv_clean:
                // A clear tap is ignored while the list is still scrolling or settling.
                if (rvFullmapList.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }
                // Asks mListImpl to reload, then hides the clear icon, empties the search text,
                // and empties the shown list until new data arrives.
                mListImpl.onRefresh();
                ivClean.setVisibility(View.GONE);
                tvSearch.setText("");
                mStationList.clear();
                mListAdapter.notifyDataSetChanged();
                break;
            // Opens the search screen with the current search text under the "serachContent" key;
            // the result comes back in onActivityResult.
            case R.id.tv_search:
                Intent intent = new Intent(mContext, StationTipsActivitiy.class);
                intent.putExtra("serachContent", tvSearch.getText().toString().trim());
                startActivityForResult(intent, SEARCH_STATION_TIPS_REQUEST);
                break;
            // Flips between list and map mode, tells mListImpl and the OnMapOrListChange listener,
            // and restyles the search box for the new background.
            case R.id.iv_switch_listormap:
                isShowList = !isShowList;
                if (null != mListImpl) {
                    mListImpl.showStationList(isShowList);
                }
                if (isShowList) {
                    if (null != onMapOrListChange) onMapOrListChange.onMapOrListChange(isShowList);
                    Drawable drawable = UiUtils.getDrawable(R.drawable.input_search);
                    // setCompoundDrawables draws nothing unless bounds are set; both sides use the
                    // minimum width, so the icon is square.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumWidth());
                    tvSearch.setBackgroundResource(R.drawable.bg_cir_8dip_bodrer_grey);
                    tvSearch.setHintTextColor(Color.DKGRAY);
                    tvSearch.setTextColor(Color.BLACK);
                    tvSearch.setCompoundDrawables(drawable, null, null, null);
                    ivSwitchListorMap.setImageDrawable(UiUtils.getDrawable(R.drawable.ic_map));
                    llFullmapList.setVisibility(View.VISIBLE);
                    llSort.setVisibility(View.VISIBLE);
                    viewDivide.setVisibility(View.VISIBLE);
                } else {
                    if (null != onMapOrListChange) onMapOrListChange.onMapOrListChange(isShowList);
                    Drawable drawable = UiUtils.getDrawable(R.drawable.input_search_1);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumWidth());
                    tvSearch.setBackgroundResource(R.drawable.bg_cir_8dip_grey_a77);
                    tvSearch.setHintTextColor(Color.rgb(232, 232, 232));
                    tvSearch.setTextColor(Color.WHITE);
                    tvSearch.setCompoundDrawables(drawable, null, null, null);
                    ivSwitchListorMap.setImageDrawable(UiUtils.getDrawable(R.drawable.home_btn_list));
                    llFullmapList.setVisibility(View.GONE);
                    llSort.setVisibility(View.GONE);
                    viewDivide.setVisibility(View.GONE);
                }
                break;
            // Picks daily power as the metric and highlights its label. It then sends a rule for
            // that metric if a metric order is active, the capacity rule if capacity order is
            // active, or an empty rule if neither is active.
            case R.id.ll_sort_daily_power:
                initOthers();
                chooseType = 0;
                tvSortDailyPower.setTextColor(Color.rgb(18, 186, 249));
                tvSortChoose.setText(LanguageUtils.loadLanguageKey("sort_daily_power2"));
                tvCompany.setVisibility(View.VISIBLE);
                tvCompany.setText(LanguageUtils.loadLanguageKey("company_kwh1"));
                if (onSortChange != null) {
                    // Since at most one of the two orders is nonzero, exactly one of these
                    // branches decides the rule that is sent.
                    if (capacitySort == 0) {
                        if (sortChoose == 1) {
                            onSortChange.onSortChange("eday asc", tvSortChoose.getText().toString().trim());
                        } else if (sortChoose == 2) {
                            onSortChange.onSortChange("eday desc", tvSortChoose.getText().toString().trim());
                        } else {
                            onSortChange.onSortChange("", tvSortChoose.getText().toString().trim());
                        }
                    } else if (capacitySort == 1) {
                        onSortChange.onSortChange("capacity asc", tvSortChoose.getText().toString().trim());
                    } else if (capacitySort == 2) {
                        onSortChange.onSortChange("capacity desc", tvSortChoose.getText().toString().trim());
                    }
                }
                break;
            // Picks daily income as the metric. Its rules use "eday_income", and the same choice
            // between metric, capacity and empty rules applies.
            case R.id.ll_sort_daily_income:
                initOthers();
                chooseType = 1;
                tvSortDailyIncome.setTextColor(Color.rgb(18, 186, 249));
                tvSortChoose.setText(LanguageUtils.loadLanguageKey("sort_daily_income"));
                // The unit label is made INVISIBLE rather than GONE, so it keeps its space in the
                // sort header.
                tvCompany.setVisibility(View.INVISIBLE);
                if (onSortChange != null) {
                    if (capacitySort == 0) {
                        if (sortChoose == 1) {
                            onSortChange.onSortChange("eday_income asc", tvSortChoose.getText().toString().trim());
                        } else if (sortChoose == 2) {
                            onSortChange.onSortChange("eday_income desc", tvSortChoose.getText().toString().trim());
                        } else {
                            onSortChange.onSortChange("", tvSortChoose.getText().toString().trim());
                        }
                    } else if (capacitySort == 1) {
                        onSortChange.onSortChange("capacity asc", tvSortChoose.getText().toString().trim());
                    } else if (capacitySort == 2) {
                        onSortChange.onSortChange("capacity desc", tvSortChoose.getText().toString().trim());
                    }

                }
                break;

            // Picks "pac_kw" as the metric and shows the same unit label as daily power.
            case R.id.ll_sort_single_power:
                initOthers();
                chooseType = 2;
                tvSortSinglePower.setTextColor(Color.rgb(18, 186, 249));
                tvCompany.setVisibility(View.VISIBLE);
                tvSortChoose.setText(LanguageUtils.loadLanguageKey("Plants_PowerkW"));
                tvCompany.setText(LanguageUtils.loadLanguageKey("company_kwh1"));
                if (onSortChange != null) {
                    if (capacitySort == 0) {
                        if (sortChoose == 1) {
                            onSortChange.onSortChange("pac_kw asc", tvSortChoose.getText().toString().trim());
                        } else if (sortChoose == 2) {
                            onSortChange.onSortChange("pac_kw desc", tvSortChoose.getText().toString().trim());
                        } else {
                            onSortChange.onSortChange("", tvSortChoose.getText().toString().trim());
                        }
                    } else if (capacitySort == 1) {
                        onSortChange.onSortChange("capacity asc", tvSortChoose.getText().toString().trim());
                    } else if (capacitySort == 2) {
                        onSortChange.onSortChange("capacity desc", tvSortChoose.getText().toString().trim());
                    }
                }
                break;
            // Picks "to_hour" as the metric and shows a fixed "(kWh/kWp)" unit label instead of a
            // translated one.
            case R.id.ll_sort_equivalent_hour:
                initOthers();
                chooseType = 3;
                tvSortEquivalentHour.setTextColor(Color.rgb(18, 186, 249));
                tvCompany.setVisibility(View.VISIBLE);
                tvSortChoose.setText(LanguageUtils.loadLanguageKey("secificYield"));
                tvCompany.setText("(kWh/kWp)");
                if (onSortChange != null) {
                    if (capacitySort == 0) {
                        if (sortChoose == 1) {
                            onSortChange.onSortChange("to_hour asc", tvSortChoose.getText().toString().trim());
                        } else if (sortChoose == 2) {
                            onSortChange.onSortChange("to_hour desc", tvSortChoose.getText().toString().trim());
                        } else {
                            onSortChange.onSortChange("", tvSortChoose.getText().toString().trim());
                        }
                    } else if (capacitySort == 1) {
                        onSortChange.onSortChange("capacity asc", tvSortChoose.getText().toString().trim());
                    } else if (capacitySort == 2) {
                        onSortChange.onSortChange("capacity desc", tvSortChoose.getText().toString().trim());
                    }
                }
                break;
        }
    }

    /**
     * Resets all four category labels to dark grey, so that only the label the caller then colours
     * blue stays highlighted.
     */
    private void initOthers() {
        tvSortDailyPower.setTextColor(Color.rgb(51, 51, 51));
        tvSortDailyIncome.setTextColor(Color.rgb(51, 51, 51));
        tvSortSinglePower.setTextColor(Color.rgb(51, 51, 51));
        tvSortEquivalentHour.setTextColor(Color.rgb(51, 51, 51));
    }


    /**
     * Registers the listener told about each list/map switch; it receives the new value of
     * isShowList.
     */
    public void setOnMapOrListChangeListener(OnMapOrListChange onMapOrListChange) {
        this.onMapOrListChange = onMapOrListChange;
    }


    private OnMapOrListChange onMapOrListChange;

    /**
     * Callback fired after each mode switch; true means list mode.
     */
    public interface OnMapOrListChange {
        void onMapOrListChange(boolean isShowList);
    }

    public void setOnRefreshListener(OnRefresh onRefresh) {
        this.onRefresh = onRefresh;
    }

    private OnRefresh onRefresh;

    /**
     * Callback for pull-to-refresh; this fragment always passes true.
     */
    public interface OnRefresh {
        void onRefresh(boolean isRefresh);
    }

    public void setOnSortChangeListener(OnSortChange onSortChange) {
        this.onSortChange = onSortChange;
    }

    private OnSortChange onSortChange;

    /**
     * Callback for sort changes. sortRule is a field followed by "asc" or "desc", or an empty
     * string when no order is active; sortText is the current category label.
     */
    public interface OnSortChange {
        void onSortChange(String sortRule, String sortText);
    }
}
