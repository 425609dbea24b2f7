/*
 * Coroutine block that fills a title state from the current capture. When the capture state holds
 * a CaptureEntity, it sets title to the view model's draftText(id, draftText) result and raises
 * hasTitle if that text is not blank. With no capture it changes nothing. hasTitle is only set to
 * true here, so a blank result leaves an earlier true in place.
 */
package app.capture;

import androidx.compose.runtime.MutableState;
import app.capture.db.CaptureEntity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class TitleResolver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $capture$delegate;
    public final MutableState $hasTitle$delegate;
    public final CaptureViewModel $store;
    public final MutableState $title$delegate;

    public TitleResolver(MutableState $capture$delegate, CaptureViewModel captureViewModel, MutableState $title$delegate, MutableState $hasTitle$delegate, Continuation continuation) {
        super(2, continuation);
        this.$capture$delegate = $capture$delegate;
        this.$store = captureViewModel;
        this.$title$delegate = $title$delegate;
        this.$hasTitle$delegate = $hasTitle$delegate;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation<?> completion) {
        return new TitleResolver(this.$capture$delegate, this.$store, this.$title$delegate, this.$hasTitle$delegate, completion);
    }

    @Override
    public final Object invoke(Object p1, Object continuation) {
        return ((TitleResolver) create((CoroutineScope) p1, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        MutableState titleState;
        ResultKt.throwOnFailure($result);
        // The capture state may hold null. In that case neither title nor hasTitle is touched.
        CaptureEntity captureEntity = (CaptureEntity) this.$capture$delegate.getValue();
        if (captureEntity != null) {
            titleState = this.$title$delegate;
            CaptureViewModel captureViewModel = this.$store;
            // The title is written even when the result is blank, replacing any earlier title.
            titleState.setValue(captureViewModel.draftText(captureEntity.id, captureEntity.draftText));
            // Whitespace-only text counts as blank, so "  " leaves hasTitle unchanged.
            if (!StringsKt.isBlank((String) titleState.getValue())) {
                this.$hasTitle$delegate.setValue(Boolean.TRUE);
            }
        }
        return Unit.INSTANCE;
    }
}
