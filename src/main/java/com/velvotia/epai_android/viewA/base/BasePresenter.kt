/*
 * Base presenter that keeps the attached view in baseView. detachView clears it whatever view is
 * passed, and checkViewAttached throws MvpViewNotAttachedException while no view is attached.
 */
package com.velvotia.epai_android.viewA.base

/**
 * presenter的基类
 */
open class BasePresenter<T : BaseView> : IPresenter<T> {
    var baseView: T? = null

    override fun attachView(view: T) {
        baseView = view
    }

    override fun detachView(view: T) {
        baseView = null
    }

    private val isViewAttached: Boolean
        get() = baseView != null

    fun checkViewAttached() {
        if (!isViewAttached) throw MvpViewNotAttachedException()
    }

    private class MvpViewNotAttachedException : RuntimeException("Please call IPresenter.attachView(IBaseView) before" + " requesting data to the IPresenter")

}
