/*
 * Shows the first level of a region picker: one or two fixed country-level rows, with a check icon
 * on the tapped row. Tapping the first row moves the host dialog to its second tab; the first
 * time, it also renames the tabs, posts province-level events and asks the province fragment to
 * load the children of parent id 1. Tapping the second row posts "done" events with id 8 and
 * closes the dialog. The host dialog is reached through a static field on AddDeliveryAddress, so
 * that dialog must exist before any row is tapped. The lifecycle overrides only forward to the
 * tracking helper.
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
import com.example.base.Url;
import com.example.base.bean.AddressMessageEvent;
import com.example.base.bean.AreaMessageEvent;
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

public class CoutryFragment extends Fragment {

    RecyclerView rv_area;

    /**
     * countryList holds the fixed options, while allList is the list the adapter both receives and
     * reads in convert, so changing allList's contents and notifying the adapter changes the rows
     * shown.
     */
    List<AreaSelectBean.DataBean> countryList=new ArrayList<>();
    List<AreaSelectBean.DataBean> allList=new ArrayList<>();
    private AreaSelectBean areaBean;
    private List<AreaSelectBean.DataBean> areaList1;
    private CommonBaseAdapter areaAdapter;
    /**
     * -1 matches no row index, so no check icon shows until a row is tapped.
     */
    public int selectPosition=-1;
    public int selectFlag=-1;


    /**
     * Read from the arguments in onCreateView; the value 1 hides the second option.
     */
    private int isLimitOrderDetail;

    /**
     * The flag travels in the arguments bundle, which the framework restores when it recreates the
     * fragment, so it is not lost the way a constructor field would be.
     */
    public static CoutryFragment newInstance(int isLimitOrderDetail) {
        Bundle args = new Bundle();
        args.putInt("isLimitOrderDetail",isLimitOrderDetail);
        CoutryFragment fragment = new CoutryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_area, container, false);
        // This relies on newInstance having set the arguments.
        isLimitOrderDetail = getArguments().getInt("isLimitOrderDetail");
        rv_area=view.findViewById(R.id.rv_area);
        initView();
        return view;
    }



    protected void initView() {
        rv_area.setLayoutManager(new LinearLayoutManager(getActivity()));
        AreaSelectBean.DataBean data1 = new AreaSelectBean.DataBean();
        AreaSelectBean.DataBean data2 = new AreaSelectBean.DataBean();
        data1.setRegionName("中国");
        // Parent id 1 is the same id later passed as "1" to the province fragment; data2 gets no
        // parent id.
        data1.setParentId(1);
        data2.setRegionName("海外");
        // The list fields live as long as the fragment instance, so clearing them first keeps a
        // recreated view from getting duplicate rows.
        countryList.clear();
        countryList.add(data1);
        // The overseas option is hidden for limited order details
        if(isLimitOrderDetail!=1) {
            countryList.add(data2);
        }
        allList.clear();
        allList.addAll(countryList);
        areaAdapter = new CommonBaseAdapter(getActivity(), allList,true) {
            @Override
            protected int getItemLayoutId() {
                return R.layout.item_area;
            }

            @Override
            protected void convert(ViewHolder holder, Object o, int mPosition) {
                TextView tv_area = (TextView) holder.getView(R.id.tv_area);
                ImageView iv_select = (ImageView) holder.getView(R.id.iv_select);
                // The text comes from allList by position rather than from the bound object o.
                tv_area.setText(allList.get(mPosition).getRegionName());
                // For example, tapping row 1 sets selectPosition to 1, and the full rebind hides
                // the icon on row 0 and shows it on row 1.
                if(selectPosition == mPosition){
                    iv_select.setVisibility(View.VISIBLE);
                }else {
                    iv_select.setVisibility(View.GONE);
                }
            }
        };
        rv_area.setAdapter(areaAdapter);
        areaAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(ViewHolder viewHolder, Object o, int mPosition) {
                selectPosition = mPosition;
                areaAdapter.notifyDataSetChanged();

                // A placeholder text on tab 0 means no country has been picked yet, so the tabs
                // are renamed, the second tab is made clickable, the pager moves to page 1, and
                // provinces are requested; otherwise it only moves to page 1, keeping what was
                // loaded before.
                if (mPosition == 0) {
                    if ("请选择".equals(AddDeliveryAddress.areaDialogFragment.tabLayout.getTabAt(0).getText())) {
                        AddDeliveryAddress.areaDialogFragment.tabLayout.getTabAt(0).setText("中国");
                        AddDeliveryAddress.areaDialogFragment.tabLayout.getTabAt(1).setText("请选择");
                        AddDeliveryAddress.areaDialogFragment.tabLayout.getTabAt(1).select();
                        AddDeliveryAddress.areaDialogFragment.tabStrip.getChildAt(1).setClickable(true);
                        AddDeliveryAddress.areaDialogFragment.vp_area.setCurrentItem(1);

                        // Both events carry the level name "province", id 1 and the country name,
                        // for the dialog and for the address screen.
                        EventBus.getDefault().post(new AreaMessageEvent("province", 1,"中国"));
                        EventBus.getDefault().post(new AddressMessageEvent("province", 1, "中国",0));
                        AddDeliveryAddress.areaDialogFragment.provinceFragment.getAreaData("1");
                    } else {
                        AddDeliveryAddress.areaDialogFragment.tabLayout.getTabAt(1).select();
                        AddDeliveryAddress.areaDialogFragment.tabStrip.getChildAt(1).setClickable(true);
                        AddDeliveryAddress.areaDialogFragment.vp_area.setCurrentItem(1);
                    }
                } else if (mPosition ==1){
                    // This row finishes the selection at once, with level "done" and id 8, so no
                    // further tabs open.
                    EventBus.getDefault().post(new AreaMessageEvent("done", 8,"海外"));
                    EventBus.getDefault().post(new AddressMessageEvent("done", 8, "海外",0));
                    AddDeliveryAddress.areaDialogFragment.dismiss();
                }

            }
        });
    }


    /**
     * Sends a GET for the regions under parentId with source and version headers. The body is read
     * on the network thread in parseNetworkResponse, and dealData is posted to the UI thread
     * because adapter changes must run there. onResponse then receives the null returned.
     */
    private void getAreaData(final String areaCode) {
        OkHttpUtils.get().url(Url.REGIONLIST).addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("parentId",areaCode)
                .build().execute(new Callback() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(Object response) {

            }

            @Override
            public Object parseNetworkResponse(Response response) throws IOException {
                // An OkHttp response body can be read only once, so it is kept in a local for the
                // posted Runnable.
                final String data = response.body().string();
                Log.e("yrl", "CHECK_ORDER---" + data);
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

    /**
     * Replaces allList's contents in place instead of assigning a new list, since the adapter
     * still holds the old list object; an empty data array leaves no rows.
     */
    private void dealData(String data) {
        areaBean = new Gson().fromJson(data, AreaSelectBean.class);
        areaList1 = areaBean.getData();
        allList.clear();
        allList.addAll(areaList1);
        areaAdapter.notifyDataSetChanged();
    }

    /**
     * Each lifecycle override calls super first, then reports the same event to the tracking
     * helper.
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
