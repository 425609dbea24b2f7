package app.query;

import java.util.Iterator;

public final class SourceIterable implements Iterable, C2.a_2 {
    public final ItemSource source;

    public SourceIterable(ItemSource source) {
      this.source = source;
   }

   @Override
   public final Iterator iterator() {
      // Each call builds a new J2.b over the same source, unlike IteratorIterable.
      return new J2.b(this.source);
   }
}
