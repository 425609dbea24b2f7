// Stand-in for the minified z1.e0_2: datastore-core's internal Final state.
package z1

class e0_2<T> : d0_2<T>()
