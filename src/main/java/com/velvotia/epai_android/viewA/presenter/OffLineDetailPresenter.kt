/*
 * Drives the offline remittance detail screen by fetching the bank card list, submitting a
 * remittance request and loading the submission history. Each is an asynchronous OkHttpUtilsLocal
 * call whose JSON reply fastjson parses into a bean. Every request passes the view cast to
 * Context, so the view attached through BasePresenter must be an Android Context or the cast
 * throws. Results go back only through baseView, read with safe calls, so a null view drops them.
 * A "200" status routes to a data handler on the view; anything else, or a transport error, goes
 * to netAfter with a message and a per-request tag: 3 for banks, 2 for commit, 1 for history.
 */
package com.velvotia.epai_android.viewA.presenter

import android.content.Context

import com.alibaba.fastjson.JSON
import com.velvotia.epai_android.bean.OffLineBankListBean
import com.velvotia.epai_android.bean.OffLineCommitBean
import com.velvotia.epai_android.bean.OffLineDetailHistoryBean
import com.velvotia.epai_android.viewA.base.BasePresenter
import com.velvotia.epai_android.viewA.constract.OffLineDetailConstract
import com.example.base.Url
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.Logger
import com.example.base.utils.OkHttpUtilsLocal
import com.squareup.okhttp.Request

/**
 * 线下汇款详情的数据处理
 */
class OffLineDetailPresenter : BasePresenter<OffLineDetailConstract.View>(),OffLineDetailConstract.Presenter{

    /**
     * 获取银行卡列表数据
     */
    override fun getBanList() {
        // Tag 3 marks the bank list request and is reused by both failure paths below.
        baseView?.netBefore(3)
        // This overload takes no parameter map, and the reply reaches onSuccess as the raw JSON
        // string.
        OkHttpUtilsLocal.data(baseView as Context,Url.OFF_LINE_BANK_LIST,object : CallBackLocal {
            override fun onSuccess(info: String) {
                val bean = JSON.parseObject(info,OffLineBankListBean::class.java)
                // Only the exact string "200" counts as success, so a missing status falls to the
                // else branch.
                if("200"==bean.status){
                    baseView?.dealBankListData(bean.data)
                }else{
                    // On success netAfter is not called for tag 3; only dealBankListData receives
                    // the list.
                    baseView?.netAfter(3,bean.message)
                }
            }

            override fun onError(request: Request, e: Exception) {
                // Any transport exception yields this fixed text rather than the exception's own
                // message.
                baseView?.netAfter(3,"请求数据失败，请稍后再试")
            }
        })
    }


    /**
     * 提交汇款申请
     */
    override fun commitOffLine(param: Map<String, String>) {
        // 打印下请求内容
        val paramBuffer = StringBuffer()
        // Builds one "key->value" line per entry only for the log; the map itself is sent as
        // given.
        for (mutableEntry in param) {
            paramBuffer.append(mutableEntry.key + "->" + mutableEntry.value + " \n")
        }
        Logger.e("param",paramBuffer.toString())
        baseView?.netBefore(2)
        // Unlike the other two requests, this one names POST explicitly and passes true as the
        // extra flag before the callback.
        OkHttpUtilsLocal.data(baseView as Context,Url.OFF_LINE_COMMIT,param,OkHttpUtilsLocal.POST,true,object : CallBackLocal {
            override fun onSuccess(info: String) {
                val bean = JSON.parseObject(info,OffLineCommitBean::class.java)
                // The message-code table below is consulted only when the status differs from
                // "200".
                if("200"==bean.status){
                    baseView?.commitSuccess()
                }else{
                    // A missing message gets its own fixed text instead of the generic retry text
                    // in the else branch.
                    if(bean.message ==null){
                        baseView?.netAfter(2,"返回数据为空错误")
                    }else{
                        // Codes not listed here get a generic error. A 0000 code still goes through
                        // netAfter, because only status 200 reaches commitSuccess.
                        when(bean.message){
                            "0000"->{
                                //  执行成功
                                baseView?.netAfter(2,"执行成功")
                            }
                            "0001"->{
                                //会员Id不得为空
                                baseView?.netAfter(2,"会员Id不得为空")
                            }
                            "0002"->{
                                //会员信息为空
                                baseView?.netAfter(2,"会员信息为空")
                            }
                            "0003"->{
                                //会员无效
                                baseView?.netAfter(2,"会员无效")
                            }
                            "0006"->{
                                //会员已被冻结
                                baseView?.netAfter(2,"会员已被冻结")
                            }
                            "0007"->{
                                //会员已被锁定
                                baseView?.netAfter(2,"会员已被锁定")
                            }
                            "0008"->{
                                //检查会员实名记录异常
                                baseView?.netAfter(2,"检查会员实名记录异常")
                            }
                            "0009"->{
                                //此会员尚未通过实名认证
                                baseView?.netAfter(2,"此会员尚未通过实名认证")
                            }
                            "0010"->{
                                //没有获得交易金额
                                baseView?.netAfter(2,"没有获得交易金额")
                            }
                            "0011"->{
                                //汇款渠道不能为空
                                baseView?.netAfter(2,"汇款渠道不能为空")
                            }
                            "0012"->{
                                //目前不支持此线下渠道
                                baseView?.netAfter(2,"目前不支持此线下渠道")
                            }
                            "0013"->{
                                //交易金额格式错误
                                baseView?.netAfter(2,"交易金额格式错误")
                            }
                            "0014"->{
                                //没有获得汇款相关信息
                                baseView?.netAfter(2,"没有获得汇款相关信息")
                            }
                            "0015"->{
                                //没有获得汇款账号
                                baseView?.netAfter(2,"没有获得汇款账号")
                            }
                            "0016"->{
                                //相同申请当前已经提交过
                                baseView?.netAfter(2,"相同申请当前已经提交过")
                            }
                            "0017"->{
                                //添加线下汇款申请出现异常
                                baseView?.netAfter(2,"添加线下汇款申请出现异常")
                            }
                            else->{
                                // For example, message "0004" or "0005" has no branch, so it ends
                                // here with the generic retry text.
                                baseView?.netAfter(2,"提交失败，请稍候重试")
                            }
                        }
                    }

                }

            }

            override fun onError(request: Request, e: Exception) {
                // Transport failures on submit share tag 2 with the server-side rejections above.
                baseView?.netAfter(2,"请求错误，请稍候重试")
            }
        })
    }

    /**
     * 获取提交历史数据
     */
    override fun getHistoryOffLine(param: Map<String, String>) {
        // Uses the overload with a parameter map but without an explicit method or flag, unlike
        // commitOffLine.
        OkHttpUtilsLocal.data(baseView as Context,Url.OFF_LINE_COMMIT_HISTORY,param,object : CallBackLocal{
            override fun onSuccess(info: String) {
                val bean = JSON.parseObject(info,OffLineDetailHistoryBean::class.java)
                if("200"==bean.status){
                    // An empty list reaches the view as null, so dealCommitHistory gets null for
                    // no history, while a non-empty list is passed through as is.
                    if(bean.data.size==0){
                            baseView?.dealCommitHistory(null)
                    }else{
                        baseView?.dealCommitHistory(bean.data)
                    }

                }else{
                    // Non-200 replies pass the server's message to the view unchanged, with tag 1.
                    baseView?.netAfter(1,bean.message)
                }
            }

            override fun onError(request: Request, e: Exception) {
                // History failures report under tag 1, separate from the commit and bank list
                // tags.
                baseView?.netAfter(1,"网络错误，请稍候再试")
            }
        })

    }
}
