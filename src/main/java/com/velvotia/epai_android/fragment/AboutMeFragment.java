/*
 * Shows the logged-in user's related auctions in a paged list with pull-to-refresh and load-more,
 * where each auction row holds a horizontal list of its sessions. initView wires the refresh
 * layout and reads the stored login UUID. initData registers for EventBus and, if a UUID exists,
 * calls getData, which requests one page and passes the body on the UI thread to
 * dealAuctionListData. That method merges pages into allList, the list the outer adapter draws
 * from, and switches between the empty, login and content views. A login event resets paging and
 * reloads, and onDestroy unregisters from EventBus.
 */
package com.velvotia.epai_android.fragment;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvotia.epai_android.Mgson.MGson;
import com.velvotia.epai_android.R;
import com.velvotia.epai_android.activity.LoginActivity;
import com.velvotia.epai_android.activity.SessionDetailActivity;
import com.velvotia.epai_android.activity.SessionResultListActivity;
import com.velvotia.epai_android.adapter.CommonBaseAdapter;
import com.velvotia.epai_android.adapter.OnItemClickListener;
import com.velvotia.epai_android.adapter.ViewHolder;
import com.velvotia.epai_android.bean.AuctionListBean;
import com.velvotia.epai_android.bean.AuctionResultListNewBean;
import com.velvotia.epai_android.bean.EventLoginFinishBean;
import com.velvotia.epai_android.utils.CountDownTimeUtils;
import com.velvotia.epai_android.utils.GlideUtils;
import com.velvotia.epai_android.utils.TextImgUtils;
import com.example.base.utils.ViewUtils;
import com.example.base.Url;
import com.example.base.utils.DateUtils;
import com.example.base.utils.SPUtils;
import com.example.base.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//我相关的

public class AboutMeFragment extends LazyFragment{

  /**
   * Shown when allList has items, and hidden along with rl_login when a load leaves allList empty.
   */
  private LinearLayout ll_info;
  private RelativeLayout rl_noinfo;

  private TextView tv_title;

  private AuctionListBean auctionListBean;
  private CommonBaseAdapter adapter;
  /**
   * Login UUID read through SPUtils, with an empty string meaning not logged in. While it is
   * empty, rl_login is shown and initData makes no first fetch. It is sent as the loginUUID
   * parameter.
   */
  private String uuid;
  private RecyclerView rc_recyclerView;
  private SmartRefreshLayout swip;
  //是否加载更多
  private boolean isLoading = false;
  /**
   * Holds only the items of the most recent page; allList accumulates the pages.
   */
  private List<AuctionResultListNewBean.DataBean.AuctionBOListBean> auctionBOList;

  private String mPageName = "AboutMeFragment";
  private RelativeLayout rl_login;
  private TextView tv_login;
  /**
   * Page size sent as pageSize; a reply shorter than this marks the last page.
   */
  private final int page = 40;
  /**
   * The 1-based page to request. Refresh and login reset it to 1, load-more increments it, and a
   * failed request rolls it back.
   */
  private int pageNumber = 1;
  //没有更多了
  private boolean hasNoMore = false;
  private TextView tv_total;
  //存储所有的拍卖会信息
  private List<AuctionResultListNewBean.DataBean.AuctionBOListBean> allList = new ArrayList<>();

  @Override
  protected int getLayoutId() {
    return R.layout.activity_aboutme;
  }

