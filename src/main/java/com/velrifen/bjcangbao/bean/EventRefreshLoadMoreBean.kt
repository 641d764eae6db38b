package com.velrifen.bjcangbao.bean

/**
 * Holds one mutable refreshStatus string that callers set and read.
 */
class EventRefreshLoadMoreBean {
    var refreshStatus = ""
}
