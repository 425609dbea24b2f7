package app.query;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.text.StringsKt;

public final class SourceIterable implements Iterable, KMappedMarker {
    public final CharSequence source;

    public SourceIterable(CharSequence source) {
      this.source = source;
   }

   @Override
   public final Iterator iterator() {
      // Each call builds a new character iterator over the same source, unlike IteratorIterable.
      return StringsKt.iterator(this.source);
   }
}