  /**
   * Looks up the views and sets the listeners, and also reads uuid, which initData checks before
   * the first getData.
   */
  @Override
  protected void initView() {
    rc_recyclerView = findView(R.id.rc_recyclerView);
    tv_title = findView(R.id.tv_title);
    ll_info = findView(R.id.ll_info);
    rl_login = findView(R.id.rl_login);
    rl_noinfo = findView(R.id.rl_noinfo);
    tv_title = findView(R.id.tv_title);//空白数据界面
    tv_login = findView(R.id.tv_login);
    tv_total = findView(R.id.tv_total);
    swip =findView(R.id.aboutme_swip);
    // Pull-to-refresh restarts at page 1, so dealAuctionListData clears allList and the refreshed
    // page replaces the old items.
    swip.setOnRefreshListener(refreshLayout -> {
      pageNumber = 1;
      getData();
    });
    //登录按钮
    tv_login.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
          getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
      }
    });
    // Reads the saved login UUID with an empty default; the prompt shown here stays visible until
    // the login event hides it.
    uuid = (String) SPUtils.getParam(getActivity(), LoginActivity.LOGIN_UUID, "");
    if (TextUtils.isEmpty(uuid)) {
      rl_login.setVisibility(View.VISIBLE);
    }

    //上拉加载
    swip.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshlayout) {
        // Once a short page has set hasNoMore, further pulls only tell the layout that there is no
        // more data.
        if (!hasNoMore) {
          Log.e("yrl","加载更多");
          //滑动到最后一个
          if (isLoading || swip.isRefreshing()) {
            return;
          }
          pageNumber++;
          getData();
        }else {
          swip.setNoMoreData(true);
        }

      }
    });
  }

  @Override
  protected void initData() {
    //开启eventbus
    EventBus.getDefault().register(this);
    // The adapter is bound to allList before any fetch, so results from getData always have a view
    // to fill.
    initRecycleView();
    if (!TextUtils.isEmpty(uuid)) {
      getData();
    }
  }


  /**
   * Requests page pageNumber, of size page, with the stored UUID. parseNetworkResponse forwards
   * the raw body to dealAuctionListData itself and returns null, which is why onResponse has
   * nothing to do.
   */
  private void getData(){

    OkHttpUtils
            .get()
            .url(Url.AUCTIONRESULLT)
            .addHeader("source", "android")
            .addHeader("version", Url.VERSION)
            .addParams("loginUUID", uuid)
            .addParams("pageNumber", pageNumber + "")
            .addParams("pageSize", page + "")
            .addParams("tagType", "1")
            .addParams("channel", "16")
            .build()
            .execute(new Callback() {
              @Override
              public void onBefore(Request request) {
                super.onBefore(request);
                // Set before the request goes out, so the load-more listener ignores pulls until
                // onAfter clears it.
                isLoading = true;
                if (pageNumber == 1) {
                  //加载初始数据
                  swip.finishRefresh();
                }
              }

              @Override
              public void onAfter() {
                super.onAfter();

                // The refresh layout may be gone if the fragment's views were torn down before the
                // reply arrived.
                if (swip == null)
                  return;
                if (swip.isRefreshing()) {
                  swip.finishRefresh(true);
                }
                // Both finish calls run after every request, so neither the refresh indicator nor
                // the load-more indicator is left spinning.
                swip.finishLoadMore(true);
                isLoading = false;
              }

              @Override
              public Object parseNetworkResponse(final Response response) throws IOException {
                // Reads the body here, then posts parsing and view updates to the UI thread. If
                // the fragment is no longer attached to an activity, the data is dropped.
                final String data = response.body().string();
                if (getActivity() != null) {
                  getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                      dealAuctionListData(data);
                    }
                  });

                }
                return null;
              }

              @Override
              public void onError(Request request, final Exception e) {
                // Undoes the increment from load-more, so the next pull asks for the same page
                // again; page 1 is never decremented.
                if (pageNumber > 1) {
                  pageNumber--;
                }
                if (getActivity() == null) {
                  return;
                }
                getActivity().runOnUiThread(new Runnable() {
                  @Override
                  public void run() {
                    String message = e.toString();
                    // Only unknown-host and timeout errors produce a toast, matched against the
                    // exception's text; other errors are silent.
                    if (message.contains("UnknownHostException")) {
                      ToastUtils.showShortToast(getActivity(), "网络出错，请检查您的网络");
                    } else if (message.contains("SocketTimeoutException")) {
                      ToastUtils.showShortToast(getActivity(), "网络连接超时，请稍后再试");
                    }
                  }
                });
              }

              @Override
              public void onResponse(Object o) {

              }
            });
  }

  private void dealAuctionListData(String res) {
    Gson gson = new Gson();
    AuctionResultListNewBean auctionListBean;
    try {
      // Malformed JSON or a null result ends the method here without touching any view.
      auctionListBean = MGson.newGson().fromJson(res, AuctionResultListNewBean.class);
    } catch (JsonParseException e) {
      return;
    }
    if (auctionListBean == null) {
      return;
    }
    String status = auctionListBean.getStatus();
    // Status 202 brings back the login prompt and leaves the list as it was.
    if ("202".equals(status)) {
      rl_login.setVisibility(View.VISIBLE);
      return;
    }
    if(auctionListBean.getData()==null){
      return;
    }
    auctionBOList = auctionListBean.getData().getAuctionBOList();
    if(res == null ||"".equals(res) || auctionBOList==null){
      return;
    }
    // The header shows the server's total count, not the size of allList.
    tv_total.setText("("+auctionListBean.getData().getTotalCount()+"场拍卖会)");
    // Page 1 replaces the list; later pages append to it.
    if (pageNumber == 1){
      allList.clear();
    }
    // For example, with page at 40, a reply of 40 items keeps hasNoMore false and allows another
    // load. A reply of 12 items sets it true, and the next pull shows no more data.
    if (auctionBOList.size() < page){
      hasNoMore = true;
    }else {
      hasNoMore = false;
    }
    allList.addAll(auctionBOList);
    // An empty allList shows the no-data view and hides both the login prompt and the content.
    if (allList.size() == 0) {
      rl_noinfo.setVisibility(View.VISIBLE);
      rl_login.setVisibility(View.GONE);
      ll_info.setVisibility(View.GONE);
    } else {
      rl_noinfo.setVisibility(View.GONE);
      ll_info.setVisibility(View.VISIBLE);
    }
    // An empty page marks the end of the data; the list is redrawn in case it was cleared.
    if (adapter != null && auctionBOList.size() == 0) {
      //没有更多数据
      swip.setNoMoreData(true);
      adapter.notifyDataSetChanged();
      return;
    }

    // allList is the same list the adapter was built with, so this call redraws the merged items.
    adapter.notifyDataSetChanged();
  }

  /**
   * Builds a new adapter over allList on each call, and the login handler calls it again to reset
   * the list. The adapter's own load-more callback is empty because paging is driven by swip's
   * listener.
   */
  private void initRecycleView() {
    rc_recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    (adapter = new CommonBaseAdapter<AuctionResultListNewBean.DataBean.AuctionBOListBean>(getActivity(), allList, true) {
      @Override
      protected void convert(ViewHolder viewHolder, AuctionResultListNewBean.DataBean.AuctionBOListBean item, int position) {
        convertToPay(viewHolder, item, position);
      }

      @Override
      protected int getItemLayoutId() {
        return R.layout.item_recentauction;
      }
    }).setOnLoadMoreListener(new com.velvotia.epai_android.adapter.OnLoadMoreListener() {
      @Override
      public void onLoadMore(boolean hasNextPage) {
      }
    });
    rc_recyclerView.setAdapter(adapter);
  }

  /**
   * Binds one auction row, reading from allList at position rather than from item. It builds a
   * fresh horizontal session adapter for the row on every bind.
   */
  private void convertToPay(ViewHolder viewHolder, final AuctionResultListNewBean.DataBean.AuctionBOListBean item, final int position) {
    Log.e("yrl","allList--"+allList.size());

    TextView tv_title_top = viewHolder.getView(R.id.tv_title_top);//拍卖会标题
    ImageView tv_new = viewHolder.getView(R.id.tv_new);//最新拍卖会标识
    LinearLayout ll_lotinfo = viewHolder.getView(R.id.ll_lotinfo);//拍卖会介绍
    TextView tv_auctiontimedisplay = viewHolder.getView(R.id.tv_auctiontimedisplay);//拍卖时间
    TextView tv_total = viewHolder.getView(R.id.tv_total);//总的拍卖会场数

    TextView tv_detail = viewHolder.getView(R.id.tv_detail);//拍卖会场数
    tv_detail.setVisibility(View.GONE);
    ImageView iv_aucrlogo = viewHolder.getView(R.id.iv_aucrlogo);//拍卖行LOGO

    RecyclerView rc_transverse = viewHolder.getView(R.id.rc_transverse);

    // A new-icon flag of 1 shows the badge and any other value hides it, which matters because row
    // views are reused.
    if (allList.get(position).getAndroidNewIcon() == 1) {
      tv_new.setVisibility(View.VISIBLE);
    } else {
      tv_new.setVisibility(View.GONE);
    }
    // Joins the auction abbreviation and name with " | ", and TextImgUtils decorates the result
    // with the country name.
    tv_title_top.setText(TextImgUtils.setCountryText(getContext(),allList.get(position).getAucrAbbre() + " | " + allList.get(position).getAuctionName(),allList.get(position).getCountryName()));
    tv_auctiontimedisplay.setText("拍卖时间:" + allList.get(position).getAuctionDateDesc());

    GlideUtils.loadImage(getActivity(), allList.get(position).getAucrLogo(), iv_aucrlogo);
    // The session count is coloured through an HTML font tag.
    tv_total.setText(Html.fromHtml("共 <font color='#c8161e'>"+allList.get(position).getSessionBOCountByChannel()+"</font> 场"));
    //剧集布局

    final List<AuctionResultListNewBean.DataBean.AuctionBOListBean.SessionBOListBean> sessionBOList = allList.get(position).getSessionBOList();

    CommonBaseAdapter commonAdapter = new CommonBaseAdapter<AuctionResultListNewBean.DataBean.AuctionBOListBean.SessionBOListBean>(getActivity(), sessionBOList, true) {
      @Override
      protected void convert(ViewHolder viewHolder, AuctionResultListNewBean.DataBean.AuctionBOListBean.SessionBOListBean item, final int p) {
        TextView tv_sessionname = viewHolder.getView(R.id.tv_sessionname);//剧集标题
        TextView tv_minmaxlot = viewHolder.getView(R.id.tv_minmaxlot);//lot标题
        ImageView im = viewHolder.getView(R.id.im);//剧集图片
        ImageView im_gao = viewHolder.getView(R.id.imGao);//剧集图片
        TagFlowLayout tag_layout = (TagFlowLayout) viewHolder.getView(R.id.tag_layout);//剧集标签
        TextView tv_state = viewHolder.getView(R.id.tv_state);//结束状态
        TextView tv_sessionstarttime = viewHolder.getView(R.id.tv_sessionstarttime);//剧集开始时间


        GlideUtils.loadImage(getActivity(), sessionBOList.get(p).getSessionPic(), im);
        GlideUtils.loadImageGao(getActivity(), sessionBOList.get(p).getSessionPic(), im_gao);
        tv_sessionname.setText(sessionBOList.get(p).getSessionName());
        // Shows the session's lot range, for example "Lot 1-120" when the minimum is 1 and the
        // maximum is 120.
        tv_minmaxlot.setText("Lot " + sessionBOList.get(p).getMinLotNo() + "-" + sessionBOList.get(p).getMaxLotNo());
        int sessionDesStatus = sessionBOList.get(p).getSessionDesStatus();
        int liveStatus = sessionBOList.get(p).getLiveStatus();
        // End tags 1, 2 and 3 each show their own label; any other value hides the state view.
        if (sessionBOList.get(p).getEndSessionTag() == 1) {
          tv_state.setVisibility(View.VISIBLE);
          tv_state.setText("刚刚结束");
        } else if (sessionBOList.get(p).getEndSessionTag() == 2) {
          tv_state.setVisibility(View.VISIBLE);
          tv_state.setText("今天结束");
        } else if (sessionBOList.get(p).getEndSessionTag() == 3) {
          tv_state.setVisibility(View.VISIBLE);
          tv_state.setText("已结拍");
        } else {
          tv_state.setVisibility(View.GONE);
        }



        // Only the first five labels, indices 0 through 4, reach the flow layout. With eight
        // labels, for example, j values 5 to 7 are skipped.
        if (sessionBOList.get(p).getDicLabelInfoList() != null && sessionBOList.get(p).getDicLabelInfoList().size() > 0) {
          List<String> lists = new ArrayList<>();
          lists.clear();
          List<AuctionResultListNewBean.DataBean.AuctionBOListBean.SessionBOListBean.DicLabelInfoListBean> dicLabelInfoList = sessionBOList.get(p).getDicLabelInfoList();
          for (int j = 0; j < dicLabelInfoList.size(); j++) {
            if (j <= 4) {
              lists.add(dicLabelInfoList.get(j).getLabelTitle());
            }
          }
          ViewUtils.Companion.setFlowLayoutTopAdapter(mContext, tag_layout, lists);
          tag_layout.setVisibility(View.VISIBLE);
        } else {
          tag_layout.setVisibility(View.GONE);
        }
        String timeWorld = DateUtils.getTimeWorld(sessionBOList.get(p).getSessionDesStatus(),  sessionBOList.get(p).getLiveStatus(),sessionBOList.get(p).getVedioStartTime(), sessionBOList.get(p).getSessionStartTime(),sessionBOList.get(p).getAppSessionStatResumeAt(), System.currentTimeMillis());
        // Holders are reused, so a timer left by an earlier binding is cancelled before this
        // binding decides whether to start its own.
        final CountDownTimeUtils countDownTimeUtils = viewHolder.getCountDownTimeUtils();
        if (countDownTimeUtils != null){
          countDownTimeUtils.cancelTimer();
        }
        // When getTimeWorld returns its countdown text, a new timer counts down from the session
        // start time minus now in 1000 ms ticks and is stored on the holder. Otherwise the
        // holder's timer is cleared and the HTML text is shown as it is.
        if(timeWorld.contains("距离开拍还剩")){
          final CountDownTimeUtils countDownTimeUtils1 = new CountDownTimeUtils(tv_sessionstarttime, sessionBOList.get(p).getSessionStartTime() - System.currentTimeMillis(), 1000);
          countDownTimeUtils1.setOnFinishListener(new CountDownTimeUtils.OnFinishListener() {
            @Override
            public void finish() {
              countDownTimeUtils1.cancelTimer();
            }
          });
          countDownTimeUtils1.start();
          viewHolder.setCountDownTimeUtils(countDownTimeUtils1);
        }else {
          viewHolder.setCountDownTimeUtils(null);
          tv_sessionstarttime.setText(Html.fromHtml(timeWorld));
        }

        // The outer adapter's end view is chosen while session cells are bound. With hasNoMore
        // set, fewer than 6 auctions get item_null and 6 or more get item_no_more_common;
        // otherwise the loading view is shown.
        if (hasNoMore){
          if (allList.size() < 6){
            adapter.setLoadEndView(R.layout.item_null);
          }else {
            adapter.setLoadEndView(R.layout.item_no_more_common);
          }

          Log.e("yrl","item_no_more_commonitem_no_more_common");
        }else {
          Log.e("yrl","item_loading_commonitem_loading_common");
          adapter.setLoadEndView(R.layout.item_loading_common);
        }

      }

      @Override
      protected int getItemLayoutId() {
        return R.layout.item_transverse;
      }
    };
    LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity());
    linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
    rc_transverse.setLayoutManager(linearLayoutManager1);
    rc_transverse.setAdapter(commonAdapter);
    // Here position indexes this row's sessionBOList. Route 1 opens the session result list and
    // route 0 the session detail, each with the sessionId extra; any other route value does
    // nothing.
    commonAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(ViewHolder holder, Object item, int position) {
        int route = DateUtils.getRoute(sessionBOList.get(position).getSessionDesStatus(), sessionBOList.get(position).getLiveStatus(),sessionBOList.get(position).getSessionStartTime(), System.currentTimeMillis());
        int sessionId = sessionBOList.get(position).getSessionId();
        if (route == 1) {
          Intent intent = new Intent(getActivity(), SessionResultListActivity.class);
          intent.putExtra("sessionId", sessionId);
          getActivity().startActivity(intent);
        } else if (route == 0) {
          Intent intent = new Intent(getActivity(), SessionDetailActivity.class);
          intent.putExtra("sessionId", sessionId);
          startActivity(intent);
        }
      }
    });
  }

  /**
   * Runs on the main thread after login. It rereads the UUID, hides the prompt, resets pageNumber
   * and hasNoMore, empties allList, rebuilds the adapter and fetches page 1.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void login(EventLoginFinishBean eventLoginFinishBean) {
    uuid = (String) SPUtils.getParam(getActivity(), LoginActivity.LOGIN_UUID, "");
    //隐藏登录提示
    rl_login.setVisibility(View.GONE);
    pageNumber = 1;
    hasNoMore = false;
    allList.clear();
    initRecycleView();
    getData();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }
}
