/*
 * Keeps one floating view for the app and places it over whichever activity is current. attach
 * stores the activity's content FrameLayout in a weak reference and moves any existing view into
 * it. addVideo and addLimitButton create a view only when none is held, then add it to that
 * container. detach takes the view out of the container but keeps it, while remove drops it and
 * destroys it on the main thread. An add made before attach still creates the view, and the next
 * attach adds it; setters return the same object so calls can be chained.
 */
package com.example.base.view.floatlayout

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import com.example.base.BaseApplication
import com.example.base.R
import java.lang.ref.WeakReference

object FloatingView {
    private var mIconRes = 0
    private var mLayoutId = -1

    /**
     * Weak, so holding it does not stop the activity's content view from being collected; it is
     * read through getContainer, which yields null once it is cleared or collected.
     */
    var mContainer: WeakReference<FrameLayout>? = null
    private var mLayoutParams: ViewGroup.LayoutParams? = null

    /**
     * At most one floating view is held; null means none, and the add methods create a view only
     * while it is null.
     */
    var mEnFloatingView: FloatingMagnetView? = null


    /**
     * Default layout parameters are built once, so any view created before a layoutParams call
     * gets the bottom-end placement from getParams.
     */
    init {
        mIconRes = R.mipmap.ic_launcher
        mLayoutParams = getParams()
    }



    fun remove(): FloatingView {
        // Removal runs on the main thread. The field is cleared at once, so an add call made
        // before the posted block runs creates a new view.
        val floatingView = mEnFloatingView ?: return FloatingView
        mEnFloatingView = null
        Handler(Looper.getMainLooper()).post {
            val container = getContainer()
            // If the container was collected or cleared by detach, the view is not removed here
            // but is still destroyed.
            if (ViewCompat.isAttachedToWindow(floatingView) && container != null) {
                container.removeView(floatingView)
            }
            //销毁
            floatingView.onDestroy()
        }
        return FloatingView
    }

    private fun limitButtonFloatView() {
        // Locking on the object means two callers cannot both see null and each create a view.
        synchronized(this) {
            if (mEnFloatingView == null) {
                val contain = BaseApplication.getAppContext()
                mEnFloatingView = LimitButtonFloatingView(contain)
                val floatingView = mEnFloatingView!!
                floatingView.setLayoutParams(mLayoutParams)
                addViewToWindow(floatingView)
            }
        }
    }


    private fun videoFloatingView(liveUrl: String, isPortrait: Boolean) {
        synchronized(this) {
            if (mEnFloatingView == null) {
                val contain = BaseApplication.getAppContext()
                val floatingView = LiveVideoFloatingView(contain)
                mEnFloatingView = floatingView
                floatingView.setLayoutParams(mLayoutParams)
                // Playback starts before the view is attached; with no known container the view is
                // kept, and a later attach adds it.
                floatingView.startVideo(liveUrl,isPortrait)
                addViewToWindow(floatingView)
            }
        }
    }

    fun addVideo(liveUrl: String, isPortrait: Boolean): FloatingView {
        videoFloatingView(liveUrl,isPortrait)
        return FloatingView
    }
    fun addLimitButton(): FloatingView {
        limitButtonFloatView()
        return FloatingView
    }


    /**
     * attach到Activity, 支持动态切换
     * 只保存activity容器的WeakReference
     */
    fun attach(activity: Activity): FloatingView {
        val vgSystemRoot = getActivityRoot(activity)!!
        attach(vgSystemRoot)
        return FloatingView
    }

    private fun attach(containerView: FrameLayout): FloatingView {
        val floatingView = mEnFloatingView
        if (floatingView == null) {
            // No view yet: only the container is remembered, so a later add places the view there.
            mContainer = WeakReference(containerView)
            return FloatingView
        }

        // Already a child of this container, so there is nothing to move.
        if (floatingView.parent === containerView) {
            return FloatingView
        }

        //先判断是否已经有parent
        if (floatingView.parent != null) {
            //containerView被释放后,子View应该会被自动移除,即parent==null
            containerView.removeView(floatingView)

            //然后将苗条从现在的parent中移除
            val parent = floatingView.parent
            (parent as ViewGroup).removeView(floatingView)
        }
        // The view has no parent at this point, so addView will not throw for a child that already
        // has one.
        mContainer = WeakReference(containerView)
        containerView.addView(floatingView)
        return FloatingView
    }


    fun detach(activity: Activity): FloatingView {
        val vgSystemRoot = getActivityRoot(activity)!!
        return detach(vgSystemRoot)

    }

    private fun detach(containerView: FrameLayout): FloatingView {
        val floatingView = mEnFloatingView
        if (floatingView != null) {
            containerView.removeView(floatingView)
        }
        // The view stays in mEnFloatingView, so a later attach to another activity adds the same
        // view again.
        mContainer = null
        return FloatingView
    }



    /**
     * 设置图标资源id
     */
    fun icon(resId: Int): FloatingView {
        mIconRes = resId
        return FloatingView
    }


    fun customView(viewGroup: FloatingMagnetView): FloatingView {
        // Replaces the current view, removing and destroying the old one.
        if (mEnFloatingView != null && mEnFloatingView !== viewGroup) {
            remove()
        }
        mEnFloatingView = viewGroup
        return FloatingView
    }


    /**
     * 自定义图标View
     */
    fun customView(resource: Int): FloatingView {
        mLayoutId = resource
        return FloatingView
    }

    /**
     * 设置FloatingView的布局参数
     */
    fun layoutParams(params: ViewGroup.LayoutParams): FloatingView {
        // Stored for views created later and applied to the current view at once.
        mLayoutParams = params
        if (mEnFloatingView != null) {
            mEnFloatingView!!.setLayoutParams(params)
        }
        return FloatingView
    }

    fun listener(magnetViewListener: MagnetViewListener): FloatingView {
        // Only the current view gets the listener; nothing is kept for a view created afterwards.
        if (mEnFloatingView != null) {
            mEnFloatingView!!.setMagnetViewListener(magnetViewListener)
        }
        return FloatingView
    }

    // pravite
    private fun addViewToWindow(view: View) {
        // Does nothing when no container is known.
        val container = getContainer()
        container?.addView(view)
    }

    private fun getContainer(): FrameLayout? {
        return if (mContainer == null) null else mContainer!!.get()
    }

    private fun getParams(): FrameLayout.LayoutParams {
        val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Bottom-right in left-to-right layouts; setMargins takes pixels, giving 13 on the left
        // and 500 at the bottom, while top and right keep their current values.
        layoutParams.gravity = Gravity.BOTTOM or Gravity.END
        layoutParams.setMargins(13, layoutParams.topMargin, layoutParams.rightMargin, 500)
        return layoutParams
    }


    private fun getActivityRoot(activity: Activity?): FrameLayout? {
        if (activity == null) {
            return null
        }
        try {
            // This is the window's content root, which holds the activity's layout; if the lookup
            // or the cast to FrameLayout throws, the trace is printed and null is returned.
            return activity.window.decorView.findViewById<View>(android.R.id.content) as FrameLayout
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }
}
