/*
 * Emits one of two composables over a shared UiState and VpnViewModel. caseId 0 fills an account
 * card with the email and a logout TextButton, and any other caseId fills a NavigationBar with
 * Connect, Wallet and Settings items. Each button or item gets a NavigationAction on the view
 * model, kept in a remembered slot and rebuilt only when the view model instance changes or the
 * slot is empty. Remembered slots are read in emission order, so the blocks must keep their
 * sequence.
 */
package app.vpn;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.NavigationBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;

import app.ui.compose.Bridges;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationBarLambda implements Function3 {
    /**
     * The Composer empty sentinel, compared by identity to spot a remembered slot that has never
     * been written.
     */
    private static final Object EMPTY = Composer.Companion.getEmpty();

    /**
     * 0 selects the account card; every other value selects the navigation bar.
     */
    public final int caseId;

    public final UiState uiState;

    public final VpnViewModel viewModel;

    public NavigationBarLambda(UiState uiState, VpnViewModel viewModel, int caseId) {
        this.caseId = caseId;
        this.uiState = uiState;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (caseId) {
            case 0: {
                final ColumnScope cardScope = (ColumnScope) arg1;
                final Composer composer = (Composer) arg2;
                final int changed = (Integer) arg3;
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Bridges.text("帳號", null, 0L, 0L, FontWeight.Companion.getSemiBold(), 0L, 0L, 0, false, 0, 0, null, 262078, composer, 0, 0);
                    Bridges.text(uiState.email, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
                    final VpnViewModel target = viewModel;
                    boolean targetChanged = composer.changedInstance(target);
                    Object action = composer.rememberedValue();
                    if (targetChanged || action == EMPTY) {
                        // Code 3 pairs with the logoutText button label.
                        action = new NavigationAction(target, 3);
                        composer.updateRememberedValue(action);
                    }
                    ButtonKt.TextButton((Function0) action, null, false, null, null, null, null, null, null, (Function3) VpnScreens.logoutText, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                final RowScope barScope = (RowScope) arg1;
                final Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                Intrinsics.checkNotNullParameter(barScope, "$this$NavigationBar");
                // If the caller left the bits under mask 6 unset, they are filled from
                // composer.changed(barScope): 4 when true, 2 when false.
                if ((changed & 6) == 0) {
                    // For example, changed 0 becomes 2 with an unchanged barScope and 4 with a
                    // changed one; a caller value that already has a bit under mask 6 set is kept.
                    changed |= composer.changed(barScope) ? 4 : 2;
                }
                // Skipping is possible only when the masked value equals 18, meaning bits 0x10 and
                // 0x02 are set and 0x01 is clear, e.g. changed 18. Changed 2 or 19 always runs the
                // body.
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    Tab tab = uiState.tab;
                    // Each selected flag is an identity comparison with uiState.tab, so at most
                    // one item is selected, and none when tab is none of the three.
                    boolean connectSelected = tab == Tab.Connect;
                    final VpnViewModel target = viewModel;
                    boolean targetChanged = composer.changedInstance(target);
                    Object connectAction = composer.rememberedValue();
                    Object empty = EMPTY;
                    // Connect, Wallet and Settings use codes 4, 5 and 6. Each action is rebuilt
                    // only when composer.changedInstance reports a changed target or rememberedValue() returns the sentinel.
                    if (targetChanged || connectAction == empty) {
                        connectAction = new NavigationAction(target, 4);
                        composer.updateRememberedValue(connectAction);
                    }
                    Function0 onConnect = (Function0) connectAction;
                    // Keeps only the bits under 0xe, which hold the barScope state filled in
                    // above, and adds a fixed mask; e.g. changed 18 gives 0x180c02. All three
                    // items receive the same flags.
                    int itemFlags = changed & 0xe | 0x180c00;
                    NavigationBarKt.NavigationBarItem(barScope, connectSelected, onConnect, (Function2) VpnScreens.connectIcon, null, false, (Function2) VpnScreens.connectLabel, false, null, null, composer, itemFlags, 472);
                    boolean walletSelected = tab == Tab.Wallet;
                    boolean targetChangedForWallet = composer.changedInstance(target);
                    Object walletAction = composer.rememberedValue();
                    if (targetChangedForWallet || walletAction == empty) {
                        walletAction = new NavigationAction(target, 5);
                        composer.updateRememberedValue(walletAction);
                    }
                    NavigationBarKt.NavigationBarItem(barScope, walletSelected, (Function0) walletAction, (Function2) VpnScreens.walletIcon, null, false, (Function2) VpnScreens.walletLabel, false, null, null, composer, itemFlags, 472);
                    boolean settingsSelected = tab == Tab.Settings;
                    boolean targetChangedForSettings = composer.changedInstance(target);
                    Object settingsAction = composer.rememberedValue();
                    if (targetChangedForSettings || settingsAction == empty) {
                        settingsAction = new NavigationAction(target, 6);
                        composer.updateRememberedValue(settingsAction);
                    }
                    NavigationBarKt.NavigationBarItem(barScope, settingsSelected, (Function0) settingsAction, (Function2) VpnScreens.settingsIcon, null, false, (Function2) VpnScreens.settingsLabel, false, null, null, composer, itemFlags, 472);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
