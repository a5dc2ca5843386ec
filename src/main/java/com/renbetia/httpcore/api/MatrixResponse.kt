/*
 * Holds the result of one API call: its status, HTTP code, error text and typed payload. Status
 * starts at -1, so a new instance reports isError until a status is assigned.
 */
package com.renbetia.httpcore.api

import com.google.protobuf.GeneratedMessageLite

open class MatrixResponse<S : GeneratedMessageLite<*, *>> {

    var status = -1
    var httpCode: Int = -1
    var errorMsg: String? = null
    var successData: S? = null

    val isNoChange: Boolean
        get() = status == MatrixResponse.STATUS_NO_CHANGE

    val isSuccess: Boolean
        get() = status == MatrixResponse.STATUS_SUCCESS

    /**
     * Any status other than 0 or 100 counts as an error, including the initial -1.
     */
    val isError: Boolean
        get() = status != MatrixResponse.STATUS_SUCCESS && status != MatrixResponse.STATUS_NO_CHANGE

    companion object {

        const val STATUS_SUCCESS = 0
        const val STATUS_NO_CHANGE = 100
    }
}
