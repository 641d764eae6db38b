/*
 * Loads a day-grouped list and publishes it flattened into mdata. Each ConsDetListBean in a group
 * is given the group's date, incomeMoney and expendMoney, then appended in order, so two groups of
 * 3 and 2 entries give five items.
 */
package com.example.mycomponent.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.alibaba.fastjson.JSON
import com.example.base.interface1.CallBackLocal
import com.example.mycomponent.bean.MoneyListBean
import com.squareup.okhttp.Request

class MoneyListVM : ViewModel() {
    var mdata=MutableLiveData<ArrayList<MoneyListBean.DataBean.ListBean.ConsDetListBean>>()
    fun getAllData(url: String, param:HashMap<String,String>) {
        com.example.base.utils.OkHttpUtilsLocal.data(url, param, null, object:CallBackLocal{
            override fun onSuccess(info: String) {
                val bean=JSON.parseObject(info,MoneyListBean::class.java)
                if("200" == bean.status){
                    val listData=bean.data?.list
                    val list=ArrayList<MoneyListBean.DataBean.ListBean.ConsDetListBean>()
                    listData?.forEach{
                        // The group's fields are saved to locals because the inner forEach's
                        // implicit it shadows the outer one.
                        var date=it.date
                        var incomeMoney=it.incomeMoney
                        var expendMoney=it.expendMoney
                        it.consDetList?.forEach {
                            it.date=date
                            it.incomeMoney=incomeMoney
                            it.expendMoney=expendMoney
                            list.add(it)
                        }
                    }
                    mdata.postValue(list)
                }else{
                    // A non-200 status yields an empty list, whereas a failed request posts null.
                    mdata.postValue(arrayListOf())
                }
            }
            override fun onError( request: Request, e: Exception) {
                mdata.postValue(null)
            }
        })
    }
}
