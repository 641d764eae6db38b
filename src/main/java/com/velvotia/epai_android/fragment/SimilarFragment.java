/*
 * Shows a list of auction lots similar to the item open in the host ProductDetailNewActivity. When
 * the fragment first becomes visible it requests one page of similar items, and the response is
 * parsed on the UI thread. If the data loads, it builds a non-scrolling vertical RecyclerView
 * whose rows open a new detail screen for the tapped lot. An empty list sets a flag and swaps the
 * list for a placeholder view. The host can read that flag, the item count and the most visible
 * row, and can toggle the list's visibility.
 */
package com.velvotia.epai_android.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvotia.epai_android.R;
import com.velvotia.epai_android.activity.LoginActivity;
import com.velvotia.epai_android.activity.ProductDetailNewActivity;
import com.velvotia.epai_android.adapter.CommonBaseAdapter;
import com.velvotia.epai_android.adapter.OnItemClickListener;
import com.velvotia.epai_android.adapter.ViewHolder;
import com.velvotia.epai_android.bean.SimilarPattingBean;
import com.velvotia.epai_android.utils.GlideUtils;
import com.example.base.Url;
import com.example.base.base.BaseFragment;
import com.example.base.utils.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 相似筛选
 */
public class SimilarFragment extends BaseFragment {

    private RecyclerView rc_recyclerView;

    private static boolean isLoading = false;
    /**
     * Static, so every instance shares it; nothing here changes it, so each request asks for page
     * 1.
     */
    private static int pageNumber = 1;
    /**
     * Page size sent as the pageSize parameter; one request can return at most this many lots.
     */
    private final int page = 40;
    private static boolean hasNoMore = false;
    private CommonBaseAdapter commonBaseAdapter;
    /**
     * Set to true only when a successful response holds an empty list, and cleared only through
     * setInfoFlagFalse.
     */
    private boolean noInfo = false;

    private String mPageName = "SimilarFragment";

