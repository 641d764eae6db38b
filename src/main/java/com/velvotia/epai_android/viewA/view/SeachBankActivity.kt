/*
 * Lets the user pick a bank from a list passed in the launching Intent and returns the chosen name
 * as the activity result. initView reads the list, builds the adapter and binds each row's click.
 * initData then wires up the search box, and it must run second because its listeners use
 * bankListAdapter with !!. Pressing search filters allBankList by substring into searchBankList,
 * while editing to non-empty text or tapping the clear icon shows the full list again.
 * setListBankList always points at the list last handed to the adapter, so a row's position
 * indexes the list the user sees.
 */
package com.velvotia.epai_android.viewA.view

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvotia.epai_android.R
import com.velvotia.epai_android.adapter.CommonBaseAdapter
import com.velvotia.epai_android.adapter.ViewHolder
import com.velvotia.epai_android.bean.OffLineBankListBean
import com.example.base.utils.ShapeUtils
import com.example.base.utils.StatusBarUtil
import kotlinx.android.synthetic.main.activity_seach_bank.*

/**
 * Seach_bank
 */
class SeachBankActivity : AppCompatActivity() {

    // Created in initView and dereferenced with !! by every listener, so it must exist before
    // initData runs.
    var bankListAdapter: CommonBaseAdapter<OffLineBankListBean.DataBean>? = null
    var setListBankList: MutableList<OffLineBankListBean.DataBean> = mutableListOf()
    // The full list from the Intent extra "allBankList"; each search filters from it and nothing
    // here modifies it.
    private var allBankList: MutableList<OffLineBankListBean.DataBean> = mutableListOf()
    // Reused buffer for search results, cleared at the start of each search.
    private val searchBankList: MutableList<OffLineBankListBean.DataBean> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        setContentView(R.layout.activity_seach_bank)

        initView()
        initData()
    }

    private fun initData() {

        //回车执行搜搜
        searchEt.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Handles both the keyboard's search action and a hardware Enter key.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
                    val inputStr = searchEt.text.toString()
                    // The trim drops leading and trailing characters up to and including a space,
                    // so input made only of whitespace counts as empty.
                    val trimInputStr = inputStr.trim { it <= ' ' }
                    if ("" == trimInputStr) {
                        Toast.makeText(this@SeachBankActivity, "请输入搜索内容", Toast.LENGTH_SHORT).show()
                    } else {

                        //添加数据
                        setNewList(trimInputStr)
                    }
                    // The event is consumed even when the input is blank, so only the toast shows;
                    // any other key returns false and is handled normally.
                    return true
                }
                return false
            }
        })
        //设置搜索监听
        searchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                val content = s.toString().trim { it <= ' ' }
                // Empty text only hides the clear icon and leaves whatever list is already shown.
                if (TextUtils.isEmpty(content)) {
                    cleanIv.visibility = View.GONE

                } else {
                    cleanIv.visibility = View.VISIBLE

                    // Any non-empty edit restores the full list, so filtering happens only when
                    // search is pressed.
                    setListBankList = allBankList
                    bankListAdapter!!.setmDatas(allBankList)
                    bankListAdapter!!.notifyDataSetChanged()

                }
            }
        })
        cleanIv.setOnClickListener {
            searchEt.setText("")
            setListBankList = allBankList
            bankListAdapter!!.setmDatas(allBankList)
            bankListAdapter!!.notifyDataSetChanged()
        }

    }

    private fun setNewList(inputText: String) {
        searchBankList.clear()
        for (bean in allBankList) {
            // contains is case-sensitive and matches anywhere in the name; for example, the input
            // "Bank" keeps "City Bank" and drops "Credit Union".
            if (bean.bankName.contains(inputText)) {
                searchBankList.add(bean)
            }
        }

        // Pointing setListBankList at the same list given to the adapter makes row clicks resolve
        // against the filtered results.
        setListBankList = searchBankList
        bankListAdapter!!.setmDatas(searchBankList)
        bankListAdapter!!.notifyDataSetChanged()

    }

    private fun initView() {
        bankNameLl.background = ShapeUtils.getDrable4(this@SeachBankActivity, R.color.color_f0, R.color.color_f0, 4, 4, 4, 4)
        val bankList: MutableList<OffLineBankListBean.DataBean>? = intent.getParcelableArrayListExtra("allBankList")
        // A missing extra gives an empty list instead of null.
        allBankList = bankList ?: mutableListOf()
        setListBankList = allBankList
        bankRV.layoutManager = LinearLayoutManager(this@SeachBankActivity)
        bankListAdapter = object : CommonBaseAdapter<OffLineBankListBean.DataBean>(this@SeachBankActivity, setListBankList, true) {
            override fun getItemLayoutId(): Int = R.layout.item_bankname

            override fun convert(holder: ViewHolder?, data: OffLineBankListBean.DataBean?, position: Int) {
                val holder1 = holder?.getView<TextView>(R.id.itemBankName)
                holder1?.text = data?.bankName
                holder1?.setOnClickListener {
                    val intent = Intent()
                    // The name is read from setListBankList at the bound position, which matches
                    // the displayed list because the two are always swapped together.
                    intent.putExtra("bankName", setListBankList[position].bankName)
                    // The caller receives result code 1 with the "bankName" extra, and this
                    // activity then closes.
                    setResult(1, intent)
                    finish()
                }
            }
        }
        bankRV.adapter = bankListAdapter
    }
}
