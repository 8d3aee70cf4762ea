package com.selsalio.semsportal.realtimemonitor.customview;

import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * Base of the plant-list fragments, which build their own view in onCreateView: it keeps the host
 * activity in mContext from the moment the fragment is attached, and the heights in pixels that
 * the list screens lay their panels out with: the summary panel over the full list
 * (titleFullMapHeight), the header in the nearby mode (titleNearHeight) and the gap below them
 * (dis).
 */
public class MyBaseFragment extends Fragment {
    public Context mContext;
    protected int titleFullMapHeight;
    protected int titleNearHeight;
    protected int dis;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = getActivity();
        float density = context.getResources().getDisplayMetrics().density;
        titleFullMapHeight = (int) (220 * density + 0.5f);
        titleNearHeight = (int) (50 * density + 0.5f);
        dis = (int) (8 * density + 0.5f);
    }
}
