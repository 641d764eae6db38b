package com.umeng.socialize.core;

public final class R
{

	private R()
	{
	}

	public static final class drawable
	{

		private drawable()
		{
		}

		public static final int umeng_socialize_back_icon = 0x7f08020d;
		public static final int umeng_socialize_btn_bg = 0x7f08020e;
		public static final int umeng_socialize_copy = 0x7f08020f;
		public static final int umeng_socialize_copyurl = 0x7f080210;
		public static final int umeng_socialize_delete = 0x7f080211;
		public static final int umeng_socialize_edit_bg = 0x7f080212;
		public static final int umeng_socialize_menu_default = 0x7f080214;
		public static final int umeng_socialize_more = 0x7f080215;
		public static final int umeng_socialize_share_music = 0x7f080218;
		public static final int umeng_socialize_share_video = 0x7f080219;
		public static final int umeng_socialize_share_web = 0x7f08021a;
	}

	public static final class id
	{

		private id()
		{
		}

		public static final int progress_bar_parent = 0x7f090840;
		public static final int root = 0x7f0909ad;
		public static final int socialize_image_view = 0x7f090a58;
		public static final int socialize_text_view = 0x7f090a59;
		public static final int umeng_back = 0x7f090f30;
		public static final int umeng_del = 0x7f090f31;
		public static final int umeng_image_edge = 0x7f090f32;
		public static final int umeng_share_btn = 0x7f090f33;
		public static final int umeng_share_icon = 0x7f090f34;
		public static final int umeng_socialize_follow = 0x7f090f35;
		public static final int umeng_socialize_follow_check = 0x7f090f36;
		public static final int umeng_socialize_share_bottom_area = 0x7f090f37;
		public static final int umeng_socialize_share_edittext = 0x7f090f38;
		public static final int umeng_socialize_share_titlebar = 0x7f090f39;
		public static final int umeng_socialize_share_word_num = 0x7f090f3a;
		public static final int umeng_socialize_titlebar = 0x7f090f3b;
		public static final int umeng_title = 0x7f090f3c;
		public static final int umeng_web_title = 0x7f090f3d;
		public static final int webView = 0x7f090fcb;
	}

	public static final class layout
	{

		private layout()
		{
		}

		public static final int socialize_share_menu_item = 0x7f0c038d;
		public static final int umeng_socialize_oauth_dialog = 0x7f0c03d6;
		public static final int umeng_socialize_share = 0x7f0c03d7;
	}

	public static final class string
	{

		private string()
		{
		}

		public static final int umeng_socialize_sharetodouban = 0x7f11023b;
		public static final int umeng_socialize_sharetolinkin = 0x7f11023c;
		public static final int umeng_socialize_sharetorenren = 0x7f11023d;
		public static final int umeng_socialize_sharetosina = 0x7f11023e;
		public static final int umeng_socialize_sharetotencent = 0x7f11023f;
		public static final int umeng_socialize_sharetotwitter = 0x7f110240;
	}

	public static final class style
	{

		private style()
		{
		}

		public static final int Theme_UMDefault = 0x7f1201ef;
		public static final int umeng_socialize_popup_dialog = 0x7f120302;
	}
}
