// Stand-in for the minified z1.c_2: datastore-core's internal Data state; b is the value.
package z1

class c_2<T>(@JvmField val b: T) : d0_2<T>()
