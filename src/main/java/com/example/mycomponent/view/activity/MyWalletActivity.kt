/*
 * Wallet screen that shows the usable balance and the frozen margin, and routes taps to the
 * recharge, withdraw, deposit-detail and bank-card screens. onCreate first reads the starting
 * balance, margin and member details from intent extras. initView then draws these values and
 * wires the click handlers. Each onResume calls initData, which fetches user info over HTTP and,
 * on success, overwrites canuseMoney and the balance view. On every tap, onClick reads login state
 * from SPUtils and runs login, phone-binding and real-name checks through CC component calls
 * before it opens the target screen.
 */
package com.example.mycomponent.view.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.fastjson.JSON
import com.billy.cc.core.component.CC
import com.example.base.Url
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.AppInfoUtilsBase
import com.example.base.utils.DoubleUtils
import com.example.base.utils.OkHttpUtilsLocal
import com.example.base.utils.SPUtils
import com.example.base.utils.ShapeUtils
import com.example.base.utils.StatusBarUtil
import com.example.base.utils.ToastUtils
import com.example.mycomponent.R
import com.example.mycomponent.bean.UseInfoBean
import com.example.mycomponent.databinding.ActivityMyWalletBinding
import com.squareup.okhttp.Request

class MyWalletActivity : AppCompatActivity(), View.OnClickListener {
   private lateinit var binding: ActivityMyWalletBinding
   /**
    * Usable balance. It starts from the intent extra, is replaced by each successful initData
    * response, and is what the recharge and withdraw actions send.
    */
   private var canuseMoney = 0.0
   /**
    * Read once from the intent and only displayed in psCenterPromise.
    */
   private var totalFrozenMargin = 0.0
   private var memberName = ""
   private var memberMobile = ""

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      StatusBarUtil.setStatusBarMode(this, true, R.color.white)
      binding = ActivityMyWalletBinding.inflate(layoutInflater)
      setContentView(binding.root)
      // A missing extra falls back to 0.0.
      canuseMoney = intent.getDoubleExtra("canuse_money", 0.0)
      totalFrozenMargin = intent.getDoubleExtra("totalFrozenMargin", 0.0)
      // Calling toString() on a missing String extra yields the text "null", not an empty string.
      memberName = intent.getStringExtra("memberName").toString()
      memberMobile = intent.getStringExtra("memberMobile").toString()

