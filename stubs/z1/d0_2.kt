// Stand-in for the minified z1.d0_2: datastore-core's internal State<T> (the state of a
// DataStoreImpl), which Kotlin outside the library cannot name. PipelineCollector's last branch,
// a copy of the library's data-flow step, matches on it and its subclasses below.
package z1

abstract class d0_2<T>
