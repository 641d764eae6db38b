/*
 * Shows a PDF entry's name in a layout inflated from item_report_pdf, which is kept in the view
 * field. dataSet writes the name and gives the see button a click listener that records the tap
 * with the analytics helper.
 */
package com.velvotia.epai_android.view

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.velvotia.epai_android.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.util.jar.Attributes

class ReportPdfView(context: Context) : RelativeLayout(context) {

    var view: View? = View.inflate(context, R.layout.item_report_pdf, null)

    constructor(context: Context, attr: Attributes) : this(context)

    fun dataSet(name: String, url: String) {
        view!!.findViewById<TextView>(R.id.tv_pdf).text = name
        view!!.findViewById<TextView>(R.id.tv_see).setOnClickListener { clicked ->
            SensorsDataAutoTrackHelper.trackViewOnClick(clicked)
        }
    }
}
