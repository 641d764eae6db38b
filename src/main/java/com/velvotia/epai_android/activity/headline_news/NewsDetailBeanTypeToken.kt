/*
 * Gives Gson the generic type NewBaseBean<NewsDetailBean> used when getData parses responses.
 */
package com.velvotia.epai_android.activity.headline_news

import com.velvotia.epai_android.bean.NewsDetailBean
import com.example.base.bean.NewBaseBean
import com.google.gson.reflect.TypeToken

internal class NewsDetailBeanTypeToken : TypeToken<NewBaseBean<NewsDetailBean>>()