    private RelativeLayout rl_noinfo;
    /**
     * Starts as an empty list, so getRecyclerHeight returns 0 before any response arrives;
     * dealData replaces it with the parsed list.
     */
    private List<SimilarPattingBean.DataBean.CatalogueVOListBean> catalogueVOList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout from getLayoutId, so the two views are looked up only
        // after that call.
        View view=super.onCreateView(inflater, container, savedInstanceState);
        rc_recyclerView=view.findViewById(R.id.rc_recyclerView);
        rl_noinfo=view.findViewById(R.id.rl_noinfo);
        return  view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_similar;
    }


    @Override
    protected void onFirstUserVisible() {
        // The request runs only on the first time the user sees the fragment, not on every resume.
        getData();
    }

    //相似专场列表
    private void getData() {
        // An empty string is sent when no login value is stored.
        String loginUUID = (String) SPUtils.getParam(getActivity(), LoginActivity.LOGIN_UUID, "");
        final String pageSize=("" + page);
        // The cast to ProductDetailNewActivity means this fragment only works when hosted by that
        // activity, which supplies the itemId to match against.
        OkHttpUtils
                .get()
                .url(Url.SIMILARITEM)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("pageSize", pageSize)
                .addParams("pageNumber", "" + pageNumber)
                .addParams("itemId",""+((ProductDetailNewActivity)getActivity()).getItemId())
                .addParams("displayChannel","16")
                .addParams("loginUUID", loginUUID)
                .build()
                .execute(new Callback() {
                    @Override
                    public void onBefore(Request request) {
                        super.onBefore(request);
                    }

                    @Override
                    public void onAfter() {
                        super.onAfter();
                    }

                    // Network failures are ignored, so the list is never built and the placeholder
                    // is never shown.
                    @Override
                    public void onError(Request request, Exception e) {

                    }

                    // Always receives null, because parseNetworkResponse returns null and hands
                    // the data to dealData itself.
                    @Override
                    public void onResponse(Object response) {

                    }

                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        final String data = response.body().string();
                        Log.e("yrl", "SIMILARITEM---" + data);
                        // If the fragment has no context, the response is dropped.
                        if (mContext != null) {
                            mContext.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dealData(data);
                                }
                            });
                        }
                        return null;
                    }
                });
    }

    //数据处理
    private void dealData(String data) {
        Gson gson=new  Gson();
        SimilarPattingBean similarCmicroBean;
        try {
            // Malformed JSON ends processing quietly and leaves the previous list in place.
            similarCmicroBean= gson.fromJson(data, SimilarPattingBean.class);
        } catch (JsonParseException e) {
            return;
        }
        // Only a "200" status replaces the list; any other status keeps the old list, and the
        // steps below still run on it.
        if(similarCmicroBean != null && "200".equals(similarCmicroBean.getStatus())){
            //相似拍卖品列表
            catalogueVOList=similarCmicroBean.getData().getCatalogueVOList();
        }

        if (data == null || "".equals(data)) {
            return;
        }

        if(catalogueVOList==null){
            return;
        }

        // An empty list still reaches initRecycleView, so an empty adapter is attached behind the
        // now hidden list.
        if(catalogueVOList.size()==0){
            noInfo=true;
            rl_noinfo.setVisibility(View.VISIBLE);
            rc_recyclerView.setVisibility(View.GONE);
        }

        initRecycleView();
    }

    //初始化数据
    private void initRecycleView() {
        // Vertical scrolling is turned off so the list does not scroll on its own; nested
        // scrolling is disabled for the same reason.
        rc_recyclerView.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rc_recyclerView.setNestedScrollingEnabled(false);
        rc_recyclerView.setHasFixedSize(true);
        rc_recyclerView.setFocusable(false);
        // The adapter is built on the list held at this moment; a later reassignment of
        // catalogueVOList would not reach this adapter.
        commonBaseAdapter = new CommonBaseAdapter(mContext, catalogueVOList,true) {
            @Override
            protected void convert(ViewHolder viewHolder, Object item, final int position) {
                TextView tv_catalogue=(TextView)viewHolder.getView(R.id.tv_catalogue);
                TextView tv_desc=(TextView)viewHolder.getView(R.id.tv_desc);
                TextView tv_concern=(TextView) viewHolder.getView(R.id.tv_concern);
                TextView tv_price_desc=(TextView)viewHolder.getView(R.id.tv_price_desc);
                ImageView iv_catalogue=(ImageView)viewHolder.getView(R.id.iv_catalogue);

                GlideUtils.loadImage(getActivity(), catalogueVOList.get(position).getItemPic(),iv_catalogue);
                tv_catalogue.setText("Lot "+catalogueVOList.get(position).getLotName());
                tv_desc.setText(catalogueVOList.get(position).getItemName());
                // A "-" price is shown without the currency label; any other value gets the
                // currency between the estimate and the price.
                if("-".equals(catalogueVOList.get(position).getPriceEsc())){
                    tv_price_desc.setText(Html.fromHtml("<font color='#666666'size='32px'>"+catalogueVOList.get(position).getEstimateDesc()+"</font>" + "" +
                            " <font color='#c8161e'size='32px'>"+ catalogueVOList.get(position).getPriceEsc() +"</font>"));
                }else{
                    tv_price_desc.setText(Html.fromHtml("<font color='#666666'size='32px'>"+catalogueVOList.get(position).getEstimateDesc()+"</font>" + "" +
                            " <font color='#c8161e'size='26px'>"+ catalogueVOList.get(position).getCurrency() +"</font>" +
                            " <font color='#c8161e'size='32px'>"+ catalogueVOList.get(position).getPriceEsc() +"</font>"));
                }
                // The tap is only passed to the analytics helper and triggers no other action.
                tv_concern.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.item_catalogue;
            }
        };
        // Rows use item_catalogue, and the load-end view shows item_no_more_common after the last
        // lot.
        commonBaseAdapter.setLoadEndView(R.layout.item_no_more_common);
        rc_recyclerView.setAdapter(commonBaseAdapter);

        commonBaseAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(ViewHolder viewHolder, Object item, int position) {
                // A tap opens a fresh detail screen for the tapped lot, and that screen loads its
                // own similar items.
                Intent intent=new Intent(getActivity(), ProductDetailNewActivity.class);
                intent.putExtra("itemId",catalogueVOList.get(position).getItemId());
                startActivity(intent);
            }

        });
    }

    //隐藏相似推荐拍卖品RecyclerView
    public void hideSimilarRecyclerview(){
        rc_recyclerView.setVisibility(View.GONE);
    }

    //显示相似推荐拍卖品RecyclerView
    public void showSimilarRecyclerview(){
        rc_recyclerView.setVisibility(View.VISIBLE);
    }

    //获取当前可视的Lot项
    public int getCurrentViewIndex(final LinearLayoutManager linearLayoutManager) {
        // When nothing is visible, both positions are RecyclerView.NO_POSITION (-1); the lookup
        // then finds no child and -1 is returned.
        int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
        int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
        int showViewHeight = 0;
        int lastViewHeight = 0;
        int currentViewIndex = firstVisibleItem;
        for (int i = firstVisibleItem; i <= lastVisibleItem; i++) {
            // Children are indexed from the first visible one, so adapter position i maps to child
            // i - firstVisibleItem.
            View itemView = linearLayoutManager.getChildAt(i - firstVisibleItem);
            if (itemView != null) {
                int[] location = new int[2];
                itemView.getLocationOnScreen(location);
                Rect rect = new Rect();
                // The local visible rect gives the on-screen part of the row, so its height is how
                // much of that row is showing.
                itemView.getLocalVisibleRect(rect);
                showViewHeight = rect.bottom - rect.top;
                // The strict comparison keeps the earlier row on ties. For example, with first=3,
                // last=5 and visible heights 40, 120, 120, the result is 4.
                if (showViewHeight > lastViewHeight) {
                    currentViewIndex = i;
                    lastViewHeight = showViewHeight;
                }
                Log.e("yrl", "showHeight--" + showViewHeight);
                Log.e("yrl", "lastHeight--" + lastViewHeight);
            }
        }
        return currentViewIndex;
    }

    //判断是否无有效数据
    public boolean getInfoFlag() {
        return noInfo;
    }

    public void setInfoFlagFalse() {
        this.noInfo = false;
    }

    /**
     * Returns the number of loaded lots, not a pixel height, and 0 when the list is null or empty.
     */
    public int getRecyclerHeight() {
        if(catalogueVOList != null && catalogueVOList.size() != 0){
            return catalogueVOList.size();
        }else{
            return 0;
        }
    }

}
