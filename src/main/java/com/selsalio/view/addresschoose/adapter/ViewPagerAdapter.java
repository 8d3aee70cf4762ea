/*
 * Backs a `ViewPager` in which each page is one level of a cascading address picker with up to
 * four levels. `addDistrict` appends a level's districts and a tab title. Tapping an item renames
 * that level's tab, drops every deeper level, reports names and codes to the listeners and scrolls
 * to the next page. `tabList` and `listData` grow and shrink together, so page count, titles and
 * page data stay aligned by index. Because `getItemPosition` returns `POSITION_NONE`, each
 * `notifyDataSetChanged` rebuilds all pages from `listData`.
 */
package com.selsalio.view.addresschoose.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.selsalio.semsportal.R;
import com.selsalio.view.addresschoose.bean.DistrictBean;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {
    private Context context;
    private List<DistrictBean> mDistrictBeen;
    private List<List<DistrictBean>> listData;
    private List<String> tabList;
    private ViewPager mViewPager;
    private OnAddressChooseListener listener;
    private OnListItemClick itemClickListener;

    public ViewPagerAdapter(Context context, ViewPager viewPager) {
        this.context = context;
        tabList = new ArrayList<>();
        mViewPager = viewPager;
        listData = new ArrayList<>();
        if (viewPager == null)
            throw new IllegalArgumentException("viewPager is null , please check");
    }

    /**
     * Each call adds one page after the current last one. A non-null list must not be empty, since
     * with no chosen entry the first entry's name becomes the tab title.
     */
    public void addDistrict(List<DistrictBean> list) {
        if (list == null) {
            return;
        }
        this.mDistrictBeen = list;
        listData.add(mDistrictBeen);
        final int position = listData.size() - 1;
        // Jumps to the new page 200 ms later, without animation.
        mViewPager.postDelayed(new Runnable() {
            @Override
            public void run() {
                mViewPager.setCurrentItem(position, false);
            }
        }, 200);
        // The first entry marked as chosen names the tab and ends the method, so any later chosen
        // entries are ignored.
        for (DistrictBean mList : list) {
            if (mList.isChoose()) {
                tabList.add(mList.getName());
                notifyDataSetChanged();
                return;
            }
        }
        tabList.add(list.get(0).getName());
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return tabList != null ? tabList.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return PagerAdapter.POSITION_NONE;
    }

    /**
     * Codes picked at levels 0 to 3. They live on the adapter, so every page reads and writes the
     * same four values.
     */
    private String province1 = "";
    private String city1 = "";
    private String region1 = "";
    private String street1 = "";

    @Override
    public View instantiateItem(ViewGroup container, final int position) {
        View item = View.inflate(context, R.layout.vp_item_address, null);
        item.setTag(position);
        RecyclerView rv = item.findViewById(R.id.rv_address);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(manager);
        AddressAdapter adapter = new AddressAdapter(context, listData.get(position));
        rv.setAdapter(adapter);
        adapter.setOnItemClikListener(new AddressAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String name, String code) {
                // The tapped level's title is replaced and all deeper levels are removed before
                // the listener runs, so the listener sees `tabList` cut back to this level.
                replaceStr(position, name);
                truncateList(position + 1);
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(name, code, tabList);
                }
                dealDataAndScroll(position);
                // Picking a level clears the codes below it: a tap on page 1 sets `city1` and
                // blanks `region1` and `street1`, while `province1` stays. Taps on pages beyond 3
                // change no code.
                switch (position) {
                    case 0:
                        province1 = code;
                        city1 = "";
                        region1 = "";
                        street1 = "";
                        break;
                    case 1:
                        city1 = code;
                        region1 = "";
                        street1 = "";
                        break;
                    case 2:
                        region1 = code;
                        street1 = "";
                        break;
                    case 3:
                        street1 = code;
                        break;
                }
                if (listener != null) {
                    listener.onChooseCode(province1, city1, region1, street1);
                }
            }
        });
        container.addView(item);
        return item;
    }

    /**
     * Removes entries from index position to the end of both lists; with four tabs and position 2,
     * tabs 2 and 3 go and two remain. Lists no longer than position are left as they are.
     */
    private void truncateList(int position) {
        if (tabList.size() > position) {
            tabList.subList(position, tabList.size()).clear();
        }
        if (listData.size() > position) {
            listData.subList(position, listData.size()).clear();
        }
    }

    /**
     * Index must be below the tab count, since `remove` throws otherwise.
     */
    private void replaceStr(int index, String name) {
        tabList.remove(index);
        tabList.add(index, name);
    }

    /**
     * The scroll to the page after the tapped one is posted 200 ms later, after the data change
     * has been signalled.
     */
    private void dealDataAndScroll(final int position) {
        if (position < 3) {//防止添加无数据item
            notifyDataSetChanged();
        }
        mViewPager.postDelayed(new Runnable() {
            @Override
            public void run() {
                mViewPager.setCurrentItem(position + 1, false);
            }
        }, 200);
        if (listener != null) {
            String pro = "";
            String cit = "";
            String reg = "";
            String stre = "";
            // Titles are mapped by index to the four name slots. Levels not yet present stay
            // empty, and any tab beyond index 3 is ignored.
            for (int i = 0; i < tabList.size(); i++) {
                String data = tabList.get(i);
                switch (i) {
                    case 0:
                        pro = data;
                        break;
                    case 1:
                        cit = data;
                        break;
                    case 2:
                        reg = data;
                        break;
                    case 3:
                        stre = data;
                        break;
                }
            }
            // The live `tabList` is passed, not a copy, and `onChooseList` fires before
            // `onChoose`.
            listener.onChooseList(tabList);
            listener.onChoose(pro, cit, reg, stre);
        }
    }

    public void setOnAddressChooseListener(OnAddressChooseListener listener) {
        this.listener = listener;
    }

    //子条目点击事件
    public void setItemClickListener(OnListItemClick itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Position must be below the size of `tabList`.
        return tabList.get(position);
    }

    //清除数据
    public void setCleanData() {
        // Clears the pages and titles; the four stored codes keep their values until the next tap.
        listData.clear();
        tabList.clear();
        notifyDataSetChanged();
    }

    public interface OnAddressChooseListener {
        //选择回调(地址名称)
        void onChoose(String province, String city, String region, String street);

        //选择中回调(地址集合)
        void onChooseList(List<String> list);

        //选择中回调(code)
        void onChooseCode(String province, String city, String region, String street);
    }

    public interface OnListItemClick {
        void onItemClick(String name, String code, List<String> list);
    }


}
