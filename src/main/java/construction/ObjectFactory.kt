// Gson's object construction, as the merged lambdas in ads.bridge.DelegatingAdapter name it.
package construction

typealias ObjectFactory = com.google.gson.internal.ObjectConstructor<Any?>
typealias InstanceAllocator = com.google.gson.internal.UnsafeAllocator
