/*
 * Shows one level of regions in a list inside the area-picker dialog. On a pick, it advances the
 * dialog to its next tab and starts loading that region's children. getAreaData fetches the
 * regions under a parent id over HTTP and hands the raw JSON to the UI thread, where dealData
 * replaces allList and refreshes the adapter. selectPosition drives the check icon, and selectFlag
 * remembers the last pick so that a repeated tap only switches tabs. The dialog, its tabs and the
 * next-level fragment are reached through static fields of other classes.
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
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProvinceFragment extends Fragment {


    RecyclerView rv_area;
    /**
     * Backing list shared by the adapter, the click handler and the network callbacks. It is
     * cleared and refilled in place, so the adapter keeps the same list object.
     */
    List<AreaSelectBean.DataBean> allList = new ArrayList<>();
    private List<AreaSelectBean.DataBean> areaList1;
    private AreaSelectBean areaBean;
    private CommonBaseAdapter areaAdapter;
    /**
     * Row whose check icon is shown; -1 means no row, as after each getAreaData.
     */
    public int selectPosition = -1;
    /**
     * Last row acted on. Comparing it with a tapped position decides whether the dialog is reset
     * and the next level reloaded, or the tabs are only switched.
     */
    public int selectFlag = -1;


    /**
     * Stores the given int under the "type" argument key.
     */
    public static ProvinceFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        ProvinceFragment fragment = new ProvinceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_area, container, false);
        rv_area = view.findViewById(R.id.rv_area);
        // initView sets rv_area's layout manager and adapter, so it must run after the lookup
        // above.
        initView();
        return view;
    }


    protected void initView() {

        rv_area.setLayoutManager(new LinearLayoutManager(getActivity()));
        areaAdapter = new CommonBaseAdapter<Object>(getActivity(), allList, true) {
            @Override
            protected int getItemLayoutId() {
                return R.layout.item_area;
            }

            @Override
            protected void convert(ViewHolder holder, Object item, int position) {
                TextView tv_area = (TextView) holder.getView(R.id.tv_area);
                ImageView iv_select = (ImageView) holder.getView(R.id.iv_select);
                // The name is read from allList by position rather than from item.
                tv_area.setText(allList.get(position).getRegionName());
                // Only the row equal to selectPosition shows the check icon; -1 matches no row.
                if (selectPosition == position){
                    iv_select.setVisibility(View.VISIBLE);
                }else{
                    iv_select.setVisibility(View.GONE);
                }

            }

        };
        rv_area.setAdapter(areaAdapter);
        areaAdapter.setOnItemClickListener(new OnItemClickListener<Object>() {
            @Override
            public void onItemClick(ViewHolder holder, Object item, int position) {
                // The adapter is refreshed on every tap so the check icon moves to the tapped row.
                selectPosition = position;
                areaAdapter.notifyDataSetChanged();
                if (selectFlag != position){
                    selectFlag = position;
                    // Names longer than three characters are cut for the tab label. For example, a
                    // five-character name becomes its first three characters plus "..."; names of
                    // three or fewer are shown whole.
                    if (allList.get(position).getRegionName().length()>3){
                        AddDeliveryAddress.areaDialogFragment.tabLayout.getTabAt(1).setText(allList.get(position).getRegionName().substring(0, 3)+"...");
                    }else{
                        AddDeliveryAddress.areaDialogFragment.tabLayout.getTabAt(1).setText(allList.get(position).getRegionName());
                    }
                    // Tab 2 is reset to a prompt and tab 3 is emptied, because any lower-level
                    // choice belonged to the previous pick; tab 2 is then made clickable and
                    // shown.
                    AddDeliveryAddress.areaDialogFragment.tabLayout.getTabAt(2).setText("请选择");
                    AddDeliveryAddress.areaDialogFragment.tabLayout.getTabAt(3).setText("");
                    AddDeliveryAddress.areaDialogFragment.tabLayout.getTabAt(2).select();
                    AddDeliveryAddress.areaDialogFragment.tabStrip.getChildAt(2).setClickable(true);
                    AddDeliveryAddress.areaDialogFragment.vp_area.setCurrentItem(2);
                    // Both events carry the picked region's id and name under the "city" tag, and
                    // the next-level fragment then loads that region's children.
                    EventBus.getDefault().post(new AreaMessageEvent("city", allList.get(position).getRegionId(), allList.get(position).getRegionName()));
                    EventBus.getDefault().post(new AddressMessageEvent("city", allList.get(position).getRegionId(), allList.get(position).getRegionName(),0));
                    AreaDialogFragment.cityFragment.getAreaData(allList.get(position).getRegionId() + "");
                }else{
                    // Re-tapping the current pick skips the reset, the events and the reload, and
                    // only returns to tab 2.
                    AddDeliveryAddress.areaDialogFragment.tabLayout.getTabAt(2).select();
                    AddDeliveryAddress.areaDialogFragment.tabStrip.getChildAt(2).setClickable(true);
                    AddDeliveryAddress.areaDialogFragment.vp_area.setCurrentItem(2);
                }
            }
        });

    }


    /**
     * Clears both selection markers before the request, so no row of the new list looks picked.
     */
    public void getAreaData(String Code) {
        selectPosition = -1;
        selectFlag = -1;
        OkHttpUtils.get()
                .url(Url.REGIONLIST)
                .addHeader("source","android")
                .addHeader("version", Url.VERSION)
                .addParams("parentId", Code)
                .build()
                .execute(new Callback() {
                    // On failure the list is emptied and a toast is shown, so regions from a
                    // previous parent do not stay on screen.
                    @Override
                    public void onError(Request request, Exception e) {
                        Log.e("yrl", "REGIONLIST failed", e);
                        allList.clear();
                        areaAdapter.notifyDataSetChanged();
                        ToastUtils.showShortToast(getActivity(), "网络异常，请稍后重试");
                    }

                    @Override
                    public void onResponse(Object response) {

                    }

                    // The body is read here and dealData is posted to the UI thread, because
                    // dealData updates the adapter. Returning null leaves onResponse with nothing
                    // to do.
                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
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
     * Parses the JSON into AreaSelectBean, replaces allList's contents with its data list, then
     * refreshes the adapter.
     */
    private void dealData(String data) {
        areaBean = new Gson().fromJson(data, AreaSelectBean.class);
        areaList1 = areaBean.getData();
        allList.clear();
        allList.addAll(areaList1);
        areaAdapter.notifyDataSetChanged();
    }

    /**
     * Each lifecycle override below calls the superclass first and then reports the same event to
     * the analytics helper.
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
