// Stand-in for the minified z1.W_2: datastore-core's internal ReadException state; b is the failure.
package z1

class W_2<T>(@JvmField val b: Throwable) : d0_2<T>()
