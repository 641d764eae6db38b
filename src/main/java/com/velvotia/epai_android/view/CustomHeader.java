/*
 * Builds a title bar from the custom_header layout, configured by CustomHeader XML attributes. It
 * has a transparent or red_title background, a back button that finishes the host Activity, a
 * title, and an optional right-hand image whose click goes to an OnOkListener. setTitle,
 * setIvRight and setRightClick change the same views after inflation.
 */
package com.velvotia.epai_android.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvotia.epai_android.R;
import com.velvotia.epai_android.dialog.OnOkListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class CustomHeader extends LinearLayout {
	
	private TextView title;
	public RelativeLayout back;
	private ImageView ivRight;
	private RelativeLayout headerRight;
	private RelativeLayout fahther;
	private OnOkListener okListener;

	public CustomHeader(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context, attrs);
	}
	public CustomHeader(Context context) {
		this(context, null);
	}
	private void initView(final Context context, AttributeSet attrs) {
		View view = View.inflate(context, R.layout.custom_header, this);
		// Values are read by index, so 0 to 3 must match the order of attributes in the generated
		// CustomHeader styleable array. The defaults are a red_title background, a visible back
		// button, an empty title and no right image.
		TypedArray ta = context.obtainStyledAttributes(attrs,R.styleable.CustomHeader);
		// 按 CustomHeader 样式属性的下标读取
		String leftText = ta.getString(2);
		int rightImageResource=ta.getResourceId(3, 0);
		boolean leftVisible=ta.getBoolean(1, true);
		boolean trans=ta.getBoolean(0, false);
		ta.recycle();
		title = (TextView) view.findViewById(com.velrifen.cangbao.R.id.title_custom);
		back = (RelativeLayout) view.findViewById(com.velrifen.cangbao.R.id.back_rel);
		ivRight = (ImageView)view.findViewById(com.velrifen.cangbao.R.id.right_img);
		headerRight = (RelativeLayout)view.findViewById(com.velrifen.cangbao.R.id.header_right);
		fahther = view.findViewById(R.id.father);
		if (trans){
			fahther.setBackgroundColor(getResources().getColor(R.color.trans));
		}else {
			fahther.setBackgroundColor(getResources().getColor(R.color.red_title));
		}
		if (leftVisible){
			back.setVisibility(View.VISIBLE);
		}else {
			back.setVisibility(View.GONE);
		}
		if (!TextUtils.isEmpty(leftText)) {
			title.setText(leftText);
		} else {
			title.setText("");
		}
		// A resource id of 0 means no image was given; INVISIBLE hides the area but keeps its
		// space in the layout.
		if (rightImageResource==0){
			headerRight.setVisibility(View.INVISIBLE);
		}else {
			headerRight.setVisibility(View.VISIBLE);
			ivRight.setImageResource(rightImageResource);
		}
		
		// The context must be an Activity, since it is cast to one to finish it.
		back.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				((Activity) context).finish();
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		headerRight.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// With no listener set, a tap on the right area only records the click tracking.
				if (okListener!=null){
					okListener.onOk();
				}
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
	}
	
	public void setTitle(String leftText) {
		if (!TextUtils.isEmpty(leftText)) {
			title.setText(leftText);
		} else {
			title.setText("");
		}
	}

	/**
	 * Shows the right area even when the XML gave no image.
	 */
	public void setIvRight(int rightImageResource){
		headerRight.setVisibility(View.VISIBLE);
			ivRight.setImageResource(rightImageResource);
	}

	public void setRightClick(OnOkListener onOkListener) {
		this.okListener = onOkListener;
	}
}
