/*
 * Mutable price-range and tag filter; every field starts as an empty string.
 */
package com.velrifen.bjcangbao.bean

class ScreenTypeBean {
    var maxPrice:String = ""
    var minPrice:String = ""
    var tagType:String = ""
}
