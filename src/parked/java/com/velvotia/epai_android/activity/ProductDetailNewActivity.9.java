package com.velvotia.epai_android.activity;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.velvotia.epai_android.R;
import com.velvotia.epai_android.bean.GoodsDetailBean;
import com.velvotia.epai_android.utils.NoticeUtils;
import com.velvotia.epai_android.view.MyCustomScrollView;
import com.example.base.utils.SPUtils;
import com.example.base.utils.UtilUtils;
import com.example.base.view.floatlayout.FloatingView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import java.util.Map;

public class ProductDetailNewActivity extends BaseActivity implements MyCustomScrollView.ScrollViewListener, View.OnClickListener {
    private int sessionId;
    @BindView(R.id.tvExpansion)
    TextView tvExpansion;
    private String loginUUid;
    @BindView(R.id.rl_special_notice)
    RelativeLayout rl_special_notice;
    @BindView(R.id.tv_special_notice)
    TextView tv_special_notice;
    @BindView(R.id.tv_common_notice)
    TextView tv_common_notice;
    @BindView(R.id.ll_comment)
    LinearLayout comment;
    private boolean isOpen;

    private NoticeUtils noticeUtils;
    private GoodsDetailBean goodsDetailBean;
    /**
     * Fills the notice area from goodsDetailBean, which must already hold its data. A null notice
     * keeps the special-notice row hidden and shows the default clause text.
     */
    public void setSpecialNotice() {
        GoodsDetailBean.DataBean.NoticeBean notice = goodsDetailBean.getData().notice;
        final String common;
        if (notice!=null){
            rl_special_notice.setVisibility(View.VISIBLE);

            // The special notice is tappable only when the server flag is exactly "1". Calling
            // equals on the literal also handles a null flag.
            if ("1".equals(notice.specialNoticeCan)) {
                tv_special_notice.setVisibility(View.VISIBLE);
                tv_special_notice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        String title = notice.specialNoticeAbstract;
                        String text = notice.specialNoticeText;
                        Intent intent = new Intent(ProductDetailNewActivity.this, SpecialNoticeActivity.class);

                        intent.putExtra("title", title);
                        intent.putExtra("text", text);
                        startActivity(intent);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

            }
            // An empty clause falls back to the same default text as a missing notice, so common
            // is assigned exactly once on every path.
            if (!TextUtils.isEmpty(notice.clauseNotice)){
                common =notice.clauseNotice;
            }else {
                // Default clause text when the server sends none
                common="<div><p>1、易拍全球作为平台方，展示拍卖行自行发布并上传的拍卖及拍品信息，竞买人需自行判断拍品价值。竞买人须认真阅读本平台公示的相关条款及信息，您的参拍行为表明您已经充分知悉并同意。</p>" +
                        "        <p><b>2、竞得海外拍品（如欧洲、美洲等地区的拍行）后，拍行可能需要竞买人提供身份证件照片（身份证、护照或驾驶证中的一种或两种）、邮箱、电话等信息为竞买人创建个人账单，具体详情请咨询专属客服。</b></p>" +
                        "        <p>3、竞买人应自行向拍行支付拍品款（包括但不限于落槌价，佣金，VAT税费等），自行安排拍品运输。</p>" +
                        "        <p>4、拍卖行惯例是先收到全部拍品款后安排发货，拍品不同于普通商品，拍卖行不接受退换货，平台不支持7天无理由退换货。</p>" +
                        "        <p>5、服务费: 除中国大陆及日本专场外，平台收取总拍品款（包括但不限于落槌价，佣金，VAT税费等）4%平台服务费（最低收取100元人民币），在竞买人完成给拍行的拍品款后，从竞买人保证金中扣除该笔费用。</p>" +
                        "        <p>6、所有进入中国海关的包裹，竞买人须如实申报。竞买人须充分知悉运输环节可能发生的损毁灭失等风险，慎重做出包装、运输、保险方案等选择。</p>" +
                        "        <p>7、违约责任:竞买人成功竞得拍品后，若未按照拍卖行规则支付拍卖款项，竞买人须根据该场拍卖会规定的保证金比例承担违约赔偿责任，拍卖行不接受违约的场次除外。</p>" +
                        "        <p>6、未竞得拍品:保证金将退回竞买人账户，可用于参拍其他场次或提现到银行卡。</p></div>";
            }

        }else{
           common="<div><p>1、易拍全球作为平台方，展示拍卖行自行发布并上传的拍卖及拍品信息，竞买人需自行判断拍品价值。竞买人须认真阅读本平台公示的相关条款及信息，您的参拍行为表明您已经充分知悉并同意。</p>" +
                    "        <p><b>2、竞得海外拍品（如欧洲、美洲等地区的拍行）后，拍行可能需要竞买人提供身份证件照片（身份证、护照或驾驶证中的一种或两种）、邮箱、电话等信息为竞买人创建个人账单，具体详情请咨询专属客服。</b></p>" +
                    "        <p>3、竞买人应自行向拍行支付拍品款（包括但不限于落槌价，佣金，VAT税费等），自行安排拍品运输。</p>" +
                    "        <p>4、拍卖行惯例是先收到全部拍品款后安排发货，拍品不同于普通商品，拍卖行不接受退换货，平台不支持7天无理由退换货。</p>" +
                    "        <p>5、服务费: 除中国大陆及日本专场外，平台收取总拍品款（包括但不限于落槌价，佣金，VAT税费等）4%平台服务费（最低收取100元人民币），在竞买人完成给拍行的拍品款后，从竞买人保证金中扣除该笔费用。</p>" +
                    "        <p>6、所有进入中国海关的包裹，竞买人须如实申报。竞买人须充分知悉运输环节可能发生的损毁灭失等风险，慎重做出包装、运输、保险方案等选择。</p>" +
                    "        <p>7、违约责任:竞买人成功竞得拍品后，若未按照拍卖行规则支付拍卖款项，竞买人须根据该场拍卖会规定的保证金比例承担违约赔偿责任，拍卖行不接受违约的场次除外。</p>" +
                    "        <p>6、未竞得拍品:保证金将退回竞买人账户，可用于参拍其他场次或提现到银行卡。</p></div>";
       }

        tv_common_notice.setText(Html.fromHtml(common));
        // getLineCount is only valid after layout, so the check waits until the view has been
        // measured.
        tv_common_notice.post(new Runnable() {
            @Override
            public void run() {
                int lineCount = tv_common_notice.getLineCount();
                    // The toggle appears only for text longer than four lines. Shorter notices
                    // never get a click handler.
                    if (lineCount>4){
                        tvExpansion.setVisibility(View.VISIBLE);

                        // The text starts fully shown, with the "收起" label and up arrow. Anything
                        // past 100 lines is cut even then.
                        tv_common_notice.setMaxLines(100);//设置最多显示行数。多余部分不显示。

                        isOpen=false;
                        tvExpansion.setText("收起");
                        tvExpansion.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                                R.mipmap.icon_gray_up, 0);

                        tvExpansion.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // isOpen is true while the text is collapsed to five lines. Each
                                // tap flips the line limit, label, arrow and flag together.
                                if (isOpen){
                                    tv_common_notice.setMaxLines(100);//设置最多显示行数。多余部分不显示。
                                    isOpen=false;
                                    tvExpansion.setText("收起");
                                    tvExpansion.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                                            R.mipmap.icon_gray_up, 0);
                                }else {
                                    tv_common_notice.setMaxLines(5);//设置最多显示行数。多余部分不显示。

                                    isOpen=true;
                                    tvExpansion.setText("展开");
                                    tvExpansion.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                                            R.mipmap.icon_gray_down, 0);
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });

                    }


            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The floating video shown here is removed again in onPause.
        showFloatVideoView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1000 returning RESULT_OK refreshes the report count.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            getReportCount();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // The login id is re-read on every resume, so a login made in another screen is picked up.
        loginUUid = (String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "");

