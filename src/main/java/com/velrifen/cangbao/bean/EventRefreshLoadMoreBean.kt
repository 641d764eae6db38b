/*
 * Mutable holder of a refresh status string, which is empty by default.
 */
package com.velrifen.cangbao.bean

class EventRefreshLoadMoreBean {
    var refreshStatus = ""
}
