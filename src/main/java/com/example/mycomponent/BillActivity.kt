/*
 * Shows the detail of one bill: the intent's billListViewId is sent through BillDetailVM as a
 * request parameter, and the resulting LiveData is observed. A response with status "200" is
 * routed by dealData on its cashCateId to one of five layout builders. Each builder picks a top
 * fragment and an optional bottom fragment and passes each of them the whole data bean serialized
 * to JSON under the argument key "data". attachFragment then places them in fl_top and fl_bottom.
 * initData must get the ViewModel before it requests or observes.
 */
package com.example.mycomponent

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.alibaba.fastjson.JSON
import com.example.base.Url
import com.example.base.utils.Logger
import com.example.base.utils.StatusBarUtil
import com.example.base.utils.ToastUtils
import com.example.mycomponent.bean.BillDetailBean
import com.example.mycomponent.fragment.Bottom1Fragment
import com.example.mycomponent.fragment.Bottom3RcFragment
import com.example.mycomponent.fragment.BottomProductFragment
import com.example.mycomponent.fragment.Top1Fragment
import com.example.mycomponent.fragment.Top2Fragment
import com.example.mycomponent.fragment.Top2SingleFragment
import com.example.mycomponent.fragment.Top3Fragment
import com.example.mycomponent.viewmodel.BillDetailVM
import java.util.HashMap

/**
 * 金额详情界面
 */