        getReportStatus();
        initGoodsDetailData();
        // NoticeUtils is created once, and only when the user is logged in and sessionId is
        // non-zero. Later resumes use the maps keyed by the session id as a string.
        if (null==noticeUtils&& !TextUtils.isEmpty(loginUUid)&&sessionId!=0){
            noticeUtils=new NoticeUtils();
            noticeUtils.init(this,sessionId+"");
        }else if (null!=noticeUtils&& !TextUtils.isEmpty(loginUUid)){
            Map acceptMap = UtilUtils.Companion.getAcceptMap();
            Map mistakeMap= UtilUtils.Companion.getMistakeMap();
            // An accepted session closes the screen before the mistake map is checked. With no
            // mistake entry yet, the state is fetched. A true mistake entry also closes the
            // screen.
            if (!TextUtils.isEmpty(loginUUid)&&acceptMap.containsKey(sessionId+"")&&(Boolean)acceptMap.get(sessionId+"")){
                finish();
            }else if(!TextUtils.isEmpty(loginUUid)&&!mistakeMap.containsKey(sessionId+"")){
                noticeUtils.getMistakeStates();
            }else if(!TextUtils.isEmpty(loginUUid)&&mistakeMap.containsKey(sessionId+"")&&(Boolean)mistakeMap.get(sessionId+"")){
                finish();
            }

        }
    }

    @Override
    protected void onStop() {
        super.onStop();

    }



    @Override
    public void onPause() {
        super.onPause();
        FloatingView.INSTANCE.remove();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        comment.getViewTreeObserver()
                .removeGlobalOnLayoutListener(layoutListener);
    }

    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;


}
