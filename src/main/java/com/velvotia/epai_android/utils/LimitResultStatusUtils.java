/*
 * Switches an auction-result row between its display states. Each static method puts one status
 * image on the ImageView and sets the action TextView's text, enabled flag and rounded background.
 * Only the outbid state leaves the button enabled, with a red background and a bid label. The
 * leading state disables it with its own label, and every finished state disables it with the same
 * ended label and grey background, differing only in the status image. The context is used only to
 * load the background drawable, and the methods share no state, so callers may use them in any
 * order when a row's status changes.
 */
package com.velvotia.epai_android.utils;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvotia.epai_android.R;

public class LimitResultStatusUtils {
	/**
	 * 领先
	 * */
	public static void setLingXian(Context mContext, ImageView status, TextView bmpBtn) {
		status.setBackgroundResource(R.mipmap.lingxian);
		// Disabling blocks clicks while the user leads; setChuJu turns the button back on once the
		// user is outbid.
		bmpBtn.setEnabled(false);
		bmpBtn.setText("我已领先");
		bmpBtn.setBackground(mContext.getResources().getDrawable(R.drawable.login_solid_grey25));
	}

	/**
	 * 出局
	 * */
	public static void setChuJu(Context mContext, ImageView status, TextView bmpBtn) {
		status.setBackgroundResource(R.mipmap.chuju);
		bmpBtn.setEnabled(true);
		bmpBtn.setText("出个价");
		bmpBtn.setBackground(mContext.getResources().getDrawable(R.drawable.login_solid_red25));
	}

	/**
	 * 已成交
	 * */
	public static void setYiChengJiao(Context mContext, ImageView status, TextView bmpBtn) {
		status.setBackgroundResource(R.mipmap.yichengjiao);
		bmpBtn.setText("已结束");
		bmpBtn.setEnabled(false);
		bmpBtn.setBackground(mContext.getResources().getDrawable(R.drawable.login_solid_grey25));
	}

	/**
	 * 已流拍
	 * */
	public static void setLiuPai(Context mContext, ImageView status, TextView bmpBtn) {
		bmpBtn.setText("已结束");
		bmpBtn.setEnabled(false);
		bmpBtn.setBackground(mContext.getResources().getDrawable(R.drawable.login_solid_grey25));
		status.setBackgroundResource(R.mipmap.liupai);
	}

	/**
	 * 已撤牌、已撤拍
	 * */
	public static void setCePai(Context mContext, ImageView status, TextView bmpBtn) {
		bmpBtn.setText("已结束");
		bmpBtn.setEnabled(false);
		bmpBtn.setBackground(mContext.getResources().getDrawable(R.drawable.login_solid_grey25));
		status.setBackgroundResource(R.mipmap.chepai);
	}

	/**
	 * 已竞得
	 * */
	public static void setYiJingDe(Context mContext, ImageView status, TextView bmpBtn) {
		bmpBtn.setText("已结束");
		bmpBtn.setEnabled(false);
		bmpBtn.setBackground(mContext.getResources().getDrawable(R.drawable.login_solid_grey25));
		status.setBackgroundResource(R.mipmap.yijingde);
	}

	/**
	 * 未竞到
	 * */
	public static void setWeiJingDe(Context mContext, ImageView status, TextView bmpBtn) {
		bmpBtn.setText("已结束");
		bmpBtn.setEnabled(false);
		bmpBtn.setBackground(mContext.getResources().getDrawable(R.drawable.login_solid_grey25));
		status.setBackgroundResource(R.mipmap.weijingde);
	}
}
