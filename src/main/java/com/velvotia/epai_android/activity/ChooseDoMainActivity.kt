/*
 * Lets the user pick one of the radio options in radiogroup and tap sure_but to save a matching
 * number from 0 to 3 under the preference key choose_doman. Before ending the process, it also
 * clears stored login info and UtilUtils.acceptMap.
 */
package com.velvotia.epai_android.activity

import android.os.Bundle
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast

import com.velvotia.epai_android.R
import com.velvotia.epai_android.utils.LoginInfoUtils
import com.example.base.BaseApplication
import com.example.base.utils.SPUtils
import com.example.base.utils.UtilUtils

class ChooseDoMainActivity :BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_choose_do_main)
        findViewById<Button>(R.id.sure_but).setOnClickListener {
            val radioGroup = findViewById<RadioGroup>(R.id.radiogroup)
            //遍历RadioGroup里所有的RadioButton
            for (i in 0 until radioGroup.childCount) {
                val radioButton: RadioButton = radioGroup.getChildAt(i) as RadioButton
                //查看按钮是否为选中状态
                if (radioButton.isChecked) {
                    val rbstr = radioButton.text.toString()//获取选中的Button的文本
                    Toast.makeText(this, rbstr, Toast.LENGTH_SHORT).show()
                    // A label that matches none of the four texts keeps 0; for example, "20环境"
                    // stores 2.
                    var isDebug = 0
                    if (rbstr.equals("10环境")) {
                        isDebug = 1
                    } else if (rbstr.equals("20环境")) {
                        isDebug = 2
                    } else if (rbstr.equals("30环境")) {
                        isDebug = 3
                    }else if(rbstr.equals("线上环境")){
                        isDebug = 0
                    }
                    SPUtils.setParam(BaseApplication.getAppContext(), "choose_doman", isDebug)
                    LoginInfoUtils.clearLoginInfo(this)
                    UtilUtils.acceptMap.clear()
                    // System.exit(0) ends the whole process, not just this screen, right after
                    // finish().
                    finish()
                    System.exit(0)
                    break
                }
            }
        }
    }
}
