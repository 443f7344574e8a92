/*
 * A local alias of OkHttp's internal TaskRunner, the runner of its background tasks.
 */
package tasks

typealias TaskScheduler = okhttp3.internal.concurrent.TaskRunner
