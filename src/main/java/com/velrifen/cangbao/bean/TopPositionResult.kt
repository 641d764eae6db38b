/*
 * Pairs the ordered list of top-position entries with a webcast configuration kept as a raw
 * string.
 */
package com.velrifen.cangbao.bean

data class TopPositionResult(
    val topPositionList: List<TopPositionList>,
    val webcastConfig: String
)
