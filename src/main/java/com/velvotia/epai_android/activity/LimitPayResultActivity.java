/*
 * Shows one of four result screens, chosen from the payType and payFlag intent extras, and wires
 * the buttons on that screen. onCreate sets the content view before ButterKnife.bind and reads the
 * extras before intiView, because intiView uses both the bound views and those fields. payType 1
 * and payType 2 each have a success branch (payFlag 1) and a failure branch (payFlag 2). Any other
 * value, including the default 0 when an extra is missing, leaves the layout as inflated with no
 * click listeners. Two of the success buttons post an event on the default EventBus, so
 * subscribers elsewhere can react.
 */
package com.velvotia.epai_android.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvotia.epai_android.R;
import com.velvotia.epai_android.bean.PaySucessBidBean;
import com.velvotia.epai_android.bean.RechargeSucessBean;
import com.example.base.utils.StatusBarUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

public class LimitPayResultActivity extends BaseActivity {
    @BindView(R.id.iv_result)
    ImageView iv_result;
    @BindView(R.id.tv_result1)
    TextView tv_result1;
    @BindView(R.id.tv_result2)
    TextView tv_result2;
    @BindView(R.id.tv_button1)
    TextView tv_button1;
    @BindView(R.id.tv_button2)
    TextView tv_button2;
    /**
     * Read once in onCreate. intiView acts only on 1 and 2; a missing extra gives 0.
     */
    private int payFlag;
    private int payType;
    /**
     * Shown under the heading in both failure branches. If the extra is absent it is null, and
     * TextView shows null as empty text.
     */
    private String msg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_limitpayresult);
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        // Bind after setContentView so the @BindView fields can find their views in the inflated
        // layout.
        ButterKnife.bind(this);
        payFlag = getIntent().getIntExtra("payFlag",0);
        payType = getIntent().getIntExtra("payType",0);
        msg = getIntent().getStringExtra("msg");
        intiView();
    }

    /**
     * Branches first on payType, then on payFlag. For example, payType 1 with payFlag 2 sets the
     * failure icon, shows msg and wires only tv_button2 to finish.
     */
    private void intiView() {
        if(payType == 1){
            if(payFlag == 1){
                iv_result.setBackgroundResource(R.mipmap.ic_paysucess);
                tv_result1.setText("\u4fdd\u8bc1\u91d1\u7f34\u7eb3\u6210\u529f");
                tv_result2.setText("\u8d76\u5feb\u53bb\u51fa\u4e2a\u4ef7\u5427");
                tv_result2.setVisibility(View.VISIBLE);
                tv_button1.setVisibility(View.VISIBLE);
                tv_button2.setVisibility(View.VISIBLE);
                // In this branch tv_button1 only closes the screen and posts nothing.
                tv_button1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                tv_button2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Posts PaySucessBidBean with argument 0 to subscribers of the default
                        // bus, then closes this screen.
                        EventBus.getDefault().post(new PaySucessBidBean(0));
                        finish();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }else if(payFlag == 2){
                iv_result.setBackgroundResource(R.mipmap.ic_payfailed);
                tv_result1.setText("\u4fdd\u8bc1\u91d1\u7f34\u7eb3\u5931\u8d25");
                tv_result2.setText(msg);
                tv_result2.setVisibility(View.VISIBLE);
                // Both failure branches recolour tv_result2 with black_9b. The success branch of
                // payType 1 keeps the layout's colour.
                tv_result2.setTextColor(getResources().getColor(R.color.black_9b));
                tv_button2.setVisibility(View.VISIBLE);
                // Replaces the layout's button label, because this button now only closes the
                // screen.
                tv_button2.setText("\u8fd4\u56de");
                tv_button2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }else if(payType == 2){
            if(payFlag == 1){
                iv_result.setBackgroundResource(R.mipmap.ic_paysucess);
                tv_result1.setText("\u5c3e\u6b3e\u91d1\u7f34\u7eb3\u6210\u529f\uff01");
                // In this branch tv_result2 and tv_button1 stay as the layout defines them.
                tv_button2.setVisibility(View.VISIBLE);
                tv_button2.setText("\u8fd4\u56de");
                tv_button2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                        // The event is posted after finish here. finish does not stop the rest of
                        // the handler, so the post still runs.
                        EventBus.getDefault().post(new RechargeSucessBean(0));
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }else if(payFlag == 2){
                // This failure branch does not set iv_result, so the icon stays as the layout
                // defines it.
                tv_result1.setText("\u5c3e\u6b3e\u91d1\u7f34\u7eb3\u5931\u8d25\uff01");
                tv_result2.setText(msg);
                tv_result2.setVisibility(View.VISIBLE);
                tv_result2.setTextColor(getResources().getColor(R.color.black_9b));
                tv_button2.setVisibility(View.VISIBLE);
                tv_button2.setText("\u8fd4\u56de");
                tv_button2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }

    }
}
