/*
 * Shows a bottom-anchored dialog that lists transport code entries and reports the one the user
 * taps. The host must call setData and setOnItemClickListener before the view is built.
 * onViewCreated hands the list to the adapter only once, and the row click reads the stored
 * listener. Tapping a row passes its entry to the listener and then dismisses the dialog, while
 * the cancel text only dismisses.
 */
package com.example.mycomponent.view.activity.order

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.base.base.adapter.BaseRecycleAdapter
import com.example.base.base.adapter.BaseViewHolder
import com.example.mycomponent.R
import com.example.mycomponent.bean.NewOrderLogisticalDetailBean

class SelectTransTypeFragment : DialogFragment() {

    private var rootView: View? = null
    /**
     * Stays null until setOnItemClickListener is called. A row tap then still dismisses the dialog
     * but reports nothing.
     */
    private var listener: ((NewOrderLogisticalDetailBean.DataEntity.TCodeJsonEntity) -> Unit)? = null
    /**
     * Starts empty, so a dialog shown without setData lists no rows. Replacing the list after
     * onViewCreated has run does not reach the adapter.
     */
    private var data: List<NewOrderLogisticalDetailBean.DataEntity.TCodeJsonEntity> = ArrayList()
    private val mAdapter: TransTypeAdapter by lazy { TransTypeAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Pins the window to the bottom edge at full width and content height, so the sheet slides
        // in using the bottom animation style.
        val window = dialog!!.window
        val attributes = window!!.attributes
        attributes.gravity = Gravity.BOTTOM
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = attributes
        window.setWindowAnimations(R.style.Animation_Bottom)
        // The transparent window background leaves only the inflated layout's own background
        // visible.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun setOnItemClickListener(lis: ((NewOrderLogisticalDetailBean.DataEntity.TCodeJsonEntity) -> Unit)) {
        this.listener = lis
    }

    fun setData(da: List<NewOrderLogisticalDetailBean.DataEntity.TCodeJsonEntity>) {
        this.data = da
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.dialog_select_trans_trpe_layout, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recycle: RecyclerView = view.findViewById(R.id.recycle)
        recycle.layoutManager = LinearLayoutManager(recycle.context)
        recycle.adapter = mAdapter
        mAdapter.setNewData(data)
        view.findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            dismiss()
        }
        // The lambda's first argument is the tapped entry, and it shadows the data field inside
        // this block.
        mAdapter.setOnItemClickListener { data, _, _ ->
            listener?.invoke(data)
            dismiss()
        }
    }

    class TransTypeAdapter : BaseRecycleAdapter<NewOrderLogisticalDetailBean.DataEntity.TCodeJsonEntity>() {
        private val layoutId: Int = R.layout.trans_type_item
        override fun getLayoutId(): Int = layoutId

        override fun convert(
            holder: BaseViewHolder,
            item: NewOrderLogisticalDetailBean.DataEntity.TCodeJsonEntity,
            position: Int
        ) {
            // Each row shows only the entry's code field.
            holder.setText(R.id.tvName, item.code)
        }

    }
}
