package com.velrifen.cangbao.bean

/**
 * countList is held as a String, so parse it before numeric use.
 */
data class ProductListResult(
    val pageData: PageData,
    val pageList: List<PageListData>,
    val countList: String,
    // JVM getter renamed so it does not clash with Object.getClass()
    @get:JvmName("getClass_2")
    val `class`: List<Clas>
)
