/*
 * Shows a paged list of catalogue lots for the item open in the hosting ProductDetailNewActivity,
 * requested 40 at a time from the recommend endpoint. onFirstUserVisible builds the adapter and
 * asks for page 1, and the public loadMore asks for later pages. Each response is handed to the UI
 * thread, parsed in dealData and appended to allList, the list the adapter renders. Tapping a row
 * opens another detail page for that lot. Tapping a row's result badge checks the stored login,
 * asks the server whether viewing is allowed, and then opens ResultActivity or a limit dialog.
 */
package com.velvotia.epai_android.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvotia.epai_android.Mgson.MGson;
import com.velvotia.epai_android.R;
import com.velvotia.epai_android.activity.LoginActivity;
import com.velvotia.epai_android.activity.ProductDetailNewActivity;
import com.velvotia.epai_android.activity.ResultActivity;
import com.velvotia.epai_android.adapter.CommonBaseAdapter;
import com.velvotia.epai_android.adapter.OnItemClickListener;
import com.velvotia.epai_android.adapter.OnLoadMoreListener;
import com.velvotia.epai_android.adapter.ViewHolder;
import com.velvotia.epai_android.bean.PageViewBean;
import com.velvotia.epai_android.bean.RecommendBean;
import com.velvotia.epai_android.dialog.CustomDialog;
import com.velvotia.epai_android.dialog.MyDialog;
import com.velvotia.epai_android.utils.GlideUtils;
import com.example.base.Url;
import com.example.base.base.BaseFragment;
import com.example.base.utils.Logger;
import com.example.base.utils.SPUtils;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 同拍fragment
 */
