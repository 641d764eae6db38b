/*
 * Lets the user pick a year and month on two wheels and returns it as text such as 2024年03月 under
 * the "time" extra. The year wheel lists 2011 up to the current year, so a wheel position is the
 * year minus 2011, and the month position is the month minus one. The two listeners share the year
 * and month indices, so either wheel can rebuild the full label from both. OK returns the label,
 * the delete icon returns 清除 instead, and cancel finishes without a result.
 */
package com.example.mycomponent.view.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.aigestudio.wheelpicker.WheelPicker
import com.example.mycomponent.databinding.ActivityChooseDateBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.util.Calendar

class ChooseDateActivity : AppCompatActivity(){

    lateinit var binding:ActivityChooseDateBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityChooseDateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Years after 2026 are appended up to the current year; before 2027 that range is empty
        // and the list ends at 2026.
        val years = arrayOf(
            "2011年", "2012年", "2013年", "2014年", "2015年", "2016年", "2017年", "2018年", "2019年", "2020年",
            "2021年", "2022年", "2023年", "2024年", "2025年", "2026年"
        ) + (2027..Calendar.getInstance()[Calendar.YEAR]).map { "${it}年" }
        val months = arrayOf(
            "1月",
            "2月",
            "3月",
            "4月",
            "5月",
            "6月",
            "7月",
            "8月",
            "9月",
            "10月",
            "11月",
            "12月"
        )
        binding.whYear.setData(years.toList())
        binding.whMonth.setData(months.toList())
        //默认年月
        var year = 8
        var month = 5
        val time: String? = intent.getStringExtra("time")
        if (TextUtils.isEmpty(time)){
            val ca = Calendar.getInstance()
            val mMonth = ca[Calendar.MONTH] //月
            val mYear = ca[Calendar.YEAR] //年
            // Calendar.MONTH is zero-based: March gives 2, which is shown as 03 while the wheel
            // index stays 2.
            binding.tvDate.text=mYear.toString()+ "年"+(if (mMonth<9) "0"+(mMonth+1) else (mMonth+1).toString())+"月"
            // Example: 2024 gives year index 13.
            year=mYear-2011
            month=mMonth
            binding.whYear.setSelectedItemPosition(year);
            binding.whMonth.setSelectedItemPosition(month);
        } else {
            binding.tvDate.text=time
            // Expects the "2024年03月" form this screen returns: four year digits, 年 at index 4,
            // then two month digits.
            // On malformed input the wheels are not repositioned, while the text still shows the
            // passed value as given.
            try {
                val yearStr=time?.substring(0,4)
                val monthStr=time?.substring(5,7)
                year= yearStr!!.toInt()-2011
                month=monthStr!!.toInt()-1
                binding.whYear.setSelectedItemPosition(year);
                binding.whMonth.setSelectedItemPosition(month);
            } catch (e: Exception) {
            }
        }
        //日期
        binding.whYear.setOnWheelChangeListener(object : WheelPicker.OnWheelChangeListener{
            override fun onWheelScrolled(offset: Int) {
            }

            override fun onWheelSelected(position: Int) {
                year = position;
                // months[month] already carries 月, so index 2 yields 2024年 plus 03月; indices 9 to
                // 11 already have two digits and get no padding.
                binding.tvDate.text=years[position]+ if (month<9) "0"+months[month] else months[month]
            }

            override fun onWheelScrollStateChanged(state: Int) {

            }

        })
        binding.whMonth.setOnWheelChangeListener(object : WheelPicker.OnWheelChangeListener{
            override fun onWheelScrolled(offset: Int) {
            }

            override fun onWheelSelected(position: Int) {
                month = position;
                // Uses the stored year index, so the label combines this month with the year
                // wheel's last selection.
                binding.tvDate.text=years[year]+if (position<9) "0"+months[position] else months[position]
            }

            override fun onWheelScrollStateChanged(state: Int) {

            }

        })
        binding.tvCancle.setOnClickListener {
            // No setResult here, so the caller receives RESULT_CANCELED.
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        binding.tvOk.setOnClickListener {
            val intent = Intent()
            // Returns whatever the label shows, including a passed-in time that could not be
            // parsed.
            intent.putExtra("time", binding.tvDate.text.toString().trim())
            setResult(RESULT_OK, intent)
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        binding.ivDelete.setOnClickListener {
            val intent = Intent()
            // A fixed marker rather than a date, so the caller can tell a clear request from a
            // chosen month under the same key.
            intent.putExtra("time", "清除")
            setResult(RESULT_OK, intent)
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
