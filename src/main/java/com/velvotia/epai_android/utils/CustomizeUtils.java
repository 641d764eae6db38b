/*
 * Configures the phone-number login page shown through the cn.fly.verify library. customizeUi
 * returns a UiSettings covering the navigation bar, logo, number display, login button, checkbox
 * and agreement area, including two custom agreement links. buildCustomView separately builds the
 * extra views to place on that page, and the two methods share no state.
 */
package com.velvotia.epai_android.utils;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.fly.verify.datatype.UiSettings;

import com.velvotia.epai_android.R;
import com.example.base.Url;

import java.util.ArrayList;
import java.util.List;

public class CustomizeUtils {
    private static String url;

    /**
     * setAgreementOffsetX and setAgreementOffsetRightX are each called twice, first with dimen
     * resource ids and later with the literal 40. The two custom agreement URLs extend
     * Url.BASE_URL3 with the same path and differ only in newsCateId, 25 and 24.
     */
    public static UiSettings customizeUi() {
        return (new UiSettings.Builder()).setAgreementUncheckHintType(0).setNavColorId(R.color.sec_verify_demo_text_color_blue).setNavTransparent(true).setNavHidden(false).setNavCloseImgId(R.mipmap.back_black).setNavCloseImgHidden(false).setLogoImgId(R.mipmap.ic_logo).setLogoHidden(false).setLogoWidth(R.dimen.sec_verify_demo_common_80).setLogoHeight(R.dimen.sec_verify_demo_common_80).setNumberColorId(R.color.sec_verify_demo_text_color_common_black).setNumberSizeId(R.dimen.sec_verify_demo_text_size_m).setSwitchAccColorId(R.color.sec_verify_demo_text_color_blue).setSwitchAccTextSize(R.dimen.sec_verify_demo_text_size_s).setSwitchAccHidden(true).setSwitchAccOffsetBottomY(50).setLoginBtnImgId(R.drawable.login_solid_red).setLoginBtnTextId(R.string.sec_verify_demo_one_key_login).setLoginBtnTextColorId(R.color.sec_verify_demo_text_color_common_white).setLoginBtnTextSize(R.dimen.sec_verify_demo_text_size_s).setLoginBtnWidth(250).setLoginBtnHeight(45).setCheckboxHidden(false).setCheckboxImgId(R.drawable.auth_check_state).setCheckboxDefaultState(false).setAgreementHidden(false).setCusAgreementNameId1(R.string.sec_verify_demo_mob_service).setCusAgreementUrl1(Url.BASE_URL3 + "epai_frontend/memberpage/agreement.do?channelSource=1&newsCateId=25").setCusAgreementNameId2(R.string.sec_verify_demo_customize_agreement_name_2).setCusAgreementUrl2(Url.BASE_URL3 + "epai_frontend/memberpage/agreement.do?channelSource=1&newsCateId=24").setAgreementGravityLeft(true).setAgreementOffsetX(R.dimen.sec_verify_demo_common_50).setAgreementOffsetRightX(R.dimen.sec_verify_demo_common_50).setRightTranslateAnim(true).setSloganTextSize(R.dimen.sec_verify_demo_text_size_xs).setSloganOffsetY(180).setSloganTextColor(R.color.sec_verify_demo_text_color_common_gray).setImmersiveTheme(true).setImmersiveStatusTextColorBlack(true).setTranslateAnim(true).setAgreementUncheckHintText("请勾选用户协议").setAgreementTextStart("我已阅读并同意").setAgreementCmccText("《移动统一认证服务条款》").setAgreementCuccText("《联通统一认证服务条款》").setAgreementCtccText("《电信统一认证服务条款》").setAgreementColorId(R.color.sec_verify_demo_main_color).setAgreementOffsetX(40).setAgreementOffsetRightX(40).build();
    }

    /**
     * Builds a new list holding a single TextView. The view carries the fixed id
     * R.id.customized_view_id, a grey outlined background and the label 其它方式登录.
     */
    public static List<View> buildCustomView(Context context) {
        TextView textView = new TextView(context);
        textView.setId(R.id.customized_view_id);
        textView.setText("其它方式登录");
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The view sits centred at the bottom of the page.
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // The view sits 65 dp above the bottom edge, with 20 dp horizontal and 10 dp vertical
        // padding. Each value is passed through DensityUtil.dip2px before use.
        layoutParams.bottomMargin = DensityUtil.dip2px(context, 65.0F);
        textView.setPadding(DensityUtil.dip2px(context, 20.0F), DensityUtil.dip2px(context, 10.0F), DensityUtil.dip2px(context, 20.0F), DensityUtil.dip2px(context, 10.0F));
        textView.setBackgroundResource(R.drawable.gray_stork_20);
        // These are RelativeLayout params, so the centring and bottom rules apply only when the
        // view is added to a RelativeLayout.
        textView.setLayoutParams(layoutParams);
        List<View> views = new ArrayList<>();
        views.add(textView);
        return views;
    }
}
