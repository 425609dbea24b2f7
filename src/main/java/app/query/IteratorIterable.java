/*
 * Wraps one existing Iterator as a Kotlin Sequence, and every iterator() call returns that same
 * iterator, so a second traversal continues where the first one stopped.
 */
package app.query;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class IteratorIterable implements Sequence {
    public final Iterator iterator;

    public IteratorIterable(Iterator iterator) {
      this.iterator = iterator;
   }

   @Override
   public final Iterator iterator() {
      return this.iterator;
   }
}
