/*
 * Callback contract for auction events, one method with no arguments per event. Implementers must
 * override the first twenty-five methods, while the last five have empty default bodies and may be
 * left out.
 */
package com.velvotia.epai_android.activity.live_video

interface SocketListener {
    fun connect()
    fun start()
    fun undo()
    fun warning()
    fun bidFromTrust()
    fun next()
    fun all()
    fun resume()
    fun resumeAt()
    fun pause()
    fun cancel()
    fun controlInTerBid()
    fun changeVideoSource()
    fun room()
    fun changeStep()
    fun initPrice()
    fun bid()
    fun onFinish()
    fun deal()
    fun pass()
    fun withdraw()
    fun changeItem()
    fun willDeal()
    fun cancelDeal()
    fun liveMsg()
    fun stopAutoDeal(){}
    fun startAutoDeal(){}
    fun delayAutoDeal(){}
    fun setVedioSource(){}
    fun bidFromMinTerNet(){}
}
