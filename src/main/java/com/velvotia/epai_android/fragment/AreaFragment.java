/*
 * Shows a list of regions that are children of a given parent id, fetched from the server, and
 * lets the user pick one. A caller invokes getAreaData after the view exists. The response is read
 * on the network callback, handed to the UI thread, parsed by dealData into allList, and the
 * adapter is notified. A tap writes the region name into the fourth tab of the dialog held in
 * AddDeliveryAddress.areaDialogFragment, posts two EventBus events carrying the choice, and
 * dismisses that dialog.
 */
package com.velvotia.epai_android.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvotia.epai_android.R;
import com.velvotia.epai_android.activity.AddDeliveryAddress;
import com.velvotia.epai_android.adapter.CommonBaseAdapter;
import com.velvotia.epai_android.adapter.OnItemClickListener;
import com.velvotia.epai_android.adapter.ViewHolder;
import com.velvotia.epai_android.bean.AreaSelectBean;
import com.example.base.Url;
import com.example.base.bean.AddressMessageEvent;
import com.example.base.bean.AreaMessageEvent;
import com.example.base.utils.ToastUtils;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AreaFragment extends Fragment {

    /**
     * Assigned in onCreateView before initView runs, so initView and the adapter can rely on it.
     */
    RecyclerView rv_area;
    private CommonBaseAdapter areaAdapter;
    private AreaSelectBean areaBean;
    private List<AreaSelectBean.DataBean> dataList;
    /**
     * Holds the rows on screen. The adapter is built with this same instance and convert reads
     * rows from it by position, so it is cleared and refilled in place rather than replaced.
     */
    List<AreaSelectBean.DataBean> allList = new ArrayList<>();
    /**
     * Row index whose check mark is shown; -1 means no row is marked.
     */
    public int selectPosition = -1;

    /**
     * Stores the given index under the "type" argument key.
     */
    public static AreaFragment newInstance(int index) {
        Bundle args = new Bundle();
        args.putInt("type", index);
        AreaFragment fragment = new AreaFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_area, container, false);
        rv_area = (RecyclerView) view.findViewById(R.id.rv_area);
        initView();
        return view;
    }

    protected void initView() {
        rv_area.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The row renderer shows the region name and makes the check icon visible only for
        // selectPosition, hiding it on every other row.
        areaAdapter = new CommonBaseAdapter(getActivity(), allList, true) {
            @Override
            protected void convert(ViewHolder holder, final Object item, final int position) {
                TextView tv_area = (TextView) holder.getView(R.id.tv_area);
                ImageView iv_select = (ImageView) holder.getView(R.id.iv_select);

                tv_area.setText(allList.get(position).getRegionName());
                if (selectPosition == position) {
                    iv_select.setVisibility(View.VISIBLE);
                } else {
                    iv_select.setVisibility(View.GONE);
                }
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.item_area;
            }
        };
        rv_area.setAdapter(areaAdapter);

        // Picking an area fills the last tab, posts the choice and closes the dialog
        areaAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewHolder holder, Object o, int position) {
                // Index 3 is the fourth tab, so the static dialog must already exist and have at
                // least four tabs, or this line fails.
                AddDeliveryAddress.areaDialogFragment.tabLayout.getTabAt(3).setText(allList.get(position).getRegionName());
                String t1 = AddDeliveryAddress.areaDialogFragment.tabLayout.getTabAt(0).getText().toString();
                String t2 = AddDeliveryAddress.areaDialogFragment.tabLayout.getTabAt(1).getText().toString();
                String t3 = AddDeliveryAddress.areaDialogFragment.tabLayout.getTabAt(2).getText().toString();
                String finalPro = allList.get(position).getRegionName();
                int finalProId = allList.get(position).getRegionId();
                // Both events carry the "done" tag, 0 and the region name. The second also carries
                // the region id.
                EventBus.getDefault().post(new AreaMessageEvent("done", 0, finalPro));
                EventBus.getDefault().post(new AddressMessageEvent("done", 0, finalPro, finalProId));
                AddDeliveryAddress.areaDialogFragment.dismiss();
            }
        });
    }

    public void getAreaData(String tag) {
        // Cleared before a new load so a check mark from the previous list is not drawn on a row
        // of the new one.
        selectPosition = -1;
        OkHttpUtils.get().url(Url.REGIONLIST)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("parentId", tag)
                .build().execute(new Callback() {
            @Override
            public Object parseNetworkResponse(final Response response) throws IOException {
                // The body is read here on the callback thread. Returning null means onResponse
                // receives nothing useful, so all handling runs through dealData.
                final String data = response.body().string();
                Log.e("yrl", "CHECK_ORDER---" + data);

                final FragmentActivity activity = getActivity();
                // When the fragment is no longer attached there is no activity to post to, and the
                // response is dropped.
                if (activity == null) {
                    return null;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dealData(data);
                    }
                });
                return null;
            }

            @Override
            public void onError(Request request, Exception e) {
                Log.e("yrl", "REGIONLIST error", e);
                // Emptying the list on failure keeps rows from the previous parent from staying on
                // screen.
                allList.clear();
                areaAdapter.notifyDataSetChanged();
                ToastUtils.showShortToast(getActivity(), "网络异常，请稍后重试");
            }

            @Override
            public void onResponse(Object response) {

            }
        });
    }

    private void dealData(String data) {
        Gson gson = new Gson();
        // Gson yields null for empty input. In that case, or when there is no data array, the list
        // ends up empty rather than keeping old rows.
        areaBean = gson.fromJson(data, AreaSelectBean.class);
        dataList = areaBean == null ? null : areaBean.getData();
        allList.clear();
        if (dataList != null) {
            allList.addAll(dataList);
        }
        areaAdapter.notifyDataSetChanged();
    }

    /**
     * This override and the four lifecycle overrides that follow each call the superclass first,
     * then report the event to the Sensors Data FragmentTrackHelper for page tracking.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

}
