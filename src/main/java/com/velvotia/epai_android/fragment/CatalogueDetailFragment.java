/*
 * Shows one catalogue category as a two-column staggered grid of lots, fetched page by page from
 * the server and merged into one list that the adapter renders. The first visible pass builds the
 * grid, wires pull-to-refresh and scroll paging, and requests page one. Each response is handed to
 * dealDetail on the UI thread, which resets the list on page 1 and appends to it otherwise.
 * pageNumber, isLoading and hasNoMore are shared by the scroll listener, the request callbacks and
 * the row binder; together they gate further loads and pick the footer view. Favourite toggles
 * come from the heart icon or from FavorProductBean events, and both update the matching rows in
 * place.
 */
package com.velvotia.epai_android.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velvotia.epai_android.Mgson.MGson;
import com.velvotia.epai_android.Mgson.StringUtils;
import com.velvotia.epai_android.R;
import com.velvotia.epai_android.activity.LoginActivity;
import com.velvotia.epai_android.activity.ProductDetailNewActivity;
import com.velvotia.epai_android.adapter.CommonBaseAdapter;
import com.velvotia.epai_android.adapter.OnItemClickListener;
import com.velvotia.epai_android.adapter.ViewHolder;
import com.velvotia.epai_android.bean.CatalogueDetailBean;
import com.velvotia.epai_android.utils.GlideUtils;
import com.velvotia.epai_android.utils.LogUtil;
import com.example.base.Url;
import com.example.base.base.BaseFragment;
import com.example.base.bean.FavorProductBean;
import com.example.base.utils.NetSetUtils;
import com.example.base.utils.SPUtils;
import com.example.base.utils.ToastUtils;
import com.growingio.android.sdk.utils.ThreadUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CatalogueDetailFragment extends BaseFragment {

    private String mPageName = "CatalogueDetailFragment";

    private RecyclerView rc_catalogue;
    private SwipeRefreshLayout swip;
    private TextView tv_topname;
    private TextView tv_total;
    /**
     * Holds only the rows of the latest response; the adapter draws from allList, which gathers
     * every page.
     */
    private List<CatalogueDetailBean.ListBean> catalogueBOList;
    private CommonBaseAdapter catalogueAdapter;

    /**
     * 1-based index sent as pageIndex. The scroll listener raises it, pull-to-refresh resets it,
     * and it steps back when a later page fails.
     */
    private int pageNumber = 1;
    private int pageSize = 40;
    /**
     * End-of-data threshold: a response with fewer rows than this sets hasNoMore. For example, 40
     * rows keep paging on and 12 rows stop it.
     */
    private final int page = 40;
    /**
     * Once true, the scroll listener stops asking for pages and bound rows pick an end footer;
     * only a full page clears it again.
     */
    private boolean hasNoMore = false;
    /**
     * Set in onBefore and cleared in onAfter, so the scroll listener cannot start a second request
     * while one is running.
     */
    private boolean isLoading = false;
    private String itemCate1Id;
    private String itemShow2Id;

    /**
     * Passed to the adapter by reference, so every change is made on this list and then followed
     * by a notify call.
     */
    private List<CatalogueDetailBean.ListBean> allList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cataloguedetail;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class inflates getLayoutId(); the views are looked up here but wired only
        // later, in initData.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        rc_catalogue = view.findViewById(R.id.rc_catalogue);
        swip = view.findViewById(R.id.swip);
        tv_topname = view.findViewById(R.id.tv_topname);
        tv_total = view.findViewById(R.id.tv_total);


        // These arguments come from newInstance; a fragment built without them has null
        // getArguments() and fails here.
        itemCate1Id = getArguments().getString("itemCate1Id");
        itemShow2Id = getArguments().getString("itemShow2Id");

        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard keeps a repeated onCreate from registering twice; it pairs with the unregister
        // in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onFirstUserVisible() {
        // Setup and the first request happen here rather than in onCreateView, and initData relies
        // on the view fields set there.
        initData();
    }

    private void initData() {
        initRecyclerView();
        swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh returns to page 1, so dealDetail clears allList before adding the
                // fresh rows.
                pageNumber = 1;
                getListData(true);

            }
        });

        rc_catalogue.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A staggered grid reports one last visible position per span; the largest of
                // these is the furthest item the user has reached.
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) rc_catalogue.getLayoutManager();
                int[] lastVisiblePositions = staggeredGridLayoutManager.findLastVisibleItemPositions(new int[staggeredGridLayoutManager.getSpanCount()]);
                int maxValue = getMaxPosition(lastVisiblePositions);
                //item总数
                int itemCount = recyclerView.getAdapter().getItemCount();
                //列表显示的item的个数
                int childCount = recyclerView.getChildCount();
                // Paging is checked only once scrolling stops. It fires when the furthest visible
                // position reaches half the adapter's count: with 40 items, reaching position 20
                // asks for the next page, unless a request is running or the end was reached.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //判断加载更多的时机
                    if (maxValue >= itemCount / 2 && childCount > 0 && !hasNoMore && !isLoading) {
                        //刷新数据
                        pageNumber++;
                        getListData(true);
                        // Shows the loading footer while the next page is fetched.
                        catalogueAdapter.setLoadEndView(R.layout.item_loading_common);
                    }
                }
            }
        });

        // Initial load of page 1; the swipe spinner appears because pageNumber is 1.
        getListData(false);
    }

    /**
     * 获取列表数据
     */
    private void getListData(final boolean flag) {
        // Records which page this request is for, so late or failed responses can be matched
        // against the current pageNumber.
        final int requestPage = pageNumber;
        // Empty when the user is not logged in; the request is still sent, with an empty
        // loginUUID.
        String uuId = (String) SPUtils.getParam(getActivity(), LoginActivity.LOGIN_UUID, "");
        OkHttpUtils
                .get()
                .url(Url.GOODSTYPEDETAIL)
                .addParams("loginUUID", uuId)
                .addParams("type1", itemCate1Id + "")
                .addParams("type2", itemShow2Id + "")
                .addParams("pageIndex", pageNumber + "")
                .addParams("pageSize", pageSize + "")
                .build()
                .execute(new Callback() {

                    @Override
                    public void onBefore(Request request) {
                        super.onBefore(request);
                        isLoading = true;
                        // Only the first page shows the swipe spinner; later pages rely on the
                        // footer view instead.
                        if (pageNumber == 1) {
                            swip.setRefreshing(true); //显示加载进度
                        }
                    }

                    @Override
                    public void onAfter() {
                        super.onAfter();
                        if (swip.isRefreshing()) {
                            swip.setRefreshing(false);    // 关闭加载进度
                        }
                        isLoading = false;
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        // Steps back only if no newer request has moved pageNumber, so the next
                        // scroll retries the failed page; page 1 is never decremented.
                        if (requestPage == pageNumber && pageNumber > 1) {
                            pageNumber--;
                        }
                        ToastUtils.showShortToast(mContext, "加载失败");
                    }

                    @Override
                    public void onResponse(Object response) {

                    }

                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        // The body is read on the callback's worker thread and then posted to the
                        // UI thread. This method returns null, so onResponse receives nothing to
                        // act on.
                        final String data = response.body().string();

                        mContext.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Drops responses for a page that is no longer current, for
                                // example a page-3 response arriving after a refresh reset
                                // pageNumber to 1.
                                if (requestPage != pageNumber) {
                                    return;
                                }
                                dealDetail(data, flag);
                                LogUtil.e("yrl", "datadata--" + data);
                            }


                        });
                        return null;
                    }
                });
    }

    /**
     * 处理数据
     */
    private void dealDetail(String data, boolean flag) {

        // Parsing happens before the emptiness check; if it yields no bean, the method returns
        // without touching any view.
        CatalogueDetailBean goodDetailBean = MGson.newGson().fromJson(data, CatalogueDetailBean.class);

        if (data == null || "".equals(data) || goodDetailBean == null) {
            return;
        }

        // When the server sends an empty title, the header falls back to the name passed to
        // newInstance.
        if ("".equals(goodDetailBean.getRelaIdName())) {
            tv_topname.setText(getArguments().getString("name"));
        } else {
            tv_topname.setText(goodDetailBean.getRelaIdName());
        }

        tv_total.setText("共" + goodDetailBean.getTotal() + "件拍品");

        catalogueBOList = goodDetailBean.getList();

        // Page 1 replaces the list, which covers both the first load and pull-to-refresh.
        if (pageNumber == 1) {
            allList.clear();
        }
        // An empty page shows a notice and the no-more footer but leaves hasNoMore as it was.
        if (catalogueBOList == null || catalogueBOList.size() == 0) {
            ToastUtils.showShortToast(mContext, "暂无数据");
            catalogueAdapter.setLoadEndView(R.layout.item_no_more_common);
            catalogueAdapter.notifyDataSetChanged();

            return;
        }

        // Compares against the fixed page constant, not pageSize, so only a full page keeps paging
        // enabled.
        if (catalogueBOList.size() < page) {
            hasNoMore = true;
        } else {
            hasNoMore = false;
        }
        allList.addAll(catalogueBOList);
        catalogueAdapter.notifyDataSetChanged();

    }


    private void initRecyclerView() {
        //设置布局管理器
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, OrientationHelper.VERTICAL);
        rc_catalogue.setLayoutManager(staggeredGridLayoutManager);
        // The adapter is given allList itself, so rows appended in dealDetail appear after a
        // notify call.
        catalogueAdapter = new CommonBaseAdapter<CatalogueDetailBean.ListBean>(mContext, allList, true) {
            @Override
            protected int getItemLayoutId() {
                return R.layout.item_grid_catalogue;
            }

            // Kept across bindings; it holds the joined extra price parts of the last row that had
            // more than two.
            private String last;

            @Override
            protected void convert(ViewHolder holder, CatalogueDetailBean.ListBean item, int position) {

                ImageView iv_pic = holder.getView(R.id.iv_pic);
                TextView tv_lotnum = holder.getView(R.id.tv_lotnum);
                TextView tv_name = holder.getView(R.id.tv_name);
                TextView tv_price = holder.getView(R.id.tv_price);
                TextView iv_NoExit = holder.getView(com.example.mycomponent.R.id.iv_NoExit);
                ImageView iv_like = holder.getView(R.id.iv_like);

                tv_lotnum.setText("Lot " + allList.get(position).getLotName());
                tv_name.setText(allList.get(position).getItemName());

                if (allList.get(position).getItemNoExit() == 1) {
                    iv_NoExit.setText("禁限运");
                    iv_NoExit.setVisibility(View.VISIBLE);
                } else {
                    iv_NoExit.setVisibility(View.GONE);
                }


                // The estimate string is split into parts. The first part is drawn small and grey,
                // the second large and red, and any further parts are joined and appended to the
                // red part.
                String priceAllTypes = allList.get(position).getItemEstPriceStr();

                if (priceAllTypes != null) {
                    ArrayList typePriceList = StringUtils.split(priceAllTypes);
                    StringBuilder typeBulider = new StringBuilder();

                    if (typePriceList.size() == 1) {
                        tv_price.setText(Html.fromHtml("<font color='#666666'size='12px'>" + typePriceList.get(0)));
                    } else if (typePriceList.size() == 2) {
                        tv_price.setText(Html.fromHtml("<font color='#666666'size='12px'>" + typePriceList.get(0) + "</font> <font color='#c8161e'size='30px'>" + typePriceList.get(1)));
                    } else if (typePriceList.size() > 2) {
                        // Parts from index 2 onward are concatenated with no separator; with five
                        // parts, parts 2, 3 and 4 become last.
                        for (int i = 0; i < typePriceList.size() - 2; i++) {

                            //在字符截取之后，弹出给我们的就是一个String的字符串，然后就是做字符串的拼接
                            typeBulider.append(typePriceList.get(i + 2));

                            last = typeBulider.toString();
                        }
                        tv_price.setText(Html.fromHtml("<font color='#666666'size='12px'>" + typePriceList.get(0) + "</font> <font color='#c8161e'size='30px'>" + typePriceList.get(1) + " " + last + "</font>"));
                    }
                }

                // 自适应
                RelativeLayout.LayoutParams imagePrams = (RelativeLayout.LayoutParams) iv_pic.getLayoutParams();

                int realW = allList.get(position).getImageWidth();
                int realH = allList.get(position).getImageHeight();

                // Each column is half the grid width less 24 px per side, and the height keeps the
                // image's aspect ratio. For example, a 1080 px grid and a 600×900 image give width
                // (1080-48)/2 = 516, ratio 0.86, height 774.
                int actualImageWidth = (rc_catalogue.getLayoutManager().getWidth() - 24 * 2) / 2;
                double r = (actualImageWidth / Double.valueOf(realW));
                double maxImageHeight = realH * r;
                imagePrams.width = actualImageWidth;
                imagePrams.height = (int) maxImageHeight;
                iv_pic.setLayoutParams(imagePrams);

                // The image URL is the base URL, then the item's picture key, then a fixed suffix.
                GlideUtils.loadImage(mContext, Url.IMG_URL + allList.get(position).getItemPic() + ".jpg-s", iv_pic);
                // Footer choice at bind time: once the end is reached, a list under 6 rows gets
                // the item_null footer and a longer one gets the no-more footer; otherwise the
                // loading footer is shown.
                if (hasNoMore) {
                    if (allList.size() < 6) {
                        catalogueAdapter.setLoadEndView(R.layout.item_null);
                    } else {
                        catalogueAdapter.setLoadEndView(R.layout.item_no_more_common);
                    }
                } else {
                    catalogueAdapter.setLoadEndView(R.layout.item_loading_common);
                }
                // 0 means not favourited and shows a white heart; any other value shows a red
                // heart.
                if (allList.get(position).getIsFavo() == 0) {
                    iv_like.setImageResource(R.mipmap.like_heart_white);
                } else {
                    iv_like.setImageResource(R.mipmap.like_heart_red);
                }
                // The click captures this bind's position and passes it to setFavo.
                iv_like.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //点赞、取消点赞
                        setFavo(position);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        };

        rc_catalogue.setAdapter(catalogueAdapter);
        catalogueAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewHolder holder, Object item, int position) {
                // Opens the lot detail screen for the tapped row, passing the row's item id and
                // session id.
                Intent intent = new Intent(mContext, ProductDetailNewActivity.class);
                intent.putExtra("itemId", allList.get(position).getItemId());
                intent.putExtra("sessionId", allList.get(position).getSessionId());
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Request type sent to the favourite call: "1" when the row is not yet favourited and "2" when
     * it is.
     */
    private String faveType;

    /**
     * A logged-out user is sent to login with request code 1001, and nothing is toggled.
     */
    private void setFavo(final int position) {
        String uuId = (String) SPUtils.getParam(getActivity(), LoginActivity.LOGIN_UUID, "");
        if (TextUtils.isEmpty(uuId)) {
            Intent intentLogin = new Intent(getActivity(), LoginActivity.class);
            startActivityForResult(intentLogin, 1001);
        } else {

            if (allList.get(position) == null) return;

            if (allList.get(position).getIsFavo() == 0) {
                faveType = 1 + "";
            } else {
                faveType = 2 + "";
            }
            // Keeps the row object itself, so the later toggle reaches the right row even if the
            // list changed meanwhile. indexOf then finds its current position, or skips the redraw
            // if a refresh has removed it.
            final CatalogueDetailBean.ListBean favoBean = allList.get(position);
            // The target id is the row's catAucId, sent with the fixed type "3".
            NetSetUtils.Companion.setFavo(getActivity(), uuId, faveType, allList.get(position).getCatAucId() + "", "3", new NetSetUtils.Companion.OnCallBackListener() {

                @Override
                public void onCallBack() {

                    /**
                     * 更新数据
                     */
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //关注变化
                            if (favoBean.getIsFavo() == 0) {
                                favoBean.setIsFavo(1);
                            } else {
                                favoBean.setIsFavo(0);
                            }

                            int index = allList.indexOf(favoBean);
                            if (index >= 0) {
                                catalogueAdapter.notifyItemChanged(index);
                            }

                        }
                    });

                }
            });
        }
    }


    /**
     * fragment创建新的对象
     *
     */
    public static CatalogueDetailFragment newInstance(String itemCate1Id, String itemShow2Id,String name) {
        // Packs the two category ids and a fallback title into arguments, which onCreateView and
        // dealDetail read back.
        CatalogueDetailFragment catalogueDetailFragment = new CatalogueDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("itemCate1Id", itemCate1Id);
        bundle.putString("itemShow2Id", itemShow2Id);
        bundle.putString("name", name);
        catalogueDetailFragment.setArguments(bundle);
        return catalogueDetailFragment;
    }


    /**
     * 瀑布流下拉加载
     */
    private int getMaxPosition(int[] as) {
        // Returns the largest of the per-span last positions; for example, [17, 19] gives 19.
        int max = Integer.MIN_VALUE;
        for (int value : as) {
            max = Math.max(max, value);
        }
        return max;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Receives favourite changes posted on the main thread and updates every row with the same
     * catAucId, so repeated entries of one lot stay in step.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setRemindState(FavorProductBean favorProductBean) {
        int isFavo = favorProductBean.getIsFavo();
        int id = favorProductBean.getCatAucId();

        for (int i = 0; i < allList.size(); i++) {
            if (allList.get(i).getCatAucId() == id) {
                allList.get(i).setIsFavo(isFavo);
                catalogueAdapter.notifyItemChanged(i);
            }
        }
    }
}
