/*
 * A local alias of OkHttp's ResponseBody, so both names denote one type.
 */
package transport

typealias ResponsePayload = okhttp3.ResponseBody
