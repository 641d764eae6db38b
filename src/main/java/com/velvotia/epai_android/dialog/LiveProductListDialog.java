/*
 * Shows a bottom-anchored list of the lots in one auction session, loading them from the catalogue
 * endpoint 50 rows at a time as the user scrolls either way. initDialog must be called first: it
 * stores the session, picks the starting page from currentLocation, sends the first request, and
 * wires the listeners and the adapter. parseNetworkResponse parses each reply and posts it to the
 * handler. The handler replaces, prepends or appends rows in catalogueVoListAll according to
 * flagCurtain, then refreshes the adapter that draws from that list. beforePageNumber and
 * afterPageNumber track the lowest and highest pages loaded, and isLoading stops scroll events
 * from stacking requests.
 */
package com.velvotia.epai_android.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velvotia.epai_android.R;
import com.velvotia.epai_android.activity.ProductDetailNewFragment;
import com.velvotia.epai_android.activity.SessionDetailActivity;
import com.velvotia.epai_android.adapter.CommonBaseAdapter;
import com.velvotia.epai_android.adapter.OnItemClickListener;
import com.velvotia.epai_android.adapter.ViewHolder;
import com.velvotia.epai_android.bean.CatalogueBean;
import com.velvotia.epai_android.utils.CurtainPageUtils;
import com.velvotia.epai_android.utils.DensityUtil;
import com.velvotia.epai_android.utils.GlideUtils;
import com.example.base.Url;
import com.example.base.dialog.Loading;
import com.example.base.utils.Logger;
import com.example.base.utils.ShapeUtils;
import com.example.base.utils.ToastUtils;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class LiveProductListDialog extends Dialog {
    private Context context;
    private RecyclerView productRv;
    private TextView nowNumberTv;
    private TextView allNumberTv;
    private TextView tvSessionName;
    private ImageView closeIv;
    private CommonBaseAdapter commonBaseAdapter;

    /**
     * Message codes posted by parseNetworkResponse. handleMessage acts only on LOADDATA_SUCCESS,
     * so a failure code leaves the list as it was.
     */
    private final int LOADDATA_SUCCESS = 1020;
    private final int LOADDATA_FAILE =10201;
    private Loading loading;
    /**
     * Rows from the most recent successful reply. Each such reply replaces this list.
     */
    private List<CatalogueBean.CatalogueVoList> catalogueVoList1 = new ArrayList<>();
    /**
     * Every row currently shown, in display order. The adapter and the row click listener both
     * index into this list by adapter position, so each change is followed by notifyDataSetChanged
     * in the handler.
     */
    private List<CatalogueBean.CatalogueVoList> catalogueVoListAll = new ArrayList<>();
    /**
     * Set when a request is sent and cleared when its reply is parsed or fails. The scroll
     * listener sends nothing while it is set.
     */
    private boolean isLoading;
    /**
     * True when the last reply held fewer than 50 rows or none, which turns forward paging into a
     * toast. Every successful reply overwrites it, including one for an earlier page.
     */
    private boolean isLoadAll;
    private LinearLayoutManager manager;
    /**
     * Page last requested. beforePageNumber and afterPageNumber are the lowest and highest pages
     * loaded so far, and they move only when a page has arrived.
     */
    private int pageNumber;
    private int beforePageNumber;
    private int afterPageNumber;
    private int newDataSize;
    private FragmentManager fragmentManager;

    /**
     * Copies of the initDialog arguments. currentLocation and totalAuction are shown as the
     * "current/total" counter.
     */
    public int sessionId;
    public int currentLocation;
    public int totalAuction;
    /**
     * Item id of the lot shown as live. It also picks the row scrolled to after the first load.
     */
    private int itemId;
    /**
     * Tells the handler where a page goes: FLAG_CENTER replaces the list, FLAG_BEFORE
     * prepends and FLAG_AFTER appends. It is compared with ==, so assign it only from these
     * constants.
     */
    private String flagCurtain = FLAG_CENTER;
    private static final String FLAG_CENTER = "flag_center";
    private static final String FLAG_BEFORE = "flag_before";
    private static final String FLAG_AFTER = "flag_after";
    /**
     * Cleared after the first successful reply, so the jump to itemId's row happens once.
     */
    private boolean isfirstLoadData = true;

    /**
     * Builds the views only. Nothing is loaded and no adapter is attached until initDialog runs.
     * fragmentManager is kept to show the product detail when a row is tapped.
     */
    public LiveProductListDialog(@NonNull Context context,FragmentManager fragmentManager) {
        super(context, R.style.Theme_Light_NoTitle_Dialog);
        this.fragmentManager=fragmentManager;
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.live_product_dialog_view, null);
        getWindow().setGravity(Gravity.BOTTOM);
        setContentView(rootView);
        productRv = (RecyclerView) rootView.findViewById(R.id.product_rv);
        nowNumberTv = (TextView) rootView.findViewById(R.id.now_number_tv);
        allNumberTv = (TextView) rootView.findViewById(R.id.all_number_tv);
        tvSessionName = (TextView)rootView.findViewById(R.id.session_name_tv);
        closeIv=(ImageView)rootView.findViewById(R.id.close_iv);
        manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);

        productRv.setLayoutManager(manager);
    }


    /**
     * Sets the dialog up for one session and starts loading. Example: if CurtainPageUtils maps
     * currentLocation to page 3, both page bounds start at 3, so scrolling down asks for page 4
     * and scrolling up asks for page 2.
     */
    public void initDialog(int sessionId, String sessionName, int currentLocation, int totalAuction, int itemId) {
        this.sessionId = sessionId;
        this.currentLocation = currentLocation;
        this.totalAuction = totalAuction;
        this.itemId = itemId;
        nowNumberTv.setText(currentLocation + "");
        allNumberTv.setText("/" + totalAuction);

        tvSessionName.setText(sessionName);

        pageNumber = CurtainPageUtils.getPageSize(currentLocation);
        beforePageNumber=pageNumber;
        afterPageNumber=pageNumber;
        // The first request goes out before commonBaseAdapter is created below, and the handler
        // uses that adapter. This works because the reply arrives asynchronously and is handled
        // through a posted message, after this method has returned.
        loadData(pageNumber);

        // Tapping the session name opens SessionDetailActivity for this sessionId and leaves the
        // dialog open.
        tvSessionName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, SessionDetailActivity.class);
                intent.putExtra("sessionId",sessionId);
                context.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Paging is checked only when scrolling stops. When both ends of the list are visible, the
        // bottom branch wins: the dialog pages forward, or only toasts if isLoadAll is set.
        productRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {//如果不滑动
                    int totalItem = catalogueVoListAll.size();
                    int lastVisiblePosition = manager.findLastVisibleItemPosition();
                    int firstVisisiblePosition = manager.findFirstVisibleItemPosition() ;
                    // Example: with 120 rows loaded, this fires when position 119 is visible. It
                    // asks for afterPageNumber + 1, and afterPageNumber rises only when that page
                    // arrives.
                    if (lastVisiblePosition == totalItem - 1 && !isLoading) {//条目下滑
                        flagCurtain=FLAG_AFTER;
                        if (!isLoadAll) {
                            pageNumber=afterPageNumber + 1;
                            loadData(pageNumber);
                        } else {
                            ToastUtils.showShortToast(context, "没有下一页数据");
                        }
                    } else if (firstVisisiblePosition==0&& ! isLoading) {//条目上拉
                        flagCurtain = FLAG_BEFORE;
                        pageNumber=beforePageNumber - 1;
                        // Page 0 and below are never requested. The counter drops only when the
                        // page has come, so a failed page is asked again on the next scroll.
                        if (pageNumber > 0) {
                            loadData(pageNumber);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // convert reads each row from catalogueVoListAll by position rather than from its item
        // argument, so the rows drawn follow that list.
        commonBaseAdapter = new CommonBaseAdapter<CatalogueBean.CatalogueVoList>(context, catalogueVoListAll, true) {

            @Override
            protected int getItemLayoutId() {
                return R.layout.item_live_product;
            }

            @Override
            protected void convert(ViewHolder holder, CatalogueBean.CatalogueVoList catalogueVoList, final int position) {
                TextView titleTv = holder.getView(R.id.live_title_tv);

                ImageView imageIv = holder.getView(R.id.image_iv);
                TextView priceTv = holder.getView(R.id.price_tv);
                TextView tagTv = holder.getView(R.id.live_tag_tv);
                LinearLayout statusLl = holder.getView(R.id.liveStatusLl);
                ImageView animIv=holder.getView(R.id.liveAnim);
                titleTv.setText("Lot " + catalogueVoListAll.get(position).getCatalogueVO().getLotName() + " " + catalogueVoListAll.get(position).getCatalogueVO().getItemName());
                GlideUtils.loadImage(context, Url.IMG_URL + catalogueVoListAll.get(position).getFirstPic() + ".jpg-m", imageIv);
                String price = catalogueVoListAll.get(position).getPriceEsc();
                priceTv.setText(price);
                // A lot counts as finished when its price text contains the first marker or equals
                // one of the other two. Any other lot is pending or live.
                if (price.indexOf("落槌价") != -1 || price.equals("流拍") || price.equals("撤拍")) {//已结束
                    tagTv.setText("已结束");
                    // Each branch sets the text, background, visibility, width and animation view,
                    // because holders are reused and any value left unset would carry over from
                    // another row.
                    statusLl.setBackground(ShapeUtils.getDrable2float(context, R.color.live_buttom_color, R.color.live_buttom_color, 20));
                    tagTv.setVisibility(View.VISIBLE);
                    statusLl.getLayoutParams().width = DensityUtil.dip2px(context, 52);
                    animIv.setVisibility(View.GONE);//动图隐藏

                } else {//待拍卖或拍卖中
                    // Only the row whose item id equals itemId is treated as live. It gets the
                    // 72dp red badge and the animated image; the other badges are 52dp.
                    if (catalogueVoListAll.get(position).getCatalogueVO().getItemId() == itemId) {//拍卖中

                        tagTv.setText("正在拍卖");
                        statusLl.setBackground(ShapeUtils.getDrable2float(context, R.color.red_primary, R.color.red_primary, 0));
                        tagTv.setVisibility(View.VISIBLE);
                        statusLl.getLayoutParams().width = DensityUtil.dip2px(context, 72);

                        animIv.setVisibility(View.VISIBLE);//动图显示
                        Glide.with(mContext).load(R.mipmap.live_anim).into(animIv);
                    } else {//待拍卖
                        tagTv.setText("待拍");
                        statusLl.setBackground(ShapeUtils.getDrable2float(context, R.color.brown, R.color.brown, 20));
                        tagTv.setVisibility(View.VISIBLE);
                        statusLl.getLayoutParams().width = DensityUtil.dip2px(context, 52);
                        animIv.setVisibility(View.GONE);//动图隐藏
                    }
                }
            }
        };
        productRv.setAdapter(commonBaseAdapter);
    }

    /**
     * Requests one page of rows for sessionId. It does not set flagCurtain: callers set it first,
     * and the handler reads it when the reply lands. The Loading view is created once and reused
     * across requests.
     */
    private void loadData(int pageNumber) {
        if (loading == null) {
            loading = new Loading(context);
        }
        isLoading = true;
        // The page size sent here, 50, is the same threshold parseNetworkResponse uses to decide
        // whether more pages exist, so the two must change together.
        OkHttpUtils
                .get()
                .url(Url.CATELOGUE_LIST)
                .addParams("sessionId", "" + sessionId)
                .addParams("proxySource", "4")
                .addParams("pageNumber", "" + pageNumber)
                .addParams("pageSize", "50")
                .build()
                .execute(new Callback() {
                    @Override
                    public void onBefore(Request request) {
                        super.onBefore(request);
                        // context is cast to Activity, so this dialog needs an Activity context.
                        // The loading view is shown only while that activity is not finishing.
                        if (context != null && !((Activity) context).isFinishing()) {
                            loading.setBottomLayout();
                        }
                    }

                    @Override
                    public void onAfter() {
                        super.onAfter();
                        // Hides the loading view when the request ends, under the same activity
                        // check.
                        if (context != null && loading != null && !((Activity) context).isFinishing()) {
                            if (loading.isShowing()) {
                                loading.dismiss();
                            }
                        }
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        // A network failure only clears isLoading. The list and the page bounds
                        // stay as they were, so the next scroll to the same end retries.
                        Logger.e("Exception", "" + e.getMessage());
                        isLoading = false;
                    }

                    @Override
                    public void onResponse(Object response) {

                    }

                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        // The page is parsed here rather than in onResponse, which is empty. The
                        // list is updated on the main thread, in the handler.
                        isLoading = false;
                        String json = response.body().string();
                        CatalogueBean catalogueBean = new Gson().fromJson(json, CatalogueBean.class);

                        // Only errorCode "0000" counts as success; any other code posts
                        // LOADDATA_FAILE. Example: 50 rows back means another page may exist, so
                        // isLoadAll is false; 37 rows or a null list sets it true.
                        if ("0000".equals(catalogueBean.getErrorCode())) {
                            catalogueVoList1 = catalogueBean.getCatalogueVoList();
                            if (catalogueVoList1 != null && catalogueVoList1.size() >= 50) {
                                isLoadAll = false;
                            } else {
                                isLoadAll = true;
                            }
                            handler.obtainMessage(LOADDATA_SUCCESS, catalogueVoList1).sendToTarget();
                        } else {
                            handler.sendEmptyMessage(LOADDATA_FAILE);
                        }
                        return null;
                    }
                });
    }

    /**
     * Created without a Looper, so it delivers to the thread that builds the dialog. On success it
     * merges the page into catalogueVoListAll according to flagCurtain, then redraws.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == LOADDATA_SUCCESS) {
                List<CatalogueBean.CatalogueVoList> page = (List<CatalogueBean.CatalogueVoList>) msg.obj;
                // flagCurtain starts as FLAG_CENTER, and the scroll listener only ever sets the
                // other two values. So this branch runs only for replies that arrive before the
                // first paging scroll, and a null page then leaves the list empty.
                if (flagCurtain == FLAG_CENTER) {
                    catalogueVoListAll.clear();
                    if (page != null) {
                        catalogueVoListAll.addAll(page);
                    }
                } else if (page != null) {
                    if (flagCurtain == FLAG_BEFORE) {
                        // Remembers how many rows were prepended. After 50 rows are
                        // prepended, the row that was first is at index 50, and the
                        // scroll below goes there.
                        newDataSize = page.size();
                        catalogueVoListAll.addAll(0, page);
                        // Example: starting at page 3, a prepended page 2 makes beforePageNumber
                        // 2, and the next scroll to the top asks for page 1.
                        beforePageNumber--;
                    } else if (flagCurtain == FLAG_AFTER) {
                        catalogueVoListAll.addAll(page);
                        afterPageNumber++;
                    }
                }

                if (flagCurtain==FLAG_BEFORE){
                    productRv.scrollToPosition(newDataSize);
                }


                commonBaseAdapter.notifyDataSetChanged();
                // The listener is registered again on every successful reply. When a row is
                // tapped, it reads that row from catalogueVoListAll, opens the product detail for
                // the row's item and session, and closes this dialog.
                commonBaseAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(ViewHolder viewHolder, Object o, int position) {
                            ProductDetailNewFragment productDetailNewFragment=new ProductDetailNewFragment();
                            productDetailNewFragment.setItemId(catalogueVoListAll.get(position).getCatalogueVO().getItemId());
                            productDetailNewFragment.setSessionId(catalogueVoListAll.get(position).getCatalogueVO().getSessionId());
                            productDetailNewFragment.show(fragmentManager,"");
                            dismiss();
                    }
                });
                // The jump happens once, after the first successful reply, whether or not itemId
                // is found. Each match calls scrollToPosition, so if several rows share itemId,
                // the list ends at the last one.
                if (isfirstLoadData){
                    for (int i = 0; i < catalogueVoListAll.size(); i++) {
                        if (catalogueVoListAll.get(i).getCatalogueVO().getItemId() == itemId) {
                            productRv.scrollToPosition(i);
                        }
                    }
                    isfirstLoadData=false;
                }

            }
        }
    };

    /**
     * Makes the window full width with its height wrapping the content, and lets a touch outside
     * close it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.x = 0;
            params.y = 0;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;//宽度充满屏幕
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;//高度自适应
            setCanceledOnTouchOutside(true); //触摸屏幕关闭，类似PopupWindow
            params.alpha = 1.0f;
            getWindow().setAttributes(params);
        }
    }
}
