/*
 * Reads every field's current value when clicked, so any edits made after construction are what
 * gets sent. When matchRequired is set and the two password fields differ, it flags matchError and
 * starts nothing. Otherwise the ordinal of state.authMode picks one of four requests for
 * viewModel.launchRequest: login or register with email and password, a reset request with the
 * email alone, or a reset with the token and the new password.
 */
package app.vpn;

import androidx.compose.runtime.MutableState;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

// Click handler of the auth screens' primary button: checks that the password
// confirmation matches where required, then starts the request for the current screen.
public final class SubmitAction implements Function0 {

    public final boolean matchRequired;
    public final UiState state;
    public final VpnViewModel viewModel;
    public final MutableState passwordField;
    public final MutableState confirmField;
    public final MutableState matchError;
    public final MutableState emailField;
    public final MutableState tokenField;

    public SubmitAction(
            boolean matchRequired,
            UiState state,
            VpnViewModel viewModel,
            MutableState passwordField,
            MutableState confirmField,
            MutableState matchError,
            MutableState emailField,
            MutableState tokenField) {
        this.matchRequired = matchRequired;
        this.state = state;
        this.viewModel = viewModel;
        this.passwordField = passwordField;
        this.confirmField = confirmField;
        this.matchError = matchError;
        this.emailField = emailField;
        this.tokenField = tokenField;
    }

    @Override
    public final Object invoke() {
        // areEqual also treats two nulls as equal. For example, abc against abd sets matchError to
        // TRUE and returns before any request is made, and nothing in this class sets matchError
        // back.
        if (matchRequired && !Intrinsics.areEqual((String) passwordField.getValue(), (String) confirmField.getValue())) {
            matchError.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }
        // The case numbers follow the declaration order of authMode's enum, so reordering its
        // constants sends each screen to a different request.
        int authMode = state.authMode.ordinal();
        switch(authMode) {
            case 0:
                viewModel.launchRequest(new AuthRequestAction(viewModel, (String) emailField.getValue(), (String) passwordField.getValue())::login);
                return Unit.INSTANCE;
            case 1:
                viewModel.launchRequest(new AuthRequestAction(viewModel, (String) emailField.getValue(), (String) passwordField.getValue())::register);
                return Unit.INSTANCE;
            case 2:
                String email = (String) emailField.getValue();
                // The email is read before the lambda is built, so the request keeps the value
                // from click time even if launchRequest runs the lambda after the field changes.
                viewModel.launchRequest(c -> viewModel.requestPasswordReset(email, c));
                return Unit.INSTANCE;
            case 3:
                viewModel.launchRequest(new AuthRequestAction(viewModel, (String) tokenField.getValue(), (String) passwordField.getValue())::resetPassword);
                return Unit.INSTANCE;
            default:
                // Reached only when the ordinal is above 3, that is, if the enum gains a fifth
                // constant.
                throw new NoWhenBranchMatchedException();
        }
    }
}
