package com.velvotia.epai_android.activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.velvotia.epai_android.Mgson.MGson;
import com.velvotia.epai_android.R;
import com.velvotia.epai_android.activity.live_video.LiveChatRoomActivity;
import com.velvotia.epai_android.activity.live_video.LivePicRoomActivity;
import com.velvotia.epai_android.bean.DownLoadPicBean;
import com.velvotia.epai_android.bean.GoodsDetailBean;
import com.velvotia.epai_android.bean.PageViewBean;
import com.velvotia.epai_android.bean.RemindinfoBean;
import com.velvotia.epai_android.bean.VideoIfHaveBean;
import com.velvotia.epai_android.dialog.CustomDialog;
import com.velvotia.epai_android.dialog.DialogUtils;
import com.velvotia.epai_android.dialog.MyDialog;
import com.velvotia.epai_android.utils.AnimaitorUtils;
import com.velvotia.epai_android.utils.DensityUtil;
import com.velvotia.epai_android.utils.LogUtil;
import com.velvotia.epai_android.utils.NoticeUtils;
import com.velvotia.epai_android.view.MyCustomScrollView;
import com.example.base.Url;
import com.example.base.bean.FavorProductBean;
import com.example.base.bean.SearchResultEventBean;
import com.example.base.dialog.Loading;
import com.example.base.interface1.CallBackLocal;
import com.example.base.utils.Logger;
import com.example.base.utils.NetSetUtils;
import com.example.base.utils.OkHttpUtilsLocal;
import com.example.base.utils.SPUtils;
import com.example.base.utils.ToastUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Product detail screen for one lot. It loads the lot by itemId and fills the banner, base info,
 * reminder and favourite state from the result. It also routes to the result page, the live room
 * and the reminder and favourite calls.
 */
public class ProductDetailNewActivity extends BaseActivity implements MyCustomScrollView.ScrollViewListener, View.OnClickListener {
    @BindView(R.id.title_label)
    RelativeLayout layout;

    private int itemId;
    private NoticeUtils noticeUtils;
    private int sessionId;

    private Dialog remindSuccessDialog;
    private Dialog twoButtonDialog;
    private List<String> itemPicList;
    private GoodsDetailBean.DataBean.CatalogueBean catalogueBean;
    private Loading loading;
    @BindView(R.id.remindInfoIv)
    ImageView remindInfoIv;
    @BindView(R.id.remindLl)
    LinearLayout remindLl;
    @BindView(R.id.remindinfoTv)
    TextView remindinfoTv;
    private String loginUUid;
    /**
     * Starts at 1 and is sent unchanged as the "index" parameter of the picture download request.
     */
    private int currentVpPosition = 1;
    private ArrayList<String> itemPicL;
    /**
     * Always paired with isFavo. isFavo 0 means faveType "1", any other isFavo means faveType "2".
     * It holds the value passed to the next favourite call.
     */
    private String faveType;
    private int isFavo;
    @BindView(R.id.iv_like)
    ImageView ivLike;
    private GoodsDetailBean goodsDetailBean;

