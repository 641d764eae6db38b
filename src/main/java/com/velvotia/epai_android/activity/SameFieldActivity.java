/*
 * Shows a paged, searchable list of lots from the session of the item passed in the intent,
 * fetched from a server endpoint into a RecyclerView. onCreate reads the stored login id and the
 * itemId and sessionId extras, then loads page 1. Scrolling to the end loads the next page, and
 * the search button reloads page 1 with the typed keyword. getData and dealData share currentPage,
 * list, isLoading, isNoMore and requestSeq: each request takes a sequence number, and only the
 * newest request may clear the loading flag, roll back the page or apply its results. Tapping a
 * row opens that item's detail screen and closes this one.
 */
package com.velvotia.epai_android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvotia.epai_android.R;
import com.velvotia.epai_android.adapter.CommonBaseAdapter;
import com.velvotia.epai_android.adapter.ViewHolder;
import com.velvotia.epai_android.bean.SameFieldBean;
import com.velvotia.epai_android.utils.GlideUtils;
import com.example.base.Url;
import com.example.base.dialog.Loading;
import com.example.base.utils.SPUtils;
import com.example.base.utils.ToastUtils;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SameFieldActivity extends AppCompatActivity {

    @BindView(R.id.cancle)
    View cancle;
    @BindView(R.id.view)
    TextView view;
    @BindView(R.id.cancle_search)
    ImageView cancleSearch;
    @BindView(R.id.tv_same_number)
    TextView tvSameNumber;
    @BindView(R.id.tv_same_cancle)
    TextView tvSameCancle;
    @BindView(R.id.ed_same_content)
    EditText edSameContent;
    @BindView(R.id.tv_same_search)
    TextView tvSameSearch;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    /**
     * Created on the first request's onBefore and reused for every later request.
     */
    private Loading loading;
    /**
     * Set once in onCreate from the saved login id; it adds the loginUUID parameter and enables
     * the status label on rows.
     */
    private boolean isLogin = false;
    private String loginUUid;
    /**
     * One-based page number. It is raised before a scroll-triggered request and lowered back if
     * that request fails.
     */
    private int currentPage = 1;
    private CommonBaseAdapter<SameFieldBean.DataBean.CatalogueListBean> adapter;
    /**
     * Backing list handed to the adapter. Page 1 results replace it and later pages append to it.
     */
    private List<SameFieldBean.DataBean.CatalogueListBean> list = new ArrayList<>();
    private int itemId;
    private int sessionId;
    /**
     * True once a page returns fewer than 10 rows; it stops further scroll paging until a search
     * returns a full page again.
     */
    private boolean isNoMore = false;
    private boolean isLoading = false;
    /**
     * Incremented for each request so callbacks can tell whether they belong to the newest one.
     */
    private int requestSeq = 0;
    private InputMethodManager imm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_same_field);
        ButterKnife.bind(this);

        // The adapter must exist before any response reaches dealData, which calls
        // adapter.notifyDataSetChanged.
        initRecycleVieww();
        initListener();

        loginUUid = (String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "");
        itemId = getIntent().getIntExtra("itemId", 0);
        sessionId = getIntent().getIntExtra("sessionId", 0);
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        // SPUtils returns the "" default when no id was saved, which counts as logged out.
        if (TextUtils.isEmpty(loginUUid)) {
            isLogin = false;
        } else {
            isLogin = true;
        }

        getData();
    }

    /**
     * 初始化监听器
     */
    private void initListener() {
        edSameContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The text is trimmed, so whitespace-only input hides the clear icon just like
                // empty input.
                String keyword = edSameContent.getText().toString().trim();
                if (TextUtils.isEmpty(keyword)) {
                    cancleSearch.setVisibility(View.GONE);
                } else {
                    cancleSearch.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Builds a GET for currentPage with a page size of 10 and the current keyword, then applies
     * the result through dealData on the UI thread.
     */
    private void getData() {
        isLoading = true;
        // Example: a page 2 request takes seq 2, and a search pressed before it returns takes seq
        // 3. The page 2 callbacks then see seq != requestSeq and are ignored.
        final int seq = ++requestSeq;
        GetBuilder getBuilder = OkHttpUtils
                .get()
                .url(Url.GET_SAME_FIELD)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION);
        // A blank keyword sends no q parameter, so the server gets an unfiltered query.
        if (!TextUtils.isEmpty(edSameContent.getText().toString().trim())) {
            getBuilder.addParams("q",edSameContent.getText().toString().trim());
        }
        if (isLogin) {
            getBuilder.addParams("loginUUID", loginUUid);
        }
        getBuilder
                .addParams("sessionId", sessionId + "")
                .addParams("itemId", itemId + "")
                .addParams("channel", "16")
                .addParams("pageNumber", currentPage + "")
                .addParams("pageSize", "10")
                .build()
                .execute(new Callback() {
                    @Override
                    public void onBefore(Request request) {
                        super.onBefore(request);
                        if (loading == null) {
                            loading = new Loading(SameFieldActivity.this);
                            loading.setBottomLayout();
                        }
                        loading.show();
                    }

                    @Override
                    public void onAfter() {
                        super.onAfter();
                        if (loading.isShowing()) {
                            loading.dismiss();
                        }

                        // Only the newest request clears isLoading, so a stale request finishing
                        // cannot reopen paging while a newer one is still in flight.
                        if (seq == requestSeq) {
                            isLoading = false;
                        }
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        if (seq == requestSeq) {
                            // This undoes the scroll increment. If a move from page 2 to 3 fails,
                            // currentPage returns to 2 and the next scroll retries page 3. Page 1
                            // is never lowered.
                            if (currentPage > 1) {
                                currentPage--;
                            }
                            ToastUtils.showLongToast(SameFieldActivity.this, "网络请求失败");
                        }
                    }

                    @Override
                    public void onResponse(Object response) {

                    }

                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        // The body is read here, and the views are updated by posting to the UI
                        // thread. The seq check runs when the runnable executes, so a response
                        // overtaken in the meantime is dropped. The null return means onResponse
                        // gets nothing to handle.
                        final String data = response.body().string();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (seq == requestSeq) {
                                    dealData(data);
                                }
                            }
                        });
                        return null;
                    }
                });
    }

    /**
     * Parses the JSON into SameFieldBean and acts only on status "200". Any other status shows the
     * server's message and leaves the list and the paging flags as they were.
     */
    private void dealData(String data) {
        SameFieldBean sameFieldBean = new Gson().fromJson(data, SameFieldBean.class);
        if ("200".equals(sameFieldBean.getStatus())) {
            SameFieldBean.DataBean dataBean = sameFieldBean.getData();
            tvSameNumber.setText("(" + dataBean.getTotalCount() + ")");

            List<SameFieldBean.DataBean.CatalogueListBean> catalogueList = dataBean.getCatalogueList();
            // Example: 10 rows leaves paging open, while 7 rows or 0 rows marks the last page.
            if (catalogueList.size() >= 10 && catalogueList.size() != 0) {
                isNoMore = false;
            } else {
                isNoMore = true;
            }
            if (currentPage == 1) {
                list.clear();
            }
            list.addAll(catalogueList);
            adapter.notifyDataSetChanged();

            // The footer shows either the end marker or the loading row, depending on whether more
            // pages may follow.
            if (isNoMore) {
                adapter.setLoadEndView(R.layout.item_no_more_common);
            } else {
                adapter.setLoadingView(R.layout.item_loading_common);
            }
        } else {
            ToastUtils.showLongToast(this, sameFieldBean.getMessage());
        }
    }

    /**
     * Wires end-of-list paging and creates the adapter over the shared list, with each row filled
     * in by the three-argument dealData.
     */
    private void initRecycleVieww() {
        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int itemCount = recyclerView.getAdapter().getItemCount();
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                int childCount = recyclerView.getChildCount();
                layoutManager.findFirstVisibleItemPosition();

                // 到底部换下一页
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition == --itemCount && childCount > 0 && !isNoMore && !isLoading) {
                    currentPage++;
                    getData();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        (adapter = new CommonBaseAdapter<SameFieldBean.DataBean.CatalogueListBean>(this, list, true) {
            @Override
            protected int getItemLayoutId() {
                return R.layout.item_same_field;
            }

            @Override
            protected void convert(ViewHolder holder, SameFieldBean.DataBean.CatalogueListBean item, int position) {
                dealData(holder, item, position);
            }
        }).setLoadEndView(R.layout.item_loading_common);
        recycleView.setAdapter(adapter);
    }

    /**
     * Binds one lot row: images, lot number, name, estimate text, currency and price. Labels
     * depend on the session and member status, and a tap handler is attached to the row.
     */
    private void dealData(ViewHolder holder, final SameFieldBean.DataBean.CatalogueListBean item, int position) {
        ImageView iv = holder.getView(R.id.iv);
        ImageView ivGao = holder.getView(R.id.iv_gao);
        TextView status = holder.getView(R.id.tv_status);
        TextView tvLike = holder.getView(R.id.like_lot);
        TextView tvName = holder.getView(R.id.like_name);
        TextView tvPrice = holder.getView(R.id.like_price);
        TextView tvFlat = holder.getView(R.id.like_price_flag);
        TextView tvPriceNumber = holder.getView(R.id.like_price_number);
        TextView tvJieai = holder.getView(R.id.jiepai);
        LinearLayout click = holder.getView(R.id.click);

        GlideUtils.loadImage(this, item.getItemPic(), iv);
        GlideUtils.loadImageGao(this, item.getItemPic(), ivGao);
        tvLike.setText("Lot " + item.getLotName());
        tvName.setText(item.getItemName());
        item.getItemEstPriceStr();
        tvPrice.setText(item.getEstimateDesc());
        tvFlat.setText(item.getCurrency());
        tvPriceNumber.setText(item.getPriceEsc());
        // Session status 2 shows the jiepai label. INVISIBLE keeps its space, so row layout stays
        // the same either way.
        if (item.getSessionStatus() == 2) {
            tvJieai.setVisibility(View.VISIBLE);
        } else {
            tvJieai.setVisibility(View.INVISIBLE);
        }

        // The status label is only updated for logged-in users. Values 1 to 3 show a fixed label
        // and any other value hides it.
        if (isLogin) {
            int memTrustStatus = item.getMemTrustStatus();
            switch (memTrustStatus) {
                case 1:
                    status.setVisibility(View.VISIBLE);
                    status.setText("已委托");
                    break;
                case 2:
                    status.setVisibility(View.VISIBLE);
                    status.setText("已竞得");
                    break;
                case 3:
                    status.setVisibility(View.VISIBLE);
                    status.setText("未竞得");
                    break;
                default:
                    status.setVisibility(View.GONE);
                    break;
            }
        }

        // Opens the detail screen for this row's itemId and finishes this activity, so Back does
        // not return to this list.
        click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SameFieldActivity.this, ProductDetailNewActivity.class);
                intent.putExtra("itemId", item.getItemId());
                startActivity(intent);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Both cancel views hide the keyboard and close the screen. The clear icon empties the field,
     * which hides the icon through the text watcher, but it does not reload. Search resets to page
     * 1 before reloading so dealData replaces the list.
     */
    @OnClick({R.id.cancle, R.id.tv_same_cancle, R.id.tv_same_search, R.id.cancle_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancle:
                imm.hideSoftInputFromWindow(edSameContent.getWindowToken(), 0);
                finish();
                break;
            case R.id.cancle_search:
                edSameContent.setText("");
                imm.hideSoftInputFromWindow(edSameContent.getWindowToken(), 0);
                break;
            case R.id.tv_same_cancle:
                imm.hideSoftInputFromWindow(edSameContent.getWindowToken(), 0);
                finish();
                break;
            case R.id.tv_same_search:
                currentPage = 1;
                imm.hideSoftInputFromWindow(edSameContent.getWindowToken(), 0);
                getData();
                break;
        }
    }
}