class BillActivity : AppCompatActivity() {
    /**
     * Assigned in initData, which onCreate calls, so reading it before onCreate throws an
     * uninitialized-property error.
     */
    lateinit var vm: BillDetailVM
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        setContentView(R.layout.activity_bill)
        // Runs after setContentView, so the fl_top and fl_bottom containers exist when the
        // fragments are later placed into them.
        initData()
    }

    private fun initData() {
        // Scoped to this activity, so a recreated activity gets the same ViewModel back, and its
        // LiveData keeps the last loaded result.
        vm = ViewModelProviders.of(this).get(BillDetailVM::class.java)
        // A missing extra reads as 0. That case returns before any request or observer is set up,
        // so the screen stays empty and shows no toast.
        var billListViewId = intent.getIntExtra("billListViewId", 0)
        if (billListViewId == 0) {
            return
        }
        var map = HashMap<String, String>()
        Logger.e("ceshi", "billListViewId == $billListViewId")
        // The id goes into the request map under the same key name it had in the intent.
        map["billListViewId"] = billListViewId.toString()

        // Fetches only when nothing is loaded yet, so after a recreation the cached value is
        // delivered through observe instead of being requested again.
        if (vm.data.value == null) {
            vm.getData(this, Url.MONEY_LIST_BILE_DETAIL, map)
        }
        // Bound to this activity's lifecycle, so it receives the current value on start and each
        // later update.
        vm.data.observe(this, object : Observer<BillDetailBean?> {
            override fun onChanged(info: BillDetailBean?) {
                // A null value is treated as a failed request and shows the network error text.
                if (info == null) {
                    ToastUtils.showShortToast(this@BillActivity, R.string.errorNet)
                    return
                }
                // Only the string "200" counts as success; any other status shows the server
                // message as a toast.
                if ("200" == info?.status) {
                    dealData(info.data)
                } else {
                    ToastUtils.showShortToast(this@BillActivity, info?.message.toString())
                }

            }
        })
    }

    /**
     * 按账单类别选择上下两部分的展示方式
     */
    private fun dealData(data: BillDetailBean.DataBean) {
        // Example: cashCateId 7 goes to dealTopOrSingleBottom2. Any id not listed, like 3, gets
        // the same layout as 1, 2 and 999.
        when (data.cashCateId) {

            1, 2, 999 -> dealTop1Bottom1(data)
            5, 9, 12, 13 -> dealTopOrSingleBottom3Rc(data)
            16 -> dealTopMoreBottom(data)
            7, 8, 11 -> dealTopOrSingleBottom2(data)
            14 -> dealTopOrSingleBottomProduct(data)
            else -> dealTop1Bottom1(data)
        }
    }

    /**
     * 上面N条 下面一条
     */
    private fun dealTopMoreBottom(data: BillDetailBean.DataBean) {
        // The bean is serialized once, and the same JSON string is given to both fragments.
        val jsonData = JSON.toJSONString(data)
        val fragmentTop = Top3Fragment()
        val bundleTop = Bundle()
        bundleTop.putString("data", jsonData)
        fragmentTop.arguments = bundleTop

        val bottomFragment = Bottom1Fragment()
        val bundleBottom = Bundle()
        bundleBottom.putString("data", jsonData)
        bottomFragment.arguments = bundleBottom
        attachFragment(fragmentTop, bottomFragment)
    }

    /**
     * 上面一条或者两条 下面两条
     */
    private fun dealTopOrSingleBottom2(data: BillDetailBean.DataBean) {
        val jsonData = JSON.toJSONString(data)
        // Two or more bill items use Top2Fragment, while zero or one use Top2SingleFragment. The
        // bottom is Bottom1Fragment either way.
        if (data.billItemList.size > 1) {
            val fragmentTop = Top2Fragment()
            val bundleTop = Bundle()
            bundleTop.putString("data", jsonData)
            fragmentTop.arguments = bundleTop

            val bottomFragment = Bottom1Fragment()
            val bundleBottom = Bundle()
            bundleBottom.putString("data", jsonData)
            bottomFragment.arguments = bundleBottom

            attachFragment(fragmentTop, bottomFragment)
        } else {
            val fragmentTop = Top2SingleFragment()
            val bundleTop = Bundle()
            bundleTop.putString("data", jsonData)
            fragmentTop.arguments = bundleTop

            val bottomFragment = Bottom1Fragment()
            val bundleBottom = Bundle()
            bundleBottom.putString("data", jsonData)
            bottomFragment.arguments = bundleBottom

            attachFragment(fragmentTop, bottomFragment)
        }
    }

    /**
     * 上面一条或者两条 下面订单列表（无订单时不显示）
     */
    private fun dealTopOrSingleBottom3Rc(data: BillDetailBean.DataBean) {
        val jsonData = JSON.toJSONString(data)
        // The top is chosen by bill item count, as in dealTopOrSingleBottom2. The bottom depends
        // only on consDetList.
        if (data.billItemList.size > 1) {
            val fragmentTop = Top2Fragment()
            val bundleTop = Bundle()
            bundleTop.putString("data", jsonData)
            fragmentTop.arguments = bundleTop

            // With no consDetList entries, no bottom fragment is passed, so fl_bottom is left
            // unchanged.
            if (data.consDetList == null || data.consDetList.size == 0) {
                attachFragment(fragmentTop, null)
            } else {
                val bottomFragment = Bottom3RcFragment()
                val bundleBottom = Bundle()
                bundleBottom.putString("data", jsonData)
                bottomFragment.arguments = bundleBottom

                attachFragment(fragmentTop, bottomFragment)
            }
        } else {
            val fragmentTop = Top2SingleFragment()
            val bundleTop = Bundle()
            bundleTop.putString("data", jsonData)
            fragmentTop.arguments = bundleTop

            if (data.consDetList == null || data.consDetList.size == 0) {
                attachFragment(fragmentTop, null)
            } else {
                val bottomFragment = Bottom3RcFragment()
                val bundleBottom = Bundle()
                bundleBottom.putString("data", jsonData)
                bottomFragment.arguments = bundleBottom

                attachFragment(fragmentTop, bottomFragment)
            }
        }
    }

    /**
     * 上面一条 下面商品列表
     */
    private fun dealTopOrSingleBottomProduct(data: BillDetailBean.DataBean) {
        val jsonData = JSON.toJSONString(data)
        val fragmentTop = Top2SingleFragment()
        val bundleTop = Bundle()
        bundleTop.putString("data", jsonData)
        fragmentTop.arguments = bundleTop

        // The product list is shown only when billItemList has at least one entry. Otherwise only
        // the top is placed.
        if (data.billItemList == null || data.billItemList.size == 0) {
            attachFragment(fragmentTop, null)
        } else {
            val bottomFragment = BottomProductFragment()
            val bundleBottom = Bundle()
            bundleBottom.putString("data", jsonData)
            bottomFragment.arguments = bundleBottom

            attachFragment(fragmentTop, bottomFragment)
        }
    }

    /**
     * 上面一条 下面一条
     */
    private fun dealTop1Bottom1(data: BillDetailBean.DataBean) {
        val jsonData = JSON.toJSONString(data)
        val fragmentTop = Top1Fragment()
        val bundleTop = Bundle()
        bundleTop.putString("data", jsonData)
        fragmentTop.arguments = bundleTop

        val bottomFragment = Bottom1Fragment()
        val bundleBottom = Bundle()
        bundleBottom.putString("data", jsonData)
        bottomFragment.arguments = bundleBottom

        attachFragment(fragmentTop, bottomFragment)
    }

    /**
     * Replaces any fragment already in each container, using two separate asynchronous commits.
     * When bottomFragment is null, fl_bottom keeps whatever it held before.
     */
    private fun attachFragment(fragmentTop: Fragment, bottomFragment: Fragment?) {
        supportFragmentManager.beginTransaction().replace(R.id.fl_top, fragmentTop).commit()
        if (bottomFragment != null) {
            supportFragmentManager.beginTransaction().replace(R.id.fl_bottom, bottomFragment).commit()
        }
    }
}