      initView()
   }

   private fun initView() {
      binding.walletHeader.setTvRight("账单明细")
      // Context.getColor(int) needs API 23, so on older devices the right header text keeps its
      // default color.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
         binding.walletHeader.setTvRightColor(this.getColor(R.color.black_00))
      }
      binding.tixianTv.background = ShapeUtils.getDrable4(this, R.color.white, R.color.red_primary, 0, 0, 0, 0)
      binding.chongzhiTv.background = ShapeUtils.getDrable4(this, R.color.red_primary, R.color.red_primary, 0, 0, 0, 0)
      // Shows the balance from the intent at once. The initData call from onResume later replaces
      // it with the server value.
      binding.canUseMoneyPSV.setInfo("RMB", DoubleUtils.getMoneyFormatWithPoint(canuseMoney))
      binding.psCenterPromise.text = DoubleUtils.getMoneyFormatWithPoint(totalFrozenMargin)

      binding.walletHeader.setTvRightClick {
         startActivity(Intent(this, MoneyListActivity::class.java))
      }
      // All four views route to onClick below, which branches on the view id.
      binding.tixianTv.setOnClickListener(this)
      binding.chongzhiTv.setOnClickListener(this)
      binding.earnestMoneyLl.setOnClickListener(this)
      binding.bankCardLl.setOnClickListener(this)

   }

   /**
    * 加载数据
    */
   fun initData() {
      // Request parameters are the stored login uuid (an empty string when none is saved), the
      // device id and the platform id.
      val map: MutableMap<String, String> = HashMap()
      val loginUuid = SPUtils.getParam(this, "login_uuid", "") as String
      map["loginUUID"] = loginUuid
      map["loginUUID"] = loginUuid
      map["deviceNo"] = AppInfoUtilsBase.getImeiId(this)
      map["platformId"] = "2"
      OkHttpUtilsLocal.data(Url.MY_INFO, map, callBack = object : CallBackLocal {
         override fun onSuccess(info: String) {
            try {
               // If parsing fails or data is missing, the catch swallows the exception, and
               // canuseMoney and the shown balance keep their previous values.
               val resultBean = JSON.parseObject(info, UseInfoBean::class.java)
               canuseMoney = resultBean.data.userBalance
               binding.canUseMoneyPSV.setInfo("RMB", DoubleUtils.getMoneyFormatWithPoint(resultBean.data.userBalance))
            } catch (e: Exception) {
            }
         }

         override fun onError(request: Request, e: Exception) {
         }

      })
   }

   override fun onResume() {
      super.onResume()
      // Refetching here refreshes the balance each time the activity returns to the foreground,
      // not only on first show.
      initData()

   }

   override fun onClick(v: View) {
      when (v.id) {
         // Recharge runs its checks in a fixed order: login, then bound phone, then real name. The
         // first failing check starts its screen and returns. For example, a logged-in user
         // without a bound phone goes to phone binding even if real-name authentication is also
         // missing.
         R.id.chongzhiTv -> {
            val loginUuid = SPUtils.getParam(this, "login_uuid", "") as String
            val realname = SPUtils.getParam(this, "real_name", false) as Boolean
            val login_has_phone = SPUtils.getParam(this, "login_has_phone", false) as Boolean
            if (TextUtils.isEmpty(loginUuid)) {
               CC.obtainBuilder("app").setContext(this).setActionName("action_start_login").build().call()
               return
            }
            if (!login_has_phone) {
               CC.obtainBuilder("app").setContext(this).setActionName("action_start_bind_phone").build().call()
               return
            }
            if (!realname) {
               CC.obtainBuilder("app").setContext(this).setActionName("action_start_authen").build().call()
               return
            }

            // money is canuseMoney converted with Double.toString, so 12.5 is sent as "12.5".
            CC.obtainBuilder("app")
               .setContext(this)
               .setActionName("action_start_recharge")
               .addParam("money", this.canuseMoney.toString())
               .build()
               .call()
         }
         // Deposit detail only needs a login. With no uuid, it starts the login screen and shows a
         // toast.
         R.id.earnestMoneyLl -> {
            val loginUuid = SPUtils.getParam(this, "login_uuid", "") as String
            if (TextUtils.isEmpty(loginUuid)) {
               CC.obtainBuilder("app").setContext(this).setActionName("action_start_login").build().call()
               ToastUtils.showShortToast(this, "请重新登录")
               return
            }
            CC.obtainBuilder("app").setContext(this).setActionName("action_start_deposite_detail").build().call()
         }
         // Runs the same three checks in the same order as recharge, then opens BankListActivity
         // directly instead of calling a CC action.
         R.id.bankCardLl -> {
            val loginUuid = SPUtils.getParam(this, "login_uuid", "") as String
            val realname = SPUtils.getParam(this, "real_name", false) as Boolean
            val login_has_phone = SPUtils.getParam(this, "login_has_phone", false) as Boolean

            if (TextUtils.isEmpty(loginUuid)) {
               CC.obtainBuilder("app").setContext(this).setActionName("action_start_login").build().call()
               return
            }
            if (!login_has_phone) {
               CC.obtainBuilder("app").setContext(this).setActionName("action_start_bind_phone").build().call()
               return
            }
            if (!realname) {
               CC.obtainBuilder("app").setContext(this).setActionName("action_start_authen").build().call()
               return
            }

            startActivity(Intent(this, BankListActivity::class.java))
         }
         // Withdraw checks login first, then a zero balance, then real name. It does not check
         // phone binding.
         R.id.tixianTv ->{
            val loginUuid = SPUtils.getParam(this, "login_uuid", "") as String
            if (TextUtils.isEmpty(loginUuid)) {
               CC.obtainBuilder("app").setContext(this).setActionName("action_start_login").build().call()
               ToastUtils.showShortToast(this, "请重新登录")
               return
            }
            // Only a balance exactly equal to 0.0 is blocked with a toast. The value compared is
            // the latest one from initData, or the intent extra if no fetch has succeeded yet.
            if (canuseMoney == 0.0) {
               ToastUtils.showShortToast(this, "无可提现金额")
               return
            }
            val real_name = SPUtils.getParam(this, "real_name", false) as Boolean
            if (!real_name) {
               CC.obtainBuilder("app").setContext(this).setActionName("action_start_authen").build().call()
               return
            }

            // Sends balance, mobile and name as strings. Mobile and name are the intent values and
            // may be the text "null".
            CC.obtainBuilder("app").setContext(this).setActionName("action_start_with_draw").addParam("balance",canuseMoney.toString()).addParam("memberMobile",memberMobile).addParam("memberName",memberName).build().call()
         }

      }
   }
}
