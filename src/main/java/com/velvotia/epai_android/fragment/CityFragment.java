/*
 * Runs one page of an address area picker: it lists the child regions of a parent id fetched from
 * the server. When a row is tapped, it marks the row, updates the dialog's tabs, announces the
 * choice and starts loading the next level. getAreaData is called with a parent id, and its
 * response is parsed on the UI thread by dealData, which replaces the list the adapter draws. Tab
 * and pager changes go through the static dialog reference on AddDeliveryAddress, so that dialog
 * must be set up when a row is tapped. The lifecycle overrides only forward to an analytics
 * helper.
 */
package com.velvotia.epai_android.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvotia.epai_android.R;
import com.velvotia.epai_android.activity.AddDeliveryAddress;
import com.velvotia.epai_android.adapter.CommonBaseAdapter;
import com.velvotia.epai_android.adapter.OnItemClickListener;
import com.velvotia.epai_android.adapter.ViewHolder;
import com.velvotia.epai_android.bean.AreaSelectBean;
import com.velvotia.epai_android.dialog.AreaDialogFragment;
import com.example.base.Url;
import com.example.base.bean.AddressMessageEvent;
import com.example.base.bean.AreaMessageEvent;
import com.example.base.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CityFragment extends Fragment {

    private AreaSelectBean areaBean;
    private List<AreaSelectBean.DataBean> areaList1;

    RecyclerView rv_area;
    private CommonBaseAdapter areaAdapter;
    /**
     * Shared with the adapter by reference; dealData and onError change it in place and then
     * notify.
     */
    List<AreaSelectBean.DataBean> allList = new ArrayList<>();
    /**
     * Index of the checked row, or -1 for none; it is reset on every new load so a mark from the
     * previous parent is not carried over.
     */
    public int selectPosition = -1;

    public static CityFragment newInstance(
            int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);

        CityFragment cityFragment = new CityFragment();
        cityFragment.setArguments(bundle);
        return cityFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_area, container, false);


        rv_area = view.findViewById(R.id.rv_area);

        // getAreaData's callbacks use areaAdapter, so the view must be created before any response
        // arrives.
        initView();
        return view;
    }

    protected void initView() {
        //设置布局管理器
        rv_area.setLayoutManager(new LinearLayoutManager(getActivity()));
        areaAdapter = new CommonBaseAdapter<AreaSelectBean.DataBean>(getActivity(), allList, true) {
            @Override
            protected int getItemLayoutId() {
                return R.layout.item_area;
            }

            @Override
            protected void convert(ViewHolder holder, AreaSelectBean.DataBean item, int position) {
                TextView tv_top = holder.getView(R.id.tv_area);
                ImageView iv_select = holder.getView(R.id.iv_select);
                tv_top.setText(allList.get(position).getRegionName());

                // Only the selected row shows the check mark; a tap redraws the whole list so the
                // old mark is cleared.
                if (selectPosition == position) {
                    iv_select.setVisibility(View.VISIBLE);
                } else {
                    iv_select.setVisibility(View.GONE);
                }
            }

        };
        rv_area.setAdapter(areaAdapter);
        areaAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(ViewHolder holder, Object item, int position) {
                selectPosition = position;
                areaAdapter.notifyDataSetChanged();
                // Tab 2 shows the picked name, cut to its first three characters plus "..." when
                // longer; a five-character name shows three characters and the ellipsis.
                if (allList.get(position).getRegionName().length() > 3) {
                    AddDeliveryAddress.areaDialogFragment.tabLayout.getTabAt(2).setText(allList.get(position).getRegionName().substring(0, 3) + "...");
                } else {
                    AddDeliveryAddress.areaDialogFragment.tabLayout.getTabAt(2).setText(allList.get(position).getRegionName());
                }

                // Tab 3 becomes the next step: it is labelled as a prompt, selected and made
                // clickable, and the pager moves to page 3.
                AddDeliveryAddress.areaDialogFragment.tabLayout.getTabAt(3).setText("请选择");
                AddDeliveryAddress.areaDialogFragment.tabLayout.getTabAt(3).select();
                AddDeliveryAddress.areaDialogFragment.tabStrip.getChildAt(3).setClickable(true);
                AddDeliveryAddress.areaDialogFragment.vp_area.setCurrentItem(3);
                // Two events carry the chosen region's id and name tagged "area"; the second one
                // adds a trailing 0.
                EventBus.getDefault()
                        .post(new AreaMessageEvent("area", allList.get(position).getRegionId(), allList.get(position).getRegionName()));
                EventBus.getDefault()
                        .post(new AddressMessageEvent("area", allList.get(position).getRegionId(), allList.get(position).getRegionName(), 0));
                // Loads the next level, using the chosen region id as the parent.
                AreaDialogFragment.area1Fragment.getAreaData(allList.get(position).getRegionId() + "");

            }
        });

    }

    public void getAreaData(String type) {
        // Clears the old selection before the new parent's rows arrive.
        selectPosition = -1;
        OkHttpUtils
                .get()
                .url(Url.REGIONLIST)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("parentId", type)
                .build()
                .execute(new Callback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // On failure the list is emptied, so no rows of an earlier parent stay
                        // selectable.
                        Log.e("yrl", "REGIONLIST failed", e);
                        allList.clear();
                        areaAdapter.notifyDataSetChanged();
                        ToastUtils.showShortToast(getActivity(), "网络异常，请稍后重试");
                    }

                    @Override
                    public void onResponse(Object response) {

                    }

                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        // The body is read on the worker thread. If the fragment is detached,
                        // there is no activity to post to and the result is dropped.
                        final String data = response.body().string();
                        Log.e("yrl", "CHECK_ORDER---" + data);
                        if (getActivity() == null) {
                            return null;
                        }
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                dealData(data);
                            }
                        });
                        return null;
                    }
                });
    }

    private void dealData(String data) {
        Gson gson = new Gson();

        // Malformed JSON is logged and then treated the same as a missing result.
        try {
            areaBean = gson.fromJson(data, AreaSelectBean.class);
        } catch (JsonParseException e) {
            Log.e("yrl", "CHECK_ORDER---parse", e);
            areaBean = null;
        }
        if (areaBean == null || areaBean.getData() == null) {
            // No rows of the previous parent stay to be picked for this one.
            allList.clear();
            areaAdapter.notifyDataSetChanged();
            return;
        }

        areaList1 = areaBean.getData();

        // Replacing the list rather than appending to it keeps only the children of the latest
        // parent.
        allList.clear();
        allList.addAll(areaList1);
        areaAdapter.notifyDataSetChanged();
    }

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
