package app.vpn.theme;

import androidx.compose.ui.graphics.ColorKt;

/**
 * The app's status colours as packed Color values: blue for information and primary actions,
 * green for a working connection, amber for warnings and red for errors. All stay readable on
 * the light surface.
 */
public final class AppColors {
   public static final long primary = ColorKt.Color(0xFF1565C0);
   public static final long success = ColorKt.Color(0xFF2E7D32);
   public static final long warning = ColorKt.Color(0xFFB26A00);
   public static final long error = ColorKt.Color(0xFFC62828);

   private AppColors() {
   }
}
