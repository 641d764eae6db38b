/*
 * Provides a base activity that builds its content from either a layout id or a view given by the
 * subclass, then runs the subclass's setup hooks in a fixed order. onCreate calls
 * initBeforeContentView, sets the content, then calls initView, initdata and initListener, so
 * views exist before data and listeners are set. The shared FloatingView is detached in onPause
 * and attached again in onResume, and showFloatVideoView adds a video to it from intent extras. A
 * lazily created loading dialog is dismissed in onDestroy if it is showing, and touch-up events
 * can hide the soft keyboard when a subclass opts in.
 */
package com.example.base.base

import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.example.base.dialog.Loading
import com.example.base.utils.KeyBoardUtil
import com.example.base.view.floatlayout.FloatingMagnetView
import com.example.base.view.floatlayout.FloatingView
import com.example.base.view.floatlayout.MagnetViewListener

abstract class BaseActivity1 : AppCompatActivity() {
    /**
     * Returns the layout resource id for setContentView; returning 0 makes onCreate fall back to
     * getLayoutView().
     */
    abstract fun getLayout(): Int

    /**
     * Read only when getLayout() returns 0; if this also returns null, onCreate throws
     * IllegalStateException.
     */
    open fun getLayoutView(): View? {

        return null

    }

    /**
     * Created on first access; the isShowing check in onDestroy also counts as an access.
     */
    val loading1: Loading by lazy { Loading(this) }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        initBeforeContentView() // 自己实现,此时还未设置布局文件

        val layoutResID = getLayout() // 获取传递进来的布局文件id

        val contentView = getLayoutView() // 获取传递进来的 View

        /**

         * 判断,如果子类设置了layoutResID,则直接去加载成员变量的资源

         */

        if (layoutResID != 0) {

            setContentView(layoutResID)

        } else {

            // 如果 contentView 也没有设置,则抛出异常

            if (contentView == null) {

                throw IllegalStateException("You must override getLayoutResId() or getLayoutView()")

            }

            setContentView(contentView)

        }

        // 数据初始化，这里面自己实现

        initView()

        initdata()

        initListener()

    }


    /**

     * 在这里初始化布局自己的根布局,所以在 setContentView() 前进行布局的初始化

     * 该方法会在onCreate()一开始被调用,在调用setContentView()之前进行处理

     *

     * 这里不设置为抽象方法

     */

    open fun initBeforeContentView() {

    }


    override fun onPause() {

        super.onPause()

        // Detached on pause and attached again on resume, so the floating view follows whichever
        // activity is in front.
        FloatingView.detach(this)

    }

    override fun onResume() {

        super.onResume()

        FloatingView.attach(this)

    }

    open fun showFloatVideoView() {

        // Both extras come from the intent that started this activity; isPortrait defaults to true
        // when absent.
        var liveUrl = intent.getStringExtra("liveUrl")

        var isPortrait = intent.getBooleanExtra("isPortrait", true)

        if (!TextUtils.isEmpty(liveUrl)) {

            // The !! on liveUrl rests on the isEmpty check above, which rules out null;
            // mEnFloatingView on the returned holder is then asserted non-null.
            val enFloatingView = FloatingView.addVideo(liveUrl!!, isPortrait).mEnFloatingView

            enFloatingView!!.setMagnetViewListener(object : MagnetViewListener {

                override fun onRemove(magnetView: FloatingMagnetView) {

                    FloatingView.remove()


                }

                // Tapping the floating view removes it and also closes this activity, while
                // onRemove only removes it.
                override fun onClick(magnetView: FloatingMagnetView) {

                    FloatingView.remove()

                    finish()


                }

            })

        }

    }


    open fun initView() {}

    open fun initdata() {}

    open fun initListener() {}



    override fun onDestroy() {

        super.onDestroy()

        if (loading1.isShowing) {

            loading1.dismiss()

        }

    }


    /**

     * 通过重写 dispatchTouchEvent 操作

     *

     * 触摸屏幕隐藏软键盘

     */

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {

        // Only ACTION_UP is checked, so the keyboard is hidden once per tap rather than on every
        // move event; the event is always passed on to super afterwards.
        if (isHideKeyBoard() && ev.action == MotionEvent.ACTION_UP) {

            // 根据当前焦点和触摸位置判断是否隐藏软键盘

            val v = currentFocus

            if (KeyBoardUtil.isHideKeyboard(v, ev)) {

                KeyBoardUtil.hideKeyBoard(this, v)

            }

        }

        return super.dispatchTouchEvent(ev)

    }


    /**

     * 子类可重写该方法修改默认设置，是否隐藏软键盘,默认不隐藏

     */

    open fun isHideKeyBoard(): Boolean {

        return false

    }

}
