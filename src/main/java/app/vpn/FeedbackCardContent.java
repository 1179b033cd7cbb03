/*
 * Builds the body of a problem-report card: a heading, an outlined text field, and a submit
 * button. The text field reads and writes the shared feedbackText state. The button sends that
 * text with reportIncident through the view model's launchRequest. The button is active only when
 * the text has non-blank content and the UI state is not busy.
 */
package app.vpn;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;

import app.ui.compose.Bridges;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FeedbackCardContent implements Function3 {
    public final VpnViewModel viewModel;
    public final UiState state;
    public final MutableState feedbackText;

    public FeedbackCardContent(VpnViewModel viewModel, UiState state, MutableState feedbackText) {
        this.viewModel = viewModel;
        this.state = state;
        this.feedbackText = feedbackText;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int changed;
        ColumnScope columnScope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        changed = ((Integer) changedArg).intValue();
        Intrinsics.checkNotNullParameter(columnScope, "$this$Card");
        // The body runs unless the changed flags show that the inputs are unchanged. When they are
        // unchanged, the whole group is skipped.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            Bridges.text("回報問題", null, 0L, 0L, FontWeight.Companion.getSemiBold(), 0L, 0L, 0, false, 0, 0, null, 262078, composer, 0, 0);
            String currentText = (String) this.feedbackText.getValue();
            Modifier fillModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            // The setter lambda is built only when the slot is empty. After that the remembered
            // instance is reused, so the text field's callback stays the same across
            // recompositions.
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                MutableState text = this.feedbackText;
                remembered = (Function1) value -> {
                    text.setValue(value);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(remembered);
            }
            Function1 onValueChange = (Function1) remembered;
            ComposableLambdaImpl label = VpnScreens.reportFieldLabel;
            State textState = this.feedbackText;
            OutlinedTextFieldKt.OutlinedTextField(currentText, onValueChange, fillModifier, false, false, null, null, (Function2) label, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer, 12583344, 0, 0, 8388472);
            VpnViewModel vpnViewModel = this.viewModel;
            // The submit lambda is rebuilt when the view model instance changes or the slot is
            // empty. This stops it from calling a view model that has been replaced.
            changed = composer.changedInstance(vpnViewModel) ? 1 : 0;
            Object onSubmit = composer.rememberedValue();
            if (changed != 0 || onSubmit == empty) {
                onSubmit = (Function0) () -> {
                    // The text is read from the state at click time, not during composition, so
                    // the most recent edit is what gets submitted.
                    vpnViewModel.launchRequest(c -> ReportIncidentKt.reportIncident(vpnViewModel, (String) textState.getValue(), c));
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(onSubmit);
            }
            // Default mask 506 leaves bit 2 clear, so the enabled value computed here is used. For
            // example, text "   " is blank, so the button is disabled. Text "a" with busy set to
            // true also gives a disabled button.
            ButtonKt.TextButton((Function0) onSubmit, null, !StringsKt.isBlank((String) textState.getValue()) && !this.state.busy, null, null, null, null, null, null, (Function3) VpnScreens.reportButtonText, composer, 805306368, 506);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
