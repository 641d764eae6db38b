package com.velvotia.epai_android.viewA.base

/**
 * attachView and detachView bracket the time a presenter may call back into its view.
 */
interface IPresenter<T : BaseView> {
    /**
     * Set or attach the view to this presenter
     */
    fun attachView(view: T)

    /**
     * Detach the view from this presenter.
     */
    fun detachView(view: T)

}
