package app.vpn;

import p0.c1_2;

// Click handler of the auth screens' primary button: checks that the password
// confirmation matches where required, then starts the request for the current screen.
public final class SubmitAction implements y4.a_2 {

    public final boolean matchRequired;
    public final AccountState state;
    public final AccountActions actions;
    public final c1_2 passwordField;
    public final c1_2 confirmField;
    public final c1_2 matchError;
    public final c1_2 emailField;
    public final c1_2 tokenField;

    public SubmitAction(
            boolean matchRequired,
            AccountState state,
            AccountActions actions,
            c1_2 passwordField,
            c1_2 confirmField,
            c1_2 matchError,
            c1_2 emailField,
            c1_2 tokenField) {
        this.matchRequired = matchRequired;
        this.state = state;
        this.actions = actions;
        this.passwordField = passwordField;
        this.confirmField = confirmField;
        this.matchError = matchError;
        this.emailField = emailField;
        this.tokenField = tokenField;
    }

    @Override
    public final Object a() {
        // A mismatch only sets matchError and returns, so no request is launched.
        if (matchRequired && !z4.j_2.a((String) passwordField.getValue(), (String) confirmField.getValue())) {
            matchError.setValue(Boolean.TRUE);
            return l4.m_2.a;
        }
        // Dispatch depends on the declaration order of authMode's enum. Reordering its constants
        // changes which request each screen sends.
        int authMode = state.authMode.ordinal();
        switch(authMode) {
            case 0:
                actions.launchRequest(new AuthTask(actions, (String) emailField.getValue(), (String) passwordField.getValue(), null, 0));
                return l4.m_2.a;
            case 1:
                actions.launchRequest(new AuthTask(actions, (String) emailField.getValue(), (String) passwordField.getValue(), null, 1));
                return l4.m_2.a;
            case 2:
                actions.launchRequest(new d0.h_2(actions, (String) emailField.getValue(), null, 2));
                return l4.m_2.a;
            case 3:
                // This case sends the token field in place of the email, alongside the password.
                actions.launchRequest(new AuthTask(actions, (String) tokenField.getValue(), (String) passwordField.getValue(), null, 2));
                return l4.m_2.a;
            default:
                // Any ordinal above 3 throws instead of sending a request.
                throw new a4.c_2();
        }
    }
}
