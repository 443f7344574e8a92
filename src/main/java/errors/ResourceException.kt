/*
 * Names Retrofit's HttpException, which is thrown for a non-2xx response.
 */
package errors

typealias ResourceException = retrofit2.HttpException