public class SameFragment extends BaseFragment {
    /**
     * Static, so it is shared by every instance and outlives a recreated fragment. dealData sets
     * it once a short or empty page arrives, and loadMore and initRecycleView read it to choose
     * the footer.
     */
    private static boolean hasNoMore = false;
    /**
     * Set in onBefore and cleared in onAfter; loadMore sends no request while it is true, so only
     * one page request from loadMore is in flight at a time.
     */
    private static boolean isLoading = false;
    private RecyclerView rc_recyclerView;
    private CommonBaseAdapter commonBaseAdapter;
    private RelativeLayout rl_noinfo;
    private TextView tv_loading;
    /**
     * Must match the pageSize parameter "40" and the size < 40 test in dealData, because a page
     * counts as the last one when it holds fewer rows than this.
     */
    private final int page = 40;
    /**
     * Page to request next. It starts at 1 and advances only after a full page, so a short page
     * leaves it pointing at the same page.
     */
    private int pageNumberSame = 1;
    /**
     * The adapter gets this exact list, and dealData changes it in place before notifying.
     * Reassigning the field would leave the adapter showing the old list.
     */
    private List<RecommendBean.DataBean.CatalogueListBean> allList = new ArrayList<>();
    /**
     * Holds only the most recent page, not the whole list. It stays null until a response with
     * status "200" is parsed.
     */
    private List<RecommendBean.DataBean.CatalogueListBean> catalogueList;
    private String mPageName = "SameFragment";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_same;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout from getLayoutId; the views are looked up here so
        // later calls can use them.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        rc_recyclerView = view.findViewById(R.id.rc_recyclerView);
        rl_noinfo = view.findViewById(R.id.rl_noinfo);
        tv_loading = view.findViewById(R.id.tv_loading);
        return view;
    }

    @Override
    protected void onFirstUserVisible() {

        initRecycleView();
        getData(false);
        rc_recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The cast depends on initRecycleView having installed a LinearLayoutManager
                // before this listener can fire.
                LinearLayoutManager manager = (LinearLayoutManager) rc_recyclerView.getLayoutManager();
//获取第一个子项View
                View firstVisiableChildView = manager.getChildAt(0);
                int itemCount = recyclerView.getAdapter().getItemCount();
                int lastVisibleItem = manager.findLastVisibleItemPosition();
                int visibleItemCount = recyclerView.getChildCount();
                int firstVisibleItem = manager.findFirstVisibleItemPosition();


                LinearLayoutManager currentLayoutManager = (LinearLayoutManager) rc_recyclerView.getLayoutManager();
                // Only measures and logs the visible rows; nothing here triggers paging.
                getCurrentViewIndex(currentLayoutManager);
            }
        });
    }

    /**
     * The host activity must be a ProductDetailNewActivity, because every request parameter is
     * read through that cast. The request sends the login UUID, session, item id, channel "16",
     * the current page number and a page size of 40.
     */
    private void getData(boolean direction) {

        Log.e("yrl", "loginUUID--" + ((ProductDetailNewActivity) getActivity()).getUuid()+"sessionId--" + ((ProductDetailNewActivity) (getActivity())).getSessionId() + "itemId--" + ((ProductDetailNewActivity) getActivity()).getItemId());
        Log.e("yrl", "pageNumberSame---" + pageNumberSame);
        OkHttpUtils.get()
                .url(Url.GOODSRECOMMEND)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("loginUUID", ((ProductDetailNewActivity) getActivity()).getUuid())
                .addParams("sessionId", ((ProductDetailNewActivity) (getActivity())).getSessionId() + "")
                .addParams("itemId", ((ProductDetailNewActivity) getActivity()).getItemId() + "")
                .addParams("channel", "16")
                .addParams("pageNumber", pageNumberSame + "")
                .addParams("pageSize", "40")
                .build()
                .execute(new Callback() {
                    @Override
                    public void onBefore(Request request) {
                        super.onBefore(request);
                        isLoading = true;
                        tv_loading.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAfter() {
                        super.onAfter();
                        isLoading = false;
                        tv_loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Request request, Exception e) {

                    }

                    @Override
                    public void onResponse(Object response) {

                    }

                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        // The body is read here and dealData is posted with runOnUiThread, because
                        // dealData touches views and the adapter. Returning null means onResponse
                        // gets nothing to work with.
                        String data = response.body().string();
                        // With no context the parsed page is dropped, but onAfter still clears
                        // isLoading, so a later loadMore can ask for the same page again.
                        if (null != mContext)
                            mContext.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Log.e("yrl", "samesamesamedata---" + data);
                                    dealData(data, direction);
                                }
                            });
                        return null;
                    }
                });
    }

    /**
     * Parses one page and merges it into allList. A full page of 40 moves pageNumberSame from 1 to
     * 2 and keeps paging open. A page of 12 is appended and sets hasNoMore. An empty first page
     * shows the placeholder in place of the list.
     */
    private void dealData(String data, boolean direction) {

        Log.e("yrl", "data---" + data);
        RecommendBean recommendBean = new Gson().fromJson(data, RecommendBean.class);
        // A non-200 status returns before any state changes, so hasNoMore and the page number stay
        // as they were and the same page can be requested again.
        if (null == recommendBean || !"200".equals(recommendBean.getStatus())) {
            return;
        }
        catalogueList = recommendBean.getData().getCatalogueList();
        if (null == data || "".equals(data) || null == catalogueList) {

            return;
        }
        // Clearing on page 1 means the first successful load replaces any rows already held
        // instead of adding to them.
        if (pageNumberSame == 1) {
            allList.clear();
        }
        // A page with zero items ends paging. The placeholder replaces the list only when no rows
        // were loaded.
        if (catalogueList.size() == 0) {
            commonBaseAdapter.setLoadEndView(R.layout.item_no_more_common);
            hasNoMore = true;
            if (allList.isEmpty()) {
                rl_noinfo.setVisibility(View.VISIBLE);
                rc_recyclerView.setVisibility(View.GONE);
            }
        } else {

            // Any page shorter than 40 is treated as the last one: its rows are still appended,
            // but the page number is not advanced.
            if (catalogueList.size() < 40) {

                commonBaseAdapter.setLoadEndView(R.layout.item_no_more_common);
                hasNoMore = true;
            } else {
                pageNumberSame++;
                hasNoMore = false;
            }
            allList.addAll(catalogueList);
            // A full refresh is needed because the rows were added straight into the adapter's
            // backing list.
            commonBaseAdapter.notifyDataSetChanged();
        }


    }

    private void initRecycleView() {

        // This non-scrolling manager is replaced further down by a plain LinearLayoutManager
        // before the adapter is attached, so the later manager is the one the list uses.
        rc_recyclerView.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rc_recyclerView.setNestedScrollingEnabled(false);
        rc_recyclerView.hasNestedScrollingParent();
        rc_recyclerView.setHasFixedSize(true);
        rc_recyclerView.setFocusable(false);
        // The adapter is bound to allList, and convert reads each row from allList by position
        // rather than from the passed object.
        commonBaseAdapter = new CommonBaseAdapter(mContext, allList, true) {
            @Override
            protected void convert(ViewHolder viewHolder, Object o, int position) {

                TextView tvLot = (TextView) viewHolder.getView(R.id.tv_catalogue);
                TextView tvDesc = (TextView) viewHolder.getView(R.id.tv_desc);
                TextView tv_concern = (TextView) viewHolder.getView(R.id.tv_concern);
                TextView tvPriceDesc = (TextView) viewHolder.getView(R.id.tv_price_desc);
                TextView tvResult = (TextView) viewHolder.getView(R.id.tv_result);
                RelativeLayout rl_result = (RelativeLayout) viewHolder.getView(R.id.rl_result);
                ImageView imageView = (ImageView) viewHolder.getView(R.id.iv_catalogue);
                GlideUtils.loadImage(getActivity(), allList.get(position).getItemPic(), imageView);
                tvLot.setText("Lot " + allList.get(position).getLotName());
                tvDesc.setText(allList.get(position).getItemName());
                // When the price text is "-", the currency is left out. Otherwise the currency
                // sits between the estimate label and the price in a smaller 26px red font. For
                // example, a row reads label, then currency, then price.
                if("-".equals(allList.get(position).getPriceEsc())){

                    tvPriceDesc.setText(Html.fromHtml("<font color='#666666'" + "size='32px'>" + allList.get(position).getEstimateDesc() + "</font>" + " " + "<font color='#c8161e'" + "size='32px'>" + allList.get(position).getPriceEsc() + "</font>"));

                }else {

                    tvPriceDesc.setText(Html.fromHtml("<font color='#666666'" + "size='32px'>" + allList.get(position).getEstimateDesc() + "</font>" + " " + "<font color='#c8161e'" + "size='26px'>" + allList.get(position).getCurrency() + "</font>" + " " + "<font color='#c8161e'" + "size='32px'>" + allList.get(position).getPriceEsc() + "</font>"));

                }
               tv_concern.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {

                       SensorsDataAutoTrackHelper.trackViewOnClick(v);
                   }
               });
                // The result badge appears only when the estimate label is the hammer-price label
                // and the price text is not the waiting-for-result text. Every other row hides it,
                // and because rows are recycled each branch must set the visibility.
                if ("落槌价".equals(allList.get(position).getEstimateDesc())) {

                    if ("等待拍卖结果".equals(allList.get(position).getPriceEsc())) {
                        rl_result.setVisibility(View.GONE);
                    } else {

                        rl_result.setVisibility(View.VISIBLE);
                    }

                } else {
                    rl_result.setVisibility(View.GONE);

                }

                // An empty stored UUID means the user is not logged in, so a login prompt is shown
                // and no server check is made.
                rl_result.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        String uuid = (String) SPUtils.getParam(getActivity(), LoginActivity.LOGIN_UUID, "");
                        if (TextUtils.isEmpty(uuid)) {
                            //没有登录
                            String info = "如需查看拍卖结果请先登录";
                            showLoginDialog(info);
                        } else {
                            getCanLook(position);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }


            @Override
            protected int getItemLayoutId() {


                return R.layout.item_catalogue;
            }
        };


        commonBaseAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(boolean direction) {


            }
        });


        // Because hasNoMore is static, a fragment created after an earlier instance reached the
        // end starts with the no-more footer.
        if (hasNoMore) {
            commonBaseAdapter.setLoadEndView(R.layout.item_no_more_common);
        } else {
            commonBaseAdapter.setLoadEndView(R.layout.item_loading_common);
        }

        rc_recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        rc_recyclerView.setAdapter(commonBaseAdapter);
        // Opens a new detail activity for the tapped lot and passes its item id as an int extra
        // named "itemId".
        commonBaseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewHolder holder, Object o, int position) {


                Intent intent = new Intent(getActivity(), ProductDetailNewActivity.class);
                int id = allList.get(position).getItemId();
                intent.putExtra("itemId", id);
                startActivity(intent);

            }
        });
    }

    /**
     * Asks the page-view endpoint whether the logged-in user may still view results, using the
     * UUID read again from preferences and display channel "16". The row position is captured for
     * the UI-thread handler.
     */
    private void getCanLook(int position) {


        String uuid = (String) SPUtils.getParam(getActivity(), LoginActivity.LOGIN_UUID, "");

        OkHttpUtils.get()
                .url(Url.GETUSERPAGEVIEW)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("loginUUID", uuid)
                .addParams("displayChannel", "16")
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {


                        String data = response.body().string();
                        // getActivity returns null once the fragment is detached, and in that case
                        // the answer is dropped without any UI change.
                        final Activity activity = getActivity();
                        if (null != activity)
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dealViewPage(data, position);
                                }
                            });


                        return null;
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        Logger.e("yrl", e.toString());

                    }

                    @Override
                    public void onResponse(Object response) {

                    }
                });

    }

    /**
     * isLook 1 opens ResultActivity for the row's item, and isLook 2 shows the daily-limit dialog.
     * Any other value does nothing.
     */
    private void dealViewPage(String data, int position) {

        Gson mGson = MGson.newGson();
        PageViewBean pageViewBean = mGson.fromJson(data, PageViewBean.class);
        //判断是否可看
        int canLook = pageViewBean.getData().getIsLook();
        if (canLook == 1) {
            //可以查看

            Intent intent = new Intent(getContext(), ResultActivity.class);
            intent.putExtra("itemId", allList.get(position).getItemId());
            getActivity().startActivity(intent);
            //跳转到拍卖结果
        } else if (canLook == 2) {

            //不可以查看，次数达到上限

            showNoLookDialog(allList.get(position).getItemId());
        }


    }

    /**
     * Builds the limit dialog: "关闭" dismisses it, and "联系客服" opens a CustomDialog carrying this
     * item id as a string.
     */
    private void showNoLookDialog(int itemId) {

        final MyDialog myDialog = new MyDialog(getActivity(), R.layout.dialog_nolook);
        View root = myDialog.getRootView();
        TextView tvTitle = (TextView) root.findViewById(com.example.base.R.id.tv_title);
        TextView tvInfo = (TextView) root.findViewById(R.id.tv_info);
        tvInfo.setTextSize(18);
        tvInfo.setTextColor(getActivity().getResources().getColor(R.color.black_11));
        TextView ok = (TextView) root.findViewById(R.id.ok);
        TextView cancel = (TextView) root.findViewById(R.id.cancle);
        tvTitle.setText("提示");
        tvTitle.setTextSize(18);
        tvTitle.setTextColor(getActivity().getResources().getColor(R.color.black_11));
        cancel.setText("关闭");
        cancel.setTextSize(18);
        cancel.setTextColor(getActivity().getResources().getColor(R.color.black_11));
        ok.setTextSize(18);
        ok.setTextColor(getActivity().getResources().getColor(R.color.red_title));
        ok.setText("联系客服");
        tvInfo.setText("今日查看拍卖结果次数已达上限，如有疑问请联系客服。");
        myDialog.setBottomLayout();
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomDialog customDialog = new CustomDialog(getActivity(), "YOUR_CUSTOMER_SERVICE_ID", "3", "itemId", itemId + "", "", "");
                customDialog.setBottomLayout();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * Shows the given message with a button that opens LoginActivity and a cancel button that only
     * closes the dialog.
     */
    private void showLoginDialog(String info) {

        final MyDialog myDialog = new MyDialog(getActivity(), R.layout.dialog_normal);
        View root = myDialog.getRootView();
        TextView tvTitle = (TextView) root.findViewById(com.example.base.R.id.tv_title);
        TextView tvInfo = (TextView) root.findViewById(R.id.tv_info);
        tvInfo.setTextSize(18);
        tvInfo.setTextColor(getActivity().getResources().getColor(R.color.black_11));
        TextView ok = (TextView) root.findViewById(R.id.ok);
        TextView cancel = (TextView) root.findViewById(R.id.cancle);
        cancel.setTextSize(18);
        cancel.setTextColor(getActivity().getResources().getColor(R.color.black_11));
        ok.setTextSize(18);
        ok.setTextColor(getActivity().getResources().getColor(R.color.red_title));
        ok.setText("去登录");
        tvInfo.setText(info);
        myDialog.setBottomLayout();
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Login is started before the dialog is dismissed, and both happen on the same
                // tap.
                getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
                myDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * With more pages left and nothing loading, this requests the next page and shows the loading
     * footer right away. Once hasNoMore is set, every call only shows the no-more footer. A call
     * made while a request is running does nothing.
     */
    public void loadMore() {
        if (!hasNoMore) {
            Log.e("yrl", "加载更多");
            if (!isLoading) {

                getData(true);

                commonBaseAdapter.setLoadEndView(R.layout.item_loading_common);
            }
        } else {
            commonBaseAdapter.setLoadEndView(R.layout.item_no_more_common);
        }
    }

    public void hideSameRecyclerview() {

        rc_recyclerView.setVisibility(View.GONE);
    }

    public void showSameRecyclerview() {

        rc_recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Finds the tallest visible part among the on-screen rows. Adapter position i maps to child
     * index i - startPosition; with rows 3 to 5 visible, those are children 0 to 2. The height
     * comes from getLocalVisibleRect, so a row cut off at 120px counts as 120. The maximum is only
     * logged, not returned.
     */
    public void getCurrentViewIndex(LinearLayoutManager linearLayoutManager) {
//通过第一个和最后一个可见位置，获取当前屏幕展示的view
        int startPosition = linearLayoutManager.findFirstVisibleItemPosition();
        int endPosition = linearLayoutManager.findLastVisibleItemPosition();
        int lastHeight = 0;
//循环，因为我们要取一个最大显示范围
        for (int i = startPosition; i <= endPosition; i++) {
            View view = linearLayoutManager.getChildAt(i - startPosition);
            if (view == null) {
                continue;
            }
//获取当前view可见区域的高度
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            Rect rect = new Rect();
            view.getLocalVisibleRect(rect);
            int showHeight = rect.bottom - rect.top;
            if (showHeight > lastHeight) {
                lastHeight = showHeight;
            }
            Log.e("yrl", "showHeight--" + showHeight);
            Log.e("yrl", "lastHeight--" + lastHeight);
        }
    }

    /**
     * Returns a row count taken from allList, not a pixel height. It returns 0 when the last page
     * was empty or held more than 40 rows. It must be called only after a page has been parsed,
     * because catalogueList is null until then.
     */
    public int getRecyclerHeight(){

        if(catalogueList.size()==0){


            return 0;
        }else if(catalogueList.size()<=page){

            return allList.size();
        }
return 0;
    }
}
