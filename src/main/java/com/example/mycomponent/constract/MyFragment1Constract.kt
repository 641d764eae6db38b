/*
 * Declares the view and presenter interfaces for one screen, nested in an otherwise empty class.
 * Each presenter request takes an endpoint URL and a string parameter map, except the ad request.
 * Each request has a View callback named after it that receives the parsed bean.
 */
package com.example.mycomponent.constract

import com.velvotia.epai_android.viewA.base.BaseView
import com.velvotia.epai_android.viewA.base.IPresenter
import com.example.mycomponent.bean.AssociateInfoBean
import com.example.mycomponent.bean.ConditionCountBean
import com.example.mycomponent.bean.FavoNumBean
import com.example.mycomponent.bean.HomeBannerBean
import com.example.mycomponent.bean.HomeLikeBean
import com.example.mycomponent.bean.MessageRemandBean
import com.example.mycomponent.bean.UseInfoBean

class MyFragment1Constract {
    interface View: BaseView{
       fun dealUserInfo(info: UseInfoBean)
       fun myfavoNum(resp: FavoNumBean)
       /**
        * Receives the same bean type as dealUserInfo, so an implementer must tell the two apart by
        * which callback fired, not by the type.
        */
       fun memberBrowseRecord(resp:UseInfoBean)
       fun dealConditionCount(resp: ConditionCountBean)
       fun messageRemand(resp: MessageRemandBean)
       /**
        * The list is nullable, so implementers must handle null as well as an empty list.
        */
       fun dealAd(items: List<HomeBannerBean.DataBean>?)
       fun dealAssiciatedInfo(resp:AssociateInfoBean)
       fun dealLikeData(items: List<HomeLikeBean.DataBean>?)
    }
    interface Presenter:IPresenter<View>{
        fun getUserInfo(url:String, map: HashMap<String, String>)
        fun getMyfavoNum(url:String, map: HashMap<String, String>)
        fun getMemberBrowseRecord(url:String, map: HashMap<String, String>)
        fun getConditionCount(url:String, map: HashMap<String, String>)
        fun getMessgeRemand(url:String, map: HashMap<String, String>)
        /**
         * Takes only a URL, unlike every other request here, so any query values must already be
         * in the string.
         */
        fun getAd(url:String)
        fun getAssiciatedInfo(url:String, map: HashMap<String, String>)
        fun getlike(url:String, map: HashMap<String, String>)
    }
}
