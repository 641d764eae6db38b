/*
 * Holds three mutable string filter fields, each starting as empty text.
 */
package com.velrifen.cangbao.bean

class ScreenTypeBean {
    var minPrice: String = ""
    var maxPrice: String = ""
    var tagType: String = ""
}
