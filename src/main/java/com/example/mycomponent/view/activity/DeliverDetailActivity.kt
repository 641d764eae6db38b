/*
 * Takes a logistics company name and a tracking number from the intent and sends them as a map to
 * DeliverDetailVM.getData. It then builds the screen from what the view model's data LiveData
 * emits. A status of "200" with more than one tracking number shows a chooser view, and any other
 * count shows a single-detail view. A null bean or any other status only shows an error toast.
 */
package com.example.mycomponent.view.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.example.base.utils.StatusBarUtil
import com.example.base.utils.ToastUtils
import com.example.mycomponent.R
import com.example.mycomponent.databinding.ActivityDeliverDetailBinding
import com.example.mycomponent.view.view.DeliverDetailChooseView
import com.example.mycomponent.view.view.DeliverDetailView
import com.example.mycomponent.viewmodel.DeliverDetailVM
import java.util.HashMap

class DeliverDetailActivity:AppCompatActivity() {
    lateinit var logCompName:String
    lateinit var trackingNumber:String
    lateinit var viewModel: DeliverDetailVM
    private lateinit var binding:ActivityDeliverDetailBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        binding=ActivityDeliverDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // toString() on a missing extra gives the text "null", and that text goes into the request
        // map; the same holds for trackingNumber.
        logCompName =intent.getStringExtra("logCompName").toString()
        trackingNumber=intent.getStringExtra("trackingNumber").toString()
        viewModel=ViewModelProviders.of(this).get(DeliverDetailVM::class.java)
        // Registers the observer before getData is called; LiveData still hands the latest value
        // to an active observer.
        initLisenter()
        val map = HashMap<String, String>()
        map["logCompName"] = logCompName
        map["trackingNumber"] = trackingNumber
        viewModel.getData(map)

    }

    private fun initLisenter() {
        viewModel.data.observe(this, Observer { bean ->
            if (bean != null) {
                // The literal goes first, so a null status compares false and leads to the toast.
                // A count of 2 or more opens the chooser, and a count of 1 or 0 falls to the
                // single-detail branch.
                if ("200".equals(bean.status)) {
                    //多个跟踪消息
                    if (bean.data.trackingNumberCount >1){
                        val trackingNumberCount = bean.data.trackingNumberCount
                        val info = bean.data.info
                        val logCompName = bean.data.logCompName
                        val deliverDetailChooseView = DeliverDetailChooseView(this, trackingNumberCount, info, logCompName)
                        // addView appends, so each further emission stacks another view under the
                        // earlier ones in content.
                        binding.content.addView(deliverDetailChooseView)
                    }else{
                        //一个跟踪消息
                        val detailList = bean.data
                        val deliveryDetailView = DeliverDetailView(this, detailList!!)
                        binding.content.addView(deliveryDetailView)
                    }
                } else {
                    ToastUtils.showShortToast(this, R.string.error)
                }
            } else {
                ToastUtils.showShortToast(this, R.string.error)
            }
        })
    }

}
