/*
 * Wraps a Retrofit call yielding an HttpProtoResponse envelope and turns it into a MatrixResponse
 * holding the HTTP code, a message and, on success, the envelope's data parsed into successClass
 * by reflection. Only enqueue works; execute throws. Every outcome, network failure included,
 * reaches the caller through onResponse with Response.success, so callers must check errorMsg and
 * httpCode.
 */
package com.renbetia.httpcore.api

import com.google.protobuf.GeneratedMessageLite
import com.video.matrix.VideoProto.HttpProtoResponse
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MatrixCall<S:GeneratedMessageLite<*,*>>(
    private  val delegate: Call<HttpProtoResponse>,
    val  successClass:Class<S>
):Call<MatrixResponse<S>> {
    /**
     * Clones the delegate and keeps successClass, giving a fresh call that can be enqueued again.
     */
    override fun clone(): Call<MatrixResponse<S>> {
        val call = delegate.clone()
        return MatrixCall(call, successClass)
    }

    override fun execute(): Response<MatrixResponse<S>> {
        throw UnsupportedOperationException("MatrixResponse not support execute")
    }

    override fun enqueue(callback: Callback<MatrixResponse<S>>) {
        // One MatrixResponse per enqueue, filled in by whichever delegate callback fires.
        val responseInstance = MatrixResponse<S>()
        CoroutineScope(Dispatchers.IO).launch {
            delegate.enqueue(object : Callback<HttpProtoResponse> {
                override fun onResponse(
                    call: Call<HttpProtoResponse?>,
                    response: Response<HttpProtoResponse>
                ) {
                    // errorMsg first holds the status message; a parsed body replaces it with the
                    // envelope's error, a parse failure with the exception message or
                    // "ParseException".
                    responseInstance.errorMsg = response.message()
                    responseInstance.httpCode = response.code()
                    if (response.isSuccessful) {
                        response.body()?.let {
                            try {
                                // 获取HttpProtoResponse内Data Field的数据
                                // class.getMethod("parseFrom", byte[].class).invoke(null 必须null 传递静态方法
                                responseInstance.status = it.status
                                // If successClass has no public parseFrom(byte[]), the lookup
                                // throws and is reported like a parse failure.
                                val mParseMethod: Method = successClass.getMethod("parseFrom", ByteArray::class.java)
                                val result = mParseMethod.invoke(
                                    null,it.data.toByteArray()
                                ) as S
                                responseInstance.successData = result
                                responseInstance.errorMsg = it.error
                            }catch (e:Exception) {
                                responseInstance.errorMsg = e.message?: "ParseException"
                            }
                        }
                    } else {
                        // On a non-2xx response the error body text replaces errorMsg; if reading
                        // it throws, the status message stays.
                        response.errorBody()?.let {
                            try {
                                responseInstance.errorMsg = it.string()
                            }catch (e:Exception) {

                            }
                        }
                    }
                    callback.onResponse(
                        this@MatrixCall,
                        Response.success(responseInstance)
                    )
                }

                override fun onFailure(call: Call<HttpProtoResponse>, t: Throwable) {
                    // httpCode is not set on this path, only errorMsg.
                    responseInstance.errorMsg = t.message
                    callback.onResponse(
                        this@MatrixCall,
                        Response.success(responseInstance)
                    )
                }

            })
        }

    }

    override fun isExecuted(): Boolean = delegate.isExecuted

    override fun cancel() {
        delegate.cancel()
    }

    override fun isCanceled(): Boolean = delegate.isCanceled

    override fun request(): Request = delegate.request()

    override fun timeout(): Timeout = delegate.timeout()
}
