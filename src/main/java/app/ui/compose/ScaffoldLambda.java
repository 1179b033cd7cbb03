/*
 * Holds a five-argument composable body in two shared instances, each wrapped as a
 * ComposableLambdaImpl singleton in ComposableSingletons. invoke first completes the dirty bits
 * for each of its three parameters. It then either forwards all three, with trimmed flags, to
 * foundation's singleton lambda, or skips the group. The two instances are created during class
 * initialization and their only field is final.
 */
package app.ui.compose;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.ComposableSingletons$DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;

/**
 * Both variants run identical code. The field only tells the two shared instances apart.
 * OpenContextMenu is private to foundation, so both reach it through foundation's own singleton
 * lambda 636288403, whose body is this one.
 */
public final class ScaffoldLambda implements Function5 {
    /**
     * Wrapped with key -1357803046 as ComposableSingletons.defaultDropdown.
     */
    public static final ScaffoldLambda DefaultDropdown = new ScaffoldLambda(0);
    /**
     * Wrapped with key 636288403 as ComposableSingletons.provideDropdown, which WrappedLambda
     * variant 1 passes to ProvideBasicTextContextMenu.
     */
    public static final ScaffoldLambda ProvideDropdown = new ScaffoldLambda(1);
    public final int variant;

    @Override
    public final Object invoke(Object sessionObject, Object dataProviderObject, Object anchorObject, Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0: {
                TextContextMenuSession session = (TextContextMenuSession) sessionObject;
                TextContextMenuDataProvider dataProvider = (TextContextMenuDataProvider) dataProviderObject;
                Function0 anchorLayoutCoordinates = (Function0) anchorObject;
                Composer composer = (Composer) composerObject;
                int dirty = ((Number) changedObject).intValue();
                // Each parameter owns a group of dirty bits: session uses mask 6, dataProvider 48 and
                // anchorLayoutCoordinates 384. When a group is zero it is filled here: the higher bit if the
                // composer reports a change, the lower bit if not. Bits 8 and 64 choose changedInstance over changed.
                if ((dirty & 6) == 0) {
                    dirty |= ((dirty & 8) == 0 ? composer.changed(session) : composer.changedInstance(session)) ? 4 : 2;
                }
                if ((dirty & 48) == 0) {
                    dirty |= ((dirty & 64) == 0 ? composer.changed(dataProvider) : composer.changedInstance(dataProvider)) ? 32 : 16;
                }
                if ((dirty & 384) == 0) {
                    dirty |= composer.changedInstance(anchorLayoutCoordinates) ? 256 : 128;
                }
                // Worked case: an incoming 1024 with no parameter changes fills dirty to
                // 1024|2|16|128 = 1170, and 1170 & 1171 equals 1170, so shouldExecute gets false.
                // Any changed parameter, a set bit 0, or a missing 1024 bit makes it true.
                if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
                    // dirty & 1022 keeps bits 1 through 9 and drops bit 0 and every bit from 1024
                    // up, so for dirty 1171 the callee receives 146.
                    ComposableSingletons$DefaultTextContextMenuDropdownProvider_androidKt.INSTANCE.getLambda$636288403$foundation_release().invoke(session, dataProvider, anchorLayoutCoordinates, composer, dirty & 1022);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Runs the same steps as case 0, so either instance composes identically.
            default: {
                TextContextMenuSession session = (TextContextMenuSession) sessionObject;
                TextContextMenuDataProvider dataProvider = (TextContextMenuDataProvider) dataProviderObject;
                Function0 anchorLayoutCoordinates = (Function0) anchorObject;
                Composer composer = (Composer) composerObject;
                int dirty = ((Number) changedObject).intValue();
                if ((dirty & 6) == 0) {
                    dirty |= ((dirty & 8) == 0 ? composer.changed(session) : composer.changedInstance(session)) ? 4 : 2;
                }
                if ((dirty & 48) == 0) {
                    dirty |= ((dirty & 64) == 0 ? composer.changed(dataProvider) : composer.changedInstance(dataProvider)) ? 32 : 16;
                }
                if ((dirty & 384) == 0) {
                    dirty |= composer.changedInstance(anchorLayoutCoordinates) ? 256 : 128;
                }
                if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
                    ComposableSingletons$DefaultTextContextMenuDropdownProvider_androidKt.INSTANCE.getLambda$636288403$foundation_release().invoke(session, dataProvider, anchorLayoutCoordinates, composer, dirty & 1022);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public ScaffoldLambda(int variant) {
        this.variant = variant;
    }
}
