/*
 * Gathers string and number helpers: WebView rendering of an HTML fragment, and rounding, trimming
 * and magnitude labelling of numbers. setWebView wraps the fragment with getHtmlData before
 * loading it, and getNoPoint passes its integer text through removeZero; the other methods stand
 * alone.
 */
package com.example.base.utils

import android.webkit.WebSettings
import android.webkit.WebView

import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop

import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * 数字和小数点的相关方法 [String] [Double] [Float]
 */
class TextUtils {
    companion object {


        /**
         * 加载 富文本html
         * @web      [WebView]
         * @data     html 富文本
         */
        fun setWebView(web: WebView, data: String) {
            var webSettings = web.settings
            webSettings.javaScriptEnabled = true
            // 支持 viewport 设置
            webSettings.useWideViewPort = true
            // 内容缩放至适合屏幕宽度
            webSettings.loadWithOverviewMode = true
            // 自动加载图片
            webSettings.loadsImagesAutomatically = true
            webSettings.defaultTextEncodingName = "utf-8"
            webSettings.blockNetworkImage = false
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            var html = getHtmlData(data)
            JSHookAop.loadDataWithBaseURL(
                web,
                null,
                html,
                "text/html",
                "UTF-8",
                null
            )
            web.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
        }

        fun getHtmlData(bodyHTML: String): String {
            // The viewport meta matches the device width and blocks zooming; the CSS makes every
            // img fill the width at its own aspect ratio and sets all margins to zero.
            var head =
                "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style></head>"
            return "<html>$head<body>$bodyHTML</body></html>"
        }

        /**
         * a 除以 b 返回两位小数 四舍五入
         */
        fun getTwoPoint(a: Double, b: Double): Double {
            // a is divided by b in Double, and the result is rounded half-up to two
            // places. For example, 2 / 3 gives 0.67. If b is 0, the quotient is NaN or Infinity,
            // and BigDecimal.valueOf throws NumberFormatException.
            return BigDecimal.valueOf(a / b).setScale(
                2,
                BigDecimal.ROUND_HALF_UP
            ).toDouble()
        }

        /**
         * Float类型 直接点 返回不带小数
         */
        fun getNoPoint(a: Float): String {
            // The pattern # keeps no fraction digits and rounds half-even by default: 12.7f gives
            // 13, 2.5f gives 2, and 3.5f gives 4.
            val mDecimalFormat = DecimalFormat("#")
            var data = mDecimalFormat.format(a)
            // The integer text goes through Float again, so 13 becomes 13.0, and removeZero then
            // strips the .0.
            var amount: String = removeZero(data.toFloat().toString())
            return amount
        }


        /**
         * 去掉小数末尾无用的零和小数点
         */
        fun removeZero(str: String): String {
            var str = str
            if (!android.text.TextUtils.isEmpty(str)) {
                // dot > 0 leaves integers such as 100 untouched, so their zeros survive; a string
                // that starts with the dot is also left alone.
                val dot = str.indexOf(".")
                //如果不包含小数点，不处理
                if (dot > 0) {
                    // Trailing zeros go first, then a bare trailing dot: 12.500 becomes 12.5, and
                    // 3.0 becomes 3. and then 3.
                    str = str.replace("0+?$".toRegex(), "")//去掉后面无用的零
                    str = str.replace("[.]$".toRegex(), "") //最后一个不能是小数点
                }
            } else str = ""
            return str
        }

        /**
         * 返回数字对应的中文数量级
         */
        fun formatNumber(number: Double): String {
            // Thresholds are checked from the largest down, so the first match wins: 35000 gets
            // the 万 label and 250000000 the 亿 label. Anything below 10000, negative values and NaN
            // return an empty string.
            var resStr = ""
            if (number >= 1000000000000L) {
                resStr = "万亿"
            } else if (number >= 100000000000L) {
                resStr = "千亿"
            } else if (number >= 10000000000L) {
                resStr = "百亿"
            } else if (number >= 1000000000L) {
                resStr = "十亿"
            } else if (number >= 100000000) {
                resStr = "亿"
            } else if (number >= 10000000) {
                resStr = "千万"
            } else if (number >= 1000000) {
                resStr = "百万"
            } else if (number >= 100000) {
                resStr = "十万"
            } else if (number >= 10000) {
                resStr = "万"
            }
            return resStr
        }


    }


}
