/*
 * Loads a paged bill list and the bill categories over HTTP and exposes them through two
 * independent LiveData fields. getData parses with fastjson and flattens per-day groups into one
 * list of bills. getBillCateList parses with Gson into a generic wrapper.
 */
package com.example.mycomponent.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.alibaba.fastjson.JSON
import com.example.base.Url
import com.example.base.bean.NewBaseBean
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.Logger
import com.example.base.utils.ToastUtils
import com.example.mycomponent.bean.BillCateBean
import com.example.mycomponent.bean.MoneyListNewBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.squareup.okhttp.Request

import java.lang.ref.WeakReference

class MoneyListNewVM : ViewModel() {
    val data= MutableLiveData<List<MoneyListNewBean.DataBean.ListBean.BillListBean>>()
    val cateList= MutableLiveData<List<BillCateBean>>()
    fun getData(context: Context, url: String, param:HashMap<String, String>) {
        // The page number defaults to 1: an absent key gives null and then 1, "3" gives 3, and
        // "abc" throws and falls back to 1.
        var pageNum = param.get("pageNum")
        val pageNumInt = try {
            pageNum?.toInt()?:1
        } catch (e: Exception) {
            1
        }

        // The boolean argument is true only when the first page is requested.
        com.example.base.utils.OkHttpUtilsLocal.data(context,url, param, null, pageNumInt==1,object: CallBackLocal {
            override fun onSuccess(info: String) {
                Logger.e("yrl","onSuccessonSuccess---"+info)
                val bean = JSON.parseObject(info, MoneyListNewBean::class.java)
                val list= mutableListOf<MoneyListNewBean.DataBean.ListBean.BillListBean>()
                if("200"==bean.status){
                    // For example, two day groups holding 2 and 1 bills yield three items in
                    // order, each stamped with its own group's date, expendMoney and incomeMoney.
                    // This mutates the parsed objects.
                    bean.data?.list?.forEach { outer ->
                        outer?.billList?.forEach { inner ->
                                inner.date=outer.date
                                inner.expendMoney=outer.expendMoney
                                inner.incomeMoney=outer.incomeMoney
                                list.add(inner)
                        }
                    }
                    data.postValue(list)
                }else{
                    // A non-200 status posts an empty list, while a network error posts null, so
                    // observers can tell the two apart.
                    data.postValue(mutableListOf())
                }

            }

            override fun onError( request: Request, e: Exception) {
                data.postValue(null)
            }
        })
    }

    fun getBillCateList(context: Context, loginUUID:String){
        val map= HashMap<String,String>()
        map["loginUUID"]=loginUUID
        com.example.base.utils.OkHttpUtilsLocal.data1(WeakReference(context), Url.MONEY_CATE_LIST, map, null, true, object : CallBackLocal {
            // On failure cateList is left unchanged and only a toast appears.
            override fun onError(request: Request, e: Exception) {
                ToastUtils.showShortToast(context, "网络出错，请检查您的网路")
            }

            override fun onSuccess(info: String) {
                try {
                    // The TypeToken keeps the generic type so Gson builds a List<BillCateBean>
                    // inside the wrapper. Status here is compared as a number, unlike the string
                    // check in getData.
                    val bean = Gson().fromJson<NewBaseBean<List<BillCateBean>>>(info, object : TypeToken<NewBaseBean<List<BillCateBean>>>() {}.type)
                    if (bean.status == 200) {
                        cateList.postValue(bean.data)
                    } else {
                        ToastUtils.showShortToast(context, bean.message)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ToastUtils.showShortToast(context, "失败")
                }
            }

        })
    }
}
