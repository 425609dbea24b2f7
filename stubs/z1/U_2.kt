// Stand-in for the minified z1.U_2: datastore-core's internal UnInitialized state.
package z1

class U_2 : d0_2<Any?>()
