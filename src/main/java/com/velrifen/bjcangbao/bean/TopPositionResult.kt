/*
 * Pairs a list of TopPositionList entries with a webcastConfig string.
 */
package com.velrifen.bjcangbao.bean

data class TopPositionResult(
    val topPositionList: List<TopPositionList>,
    val webcastConfig: String
)
