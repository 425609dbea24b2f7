/*
 * Computes the total size in bytes of the files in the DraftSyncer's media directory and returns
 * it boxed as a Long. create binds a fresh instance to the same DraftSyncer, and invoke makes one
 * and runs it at once with Unit. invokeSuspend does all the work in one pass and never suspends.
 */
package app.sync;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CacheSizeCalculator extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
        public final DraftSyncer this$0;

        public CacheSizeCalculator(DraftSyncer repository, Continuation continuation) {
            super(2, continuation);
            this.this$0 = repository;
        }

        @Override
        public final Continuation create(Object obj, Continuation continuation) {
            return new CacheSizeCalculator(this.this$0, continuation);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ((CacheSizeCalculator) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }

        /* Sums the sizes of the plain files directly inside the media directory. */
        @Override
        public final Object invokeSuspend(Object obj) {
            // Rethrows at once if the coroutine was resumed with a failure.
            ResultKt.throwOnFailure(obj);
            File mediaDir = this.this$0.getMediaDir();
            long length = 0;
            // A missing media directory yields 0 rather than an error. So does one that listFiles
            // cannot read, since listFiles then returns null.
            if (mediaDir != null) {
                File[] listFiles = mediaDir.listFiles();
                if (listFiles != null) {
                    ArrayList arrayList = new ArrayList();
                    for (File file : listFiles) {
                        // Subdirectories are skipped rather than descended into, so nested files
                        // are not counted. For example, files of 100 and 250 bytes next to a
                        // folder give 350.
                        if (file.isFile()) {
                            arrayList.add(file);
                        }
                    }
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        length += ((File) it.next()).length();
                    }
                }
            }
            return new Long(length);
        }
    }