    /**
     * 添加或取消电话提醒
     *
     * @param flag 更新标识，"2" 为取消提醒
     * @param type 强制标识
     */
    private void editRemind(String flag, String type) {
        // Re-read on every call so a login made after the screen opened is used; an empty string
        // is sent when nobody is logged in.
        loginUUid = (String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "");
        HashMap<String, String> params = new HashMap<>();
        params.put("sessionId", "" + sessionId);
        // Needs goodsDetailBean and its catalogue to be loaded already; sessionId is still 0 until
        // dealGoodsData has run.
        params.put("catAucId", "" + goodsDetailBean.getData().getCatalogue().getCatAucId());
        params.put("itemId", "" + itemId);
        params.put("loginUUID", loginUUid);
        params.put("updateFlag", flag);
        params.put("forceFlag", type);
        OkHttpUtilsLocal.data(this, Url.EDIT_REMIND, params, OkHttpUtilsLocal.POST, true, new CallBackLocal() {
            @Override
            public void onSuccess(String resultJson) {
                // Shown on every successful response, whatever the status or body.
                remindLl.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(resultJson)) {
                    RemindinfoBean remindinfoBean = JSON.parseObject(resultJson, RemindinfoBean.class);
                    if (remindinfoBean.getStatus().equals("200")) {
                        // Only "2" is treated as cancelling; any other flag, including the forced
                        // "1" retry, takes the "set" branch.
                        if (flag.equals("2")) {
                            SearchResultEventBean searchResultEventBean = new SearchResultEventBean();
                            searchResultEventBean.type = 1;
                            searchResultEventBean.isFavo = false;
                            // Subscribers use this event (type 1, isFavo false) to update their
                            // own reminder state to match this screen.
                            EventBus.getDefault().post(searchResultEventBean);
                            ToastUtils.showShortToast(getApplication(), "已取消提醒");
                            remindinfoTv.setText("提醒我");
                            remindInfoIv.setImageResource(R.mipmap.icon_remind_phone);
                            remindinfoTv.setTextColor(ContextCompat.getColor(ProductDetailNewActivity.this, R.color.black_00));
                        } else {
                            remindinfoTv.setText("已提醒");
                            remindInfoIv.setImageResource(R.mipmap.icon_reminded_phone);
                            remindinfoTv.setTextColor(ContextCompat.getColor(ProductDetailNewActivity.this, R.color.red_title));
                            SearchResultEventBean searchResultEventBean = new SearchResultEventBean();
                            searchResultEventBean.type = 1;
                            searchResultEventBean.isFavo = true;
                            EventBus.getDefault().post(searchResultEventBean);
                            // The second button calls getBalance before closing the dialog; the
                            // first only closes it.
                            remindSuccessDialog = DialogUtils.twoButtonDialog(ProductDetailNewActivity.this, "电话提醒设置成功", "请保持手机畅通，注意接听来电！<br>\n"
                                    + " 建议您提前充值，做好参拍准备！<br>\n<font color='#C8161E'> 每日电话提醒上限3次，请合理设置 </font>", "我知道了", "去充值", true, true, v -> {
                                remindSuccessDialog.dismiss();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }, v -> {
                                getBalance();
                                remindSuccessDialog.dismiss();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            });
                        }
                    } else if (remindinfoBean.getStatus().equals("0026")) {

                        TextUtils.isEmpty(remindinfoBean.getData().getLotName());
                        twoButtonDialog = DialogUtils.twoButtonDialog(ProductDetailNewActivity.this, "提示", "本次提醒与您设置的上件拍品提醒时间临近系统将仅提醒一次!", "取消", "确定", true, v -> {
                            twoButtonDialog.dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }, v -> {
                            // This recursive call ends in the "200" branch on success, so the
                            // success dialog and event follow as for a normal set.
                            editRemind("1", "1");

                            twoButtonDialog.dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                    } else {
                        ToastUtils.showShortToast(getApplication(), remindinfoBean.getMessage());
                    }
                }
            }

            // Errors are ignored, so the reminder views keep their previous state.
            @Override
            public void onError(Request request, Exception e) {

            }
        });

    }

    /**
     * Toggles the favourite on the server. Without a login it opens LoginActivity with request
     * code 1001. Without loaded catalogue data it returns without doing anything.
     */
    private void setFavo() {
        String loginUUid = (String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "");
        if (TextUtils.isEmpty(loginUUid)) {
            startActivityForResult(new Intent(this, LoginActivity.class), 1001);
        } else {
            if (goodsDetailBean == null || goodsDetailBean.getData() == null || goodsDetailBean.getData().getCatalogue() == null)
                return;
            NetSetUtils.Companion.setFavo(this, loginUUid, faveType, "" + goodsDetailBean.getData().getCatalogue().getCatAucId(), "3", new NetSetUtils.Companion.OnCallBackListener() {
                @Override
                public void onCallBack() {
                    // The local state is flipped only after the server call reports back, and on
                    // the UI thread because ivLike is changed.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Keeps the isFavo/faveType pairing: after favouriting, the next call
                            // sends "2"; after unfavouriting, "1".
                            if (isFavo == 0) {
                                faveType = "2";
                                isFavo = 1;
                                ivLike.setImageResource(R.mipmap.like_y);
                            } else {
                                isFavo = 0;
                                faveType = "1";
                                ivLike.setImageResource(R.mipmap.like_n);
                            }
                            FavorProductBean favorProductBean = new FavorProductBean();
                            favorProductBean.setFavorTag(2);
                            favorProductBean.setIsFavo(isFavo);
                            favorProductBean.setCatAucId(goodsDetailBean.getData().getCatalogue().getCatAucId());
                        }
                    });
                }
            });

        }
    }

    /**
     * 打开登录界面
     */
    private void showLoginDialog(String message) {
        final MyDialog dialog = new MyDialog(this, R.layout.dialog_normal);
        View rootView = dialog.getRootView();
        TextView title = rootView.findViewById(com.example.base.R.id.tv_title);
        TextView info = rootView.findViewById(R.id.tv_info);
        info.setTextSize(18);
        info.setTextColor(getResources().getColor(R.color.black_11));
        TextView ok = rootView.findViewById(R.id.ok);
        TextView cancel = rootView.findViewById(R.id.cancle);
        cancel.setTextSize(18);
        cancel.setTextColor(getResources().getColor(R.color.black_11));
        ok.setTextSize(18);
        ok.setTextColor(getResources().getColor(R.color.red_title));
        ok.setText("去登录");
        info.setText(message);
        dialog.setBottomLayout();
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plain startActivity, so no result comes back under 1001 as it does in setFavo.
                Intent intent = new Intent(ProductDetailNewActivity.this, LoginActivity.class);
                startActivity(intent);
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    private void getCanLook() {
        String loginUUid = (String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "");
        // In this OkHttpUtils callback parseNetworkResponse runs on the worker thread. The body is
        // therefore read there and the view work is posted with runOnUiThread.
        OkHttpUtils.get().url(Url.GETUSERPAGEVIEW).addHeader("source", "android").addHeader("version", Url.VERSION).addParams("itemId", "" + sessionId).addParams("loginUUID", loginUUid).addParams("displayChannel", "16").build().execute(new Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws IOException {
                final String data = response.body().string();
                LogUtil.e("yrl", "dealSessionData---" + data);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dealViewPage(data);
                    }
                });
                // Returning null leaves onResponse with nothing to handle; all handling happens in
                // dealViewPage.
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
     * isLook 1 opens ResultActivity for the catalogue item, 2 shows the daily-limit dialog, and
     * any other value does nothing.
     */
    private void dealViewPage(String data) {
        PageViewBean pageViewBean = MGson.newGson().fromJson(data, PageViewBean.class);
        int isViews = pageViewBean.getData().getIsLook();
        if (isViews == 1) {
            if (catalogueBean != null) {
                Intent intent = new Intent(ProductDetailNewActivity.this, ResultActivity.class);
                intent.putExtra("itemId", catalogueBean.getItemId());
                startActivity(intent);
            }
        } else if (isViews == 2) {
            showNoLookDialog(catalogueBean.getItemId());
        }
    }

    /**
     * Daily result-view limit dialog. "联系客服" opens the customer service dialog for this itemId and
     * leaves this dialog open; "关闭" only dismisses it.
     */
    private void showNoLookDialog(int itemId) {
        final MyDialog dialog = new MyDialog(this, R.layout.dialog_nolook);
        View rootView = dialog.getRootView();
        TextView title = rootView.findViewById(com.example.base.R.id.tv_title);
        TextView info = rootView.findViewById(R.id.tv_info);
        info.setTextSize(18);
        info.setTextColor(getResources().getColor(R.color.black_11));
        TextView ok = rootView.findViewById(R.id.ok);
        TextView cancel = rootView.findViewById(R.id.cancle);
        title.setText("提示");
        title.setTextSize(18);
        title.setTextColor(getResources().getColor(R.color.black_11));
        cancel.setText("关闭");
        cancel.setTextSize(18);
        cancel.setTextColor(getResources().getColor(R.color.black_11));
        ok.setTextSize(18);
        ok.setTextColor(getResources().getColor(R.color.red_title));
        ok.setText("联系客服");
        info.setText("今日查看拍卖结果次数已达上限，如有疑问请联系客服。");
        dialog.setBottomLayout();
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialog customDialog = new CustomDialog(ProductDetailNewActivity.this, "YOUR_SERVICE_APP_ID",
                        "3", "itemId", "" + itemId, "", "");
                customDialog.setBottomLayout();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 跳转到直播间
     */
    private void toLive() {
        // Needs catalogueBean to be loaded. interactionState 1 opens the chat room, and every
        // other value opens the picture room; both receive the same sessionId extra.
        HashMap<String, String> params = new HashMap<>();
        params.put("sessionId", "" + catalogueBean.getSessionId());
        OkHttpUtilsLocal.data(this, Url.GET_ROOM_STATE, params, OkHttpUtilsLocal.GET, true, new CallBackLocal() {
            @Override
            public void onSuccess(String resultJson) {
                VideoIfHaveBean videoIfHaveBean = JSON.parseObject(resultJson, VideoIfHaveBean.class);
                Intent intent;
                if (videoIfHaveBean.getInteractionState() == 1) {
                    intent = new Intent(ProductDetailNewActivity.this, LiveChatRoomActivity.class);
                } else {
                    intent = new Intent(ProductDetailNewActivity.this, LivePicRoomActivity.class);
                }
                intent.putExtra("sessionId", catalogueBean.getSessionId());
                startActivity(intent);
            }

            @Override
            public void onError(Request request, Exception e) {

            }
        });

    }


    private void getDownLoadPic() {
        OkHttpUtils.get().url(Url.DOWNLOADPIC).addHeader("source", "android").addHeader("version", Url.VERSION).addParams("itemId", "" + itemId).addParams("index", "" + currentVpPosition).build().execute(new Callback() {

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
                // The Loading dialog is created once and reused on later downloads; onAfter
                // dismisses it after success or error.
                if (loading == null) {
                    loading = new Loading(ProductDetailNewActivity.this);
                }
                loading.setBottomLayout();
            }

            @Override
            public void onAfter() {
                super.onAfter();
                loading.dismiss();
            }

            @Override
            public Object parseNetworkResponse(Response response) throws IOException {
                final String data = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("yrl", "getDownLoadPice--" + data);
                        dealDownLoadPic(data);
                    }
                });
                response.body().string();
                return null;
            }

            @Override
            public void onError(Request request, Exception e) {
                Log.e("yrl", e.toString());
            }

            @Override
            public void onResponse(Object response) {
            }
        });
    }

    private void dealDownLoadPic(String data) {
        DownLoadPicBean downLoadPicBean = JSON.parseObject(data, DownLoadPicBean.class);
        "200".equals(downLoadPicBean.getStatus());
    }

    private void showDialog() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_custom, null);
        // Full-size content inside a fixed window. Width 300 dp and height 215 dp are converted to
        // pixels for the screen density.
        Dialog dialog = new Dialog(this, R.style.Theme_Light_NoTitle_Dialog);
        dialog.setContentView(inflate, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.Animation_Bottom);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = DensityUtil.dip2px(this, 300);
        params.height = DensityUtil.dip2px(this, 215);
        // Clearing the decor padding lets the content fill exactly the size set below.
        window.getDecorView().setPadding(0, 0, 0, 0);
        // The changed attributes only take effect once they are written back here, before show.
        window.setAttributes(params);
        dialog.show();
    }


    /**
     * 得到拍品详情的数据
     */
    private void initGoodsDetailData() {
        // Stored before the request because dealGoodsData checks it when deciding whether to
        // create noticeUtils.
        loginUUid = (String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "");
        Log.e("yrl", "itemId--" + itemId);
        // Same header and "displayChannel" values as the result-view check, sent with the lot's
        // itemId.
        OkHttpUtils.get().url(Url.GOODSDETAIL).addHeader("source", "android").addHeader("version", Url.VERSION).addParams("itemId", "" + itemId).addParams("loginUUID", loginUUid).addParams("displayChannel", "16").build().execute(new Callback() {


            @Override
            public Object parseNetworkResponse(Response response) throws IOException {
                final String data = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtil.e("yrl", "datadatadata--" + data);
                        dealGoodsData(data);
                    }
                });
                response.body().string();
                return null;
            }

            @Override
            public void onError(Request request, Exception e) {
            }

            @Override
            public void onResponse(Object response) {
            }
        });
    }


    /**
     * 解析拍品详情的数据
     */
    private void dealGoodsData(String jsonData) {
        goodsDetailBean = JSON.parseObject(jsonData, GoodsDetailBean.class);
        // A lot whose lowerShelfStatus is anything but 1 closes the screen with the exit
        // animation. The return stops all further setup.
        if (goodsDetailBean.getData().getLowerShelfStatus() != 1) {
            AnimaitorUtils.open(ProductDetailNewActivity.this);
            ProductDetailNewActivity.this.finish();
            return;
        }
        if (goodsDetailBean != null && goodsDetailBean.getData().getCatalogue() != null) {
            catalogueBean = goodsDetailBean.getData().getCatalogue();
            /**
             * 设置轮播图
             */

            if (goodsDetailBean.getData().getCatalogue() != null) {
                itemPicList = goodsDetailBean.getData().getCatalogue().getItemPic();
                itemPicL = (ArrayList<String>) goodsDetailBean.getData().getCatalogue().getItemPicL();
            }
            // editRemind and NoticeUtils read the session from here, so they only work after this
            // line has run.
            sessionId = catalogueBean.getSessionId();

            showBanner(itemPicList, itemPicL);

            /**
             * 设置基础信息
             */
            setBaseInfo();
            /**
             * 添加提醒的实现类
             */
            if (noticeUtils == null && !TextUtils.isEmpty(loginUUid) && sessionId != 0) {
                noticeUtils = new NoticeUtils();
                noticeUtils.init(this, "" + sessionId);
            }
            // The initial favourite state comes from the server, and faveType is set to the value
            // the next toggle must send.
            isFavo = ProductDetailNewActivity.this.catalogueBean.getIsFavo();
            if (isFavo == 0) {
                faveType = "1";
                ivLike.setImageResource(R.mipmap.like_n);
            } else {
                faveType = "2";
                ivLike.setImageResource(R.mipmap.like_y);
            }
            getReportCount();
            /**
             * 设置神策埋点数据源
             */
            setSCEventData();
        }


    }


}
