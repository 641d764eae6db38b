/*
 * Fills search-suggestion rows by passing each string, the searchKey and the red_title color to
 * StringUtils.findSearch, which produces the highlighted text. searchKey should be set before the
 * list binds.
 */
package com.velvotia.epai_android.activity.search

import androidx.core.content.ContextCompat
import com.velvotia.epai_android.Mgson.StringUtils
import com.velvotia.epai_android.R
import com.example.base.base.adapter.BaseRecycleAdapter
import com.example.base.base.adapter.BaseViewHolder

class SuggestAdapter:BaseRecycleAdapter<String>() {

    /**
     * An empty string is the starting value.
     */
    var searchKey: String = ""

    override fun getLayoutId(): Int = R.layout.suggest_item

    override fun convert(holder: BaseViewHolder, item: String, position: Int) {
        try {
            holder.setText(
                R.id.tvSuggest,
                StringUtils.findSearch(
                    ContextCompat.getColor(context,R.color.red_title),
                    item, searchKey
                )
            )
        }catch (e:Exception){
            // If highlighting throws any Exception, the plain suggestion text is shown instead.
            holder.setText(R.id.tvSuggest,item)
        }
    }

}
