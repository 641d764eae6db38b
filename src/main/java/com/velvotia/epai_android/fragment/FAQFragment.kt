/*
 * Shows the list of questions for one question type and opens a detail screen when one is tapped.
 * The type id comes from the arguments set by newInstance and is read in onCreateView. On first
 * visibility a GET request is sent and the RecyclerView with its adapter is set up. A successful
 * response with status "200" replaces problemList and hands it to the adapter. Both the row
 * binding and the click handler index into that same problemList, so it must stay the list the
 * adapter shows.
 */
package com.velvotia.epai_android.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.velvotia.epai_android.R
import com.velvotia.epai_android.activity.FAQDetailActivity
import com.velvotia.epai_android.adapter.CommonBaseAdapter
import com.velvotia.epai_android.adapter.ViewHolder
import com.velvotia.epai_android.bean.ProblemListBean
import com.example.base.Url
import com.example.base.base.BaseFragment
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.OkHttpUtilsLocal
import com.example.base.utils.SPUtils
import com.example.base.utils.ToastUtils
import com.squareup.okhttp.Request

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * 问题列表自定fragment
 * A simple [Fragment] subclass.
 * Use the [FAQFragment.newInstance] factory method to
 * create an instance of this fragment.
 *
 */
class FAQFragment : BaseFragment() {
    private var problemsTypeId: String? = null
    private var param2: String? = null
    var faqRv:RecyclerView?=null
    var layoutManager:LinearLayoutManager?=null
    /**
     * Starts empty so the adapter built in initRv has a list before the response arrives;
     * onSuccess replaces it with a new reference rather than filling it.
     */
    var problemList:MutableList<ProblemListBean.DataBean.ListBean> = mutableListOf()
    var  itemListAadapter:CommonBaseAdapter<ProblemListBean.DataBean.ListBean>?=null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        faqRv= view?.findViewById(R.id.faqRv)
        // Requires arguments set through newInstance; !! throws if the fragment was created any
        // other way.
        problemsTypeId = arguments!!.getString(ARG_PARAM1)
        return view
    }

    override fun getLayoutId(): Int=R.layout.fragment_f_a_q


    override fun onFirstUserVisible() {
        // The callback dereferences itemListAadapter with !!, so this relies on the response being
        // delivered after initRv below has run.
        problemList()
        initRv()
    }
    private fun problemList(){
        val loginUUID = SPUtils.getParam(activity, "login_uuid", "") as String
        var map:MutableMap<String, String> = HashMap()
        map.put("loginUUID", loginUUID)
        map.put("problemsTypeId", problemsTypeId!!)
        map.put("problemsStatus","1")


        OkHttpUtilsLocal.data(Url.POST_PROBLEM_LEST,map,OkHttpUtilsLocal.GET, object: CallBackLocal {
            override fun onError(request: Request, e: Exception) {
                ToastUtils.showShortToast(activity,"获取信息失败")
            }

            override fun onSuccess(info: String) {
                try {
                    var bean:ProblemListBean=JSON.parseObject(info,ProblemListBean::class.java)

                // Any other status leaves the current list on screen with no message; a parse
                // failure or a null data field falls into the catch and shows the failure toast.
                if(bean.status.equals("200")){
                    problemList= bean.data.list
                    itemListAadapter!!.setmDatas(problemList)
                    itemListAadapter!!.notifyDataSetChanged()
                }
                }catch (e:Exception){
                    ToastUtils.showShortToast(activity,"获取信息失败")
                }
            }


        })

    }

    private fun initRv() {
        layoutManager= LinearLayoutManager(activity)
        faqRv?.layoutManager= layoutManager
        itemListAadapter=object:CommonBaseAdapter<ProblemListBean.DataBean.ListBean>(activity,problemList,true){
            override fun convert(holder: ViewHolder?, data: ProblemListBean.DataBean.ListBean?, position: Int) {
                setItemInfo(position,holder)
            }

            override fun getItemLayoutId(): Int =R.layout.item_problemlist_item

        }
        faqRv?.adapter=itemListAadapter
        itemListAadapter?.setOnItemClickListener { holder, bean, i ->
            val intent = Intent(activity, FAQDetailActivity::class.java).also {
                // Looks up the tapped row in problemList by index rather than using the bean
                // argument, and passes the id to FAQDetailActivity as a string extra.
                it.putExtra("problemsId", problemList[i].problems.problemsId.toString()) }
            startActivity(intent)
        }
    }
    internal fun setItemInfo(position: Int, holder: ViewHolder?){
        // Reads from problemList by position and does not use the data the adapter passes to
        // convert; the two match only while the adapter's list and problemList are the same list.
        val bean: ProblemListBean.DataBean.ListBean = problemList[position]

        val itemTitle=holder?.getView<TextView>(R.id.itemTitle)
        itemTitle?.text=bean.problems.problemsTitle

    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param problemsTypeId Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment FAQFragment.
         */
        @JvmStatic
        fun newInstance(problemsTypeId: String, param2: String) =
            FAQFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, problemsTypeId)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
