@file:JvmName("Bridges")

package app.ui.compose

import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

// Calls that Java cannot make itself: library members whose JVM names hold '-' (value-class parameters such as
// Color, Dp, TextUnit) and constructors or `$default` methods that are synthetic. One function per real function,
// taking what the Java call sites pass; value classes arrive as their raw long/float/int (@JvmName keeps the
// names plain). Composable bridges are called from Java as `(…, composer, 0)`.

// ---- runtime ----

/** `Updater.set` (JVM `set-impl`): writes [value] into the node with [block] when it is new. */
fun <T, V> updaterSet(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)

// ---- material3 ----

/** `Text` (JVM `Text-Nvy7gAk`); [defaults] is the call site's `$default` mask, read with Text's own indices. */
@Composable @JvmName("text")
fun text(text: String, modifier: Modifier?, color: Color, fontSize: TextUnit, fontWeight: FontWeight?,
         letterSpacing: TextUnit, lineHeight: TextUnit, overflow: TextOverflow, softWrap: Boolean,
         maxLines: Int, minLines: Int, style: TextStyle?, defaults: Int) {
    fun d(bit: Int) = defaults and (1 shl bit) != 0
    Text(text,
        modifier = if (d(1)) Modifier else modifier!!,
        color = if (d(2)) Color.Unspecified else color,
        fontSize = if (d(4)) TextUnit.Unspecified else fontSize,
        fontWeight = if (d(6)) null else fontWeight,
        letterSpacing = if (d(8)) TextUnit.Unspecified else letterSpacing,
        lineHeight = if (d(11)) TextUnit.Unspecified else lineHeight,
        overflow = if (d(12)) TextOverflow.Clip else overflow,
        softWrap = if (d(13)) true else softWrap,
        maxLines = if (d(14)) Int.MAX_VALUE else maxLines,
        minLines = if (d(15)) 1 else minLines,
        style = if (d(17)) LocalTextStyle.current else style!!)
}

/** `Icon(ImageVector, …)` (JVM `Icon-ww6aTOc`) without a content description. */
@Composable @JvmName("icon")
fun icon(imageVector: ImageVector, modifier: Modifier, tint: Color) = Icon(imageVector, null, modifier, tint)

/** `CircularProgressIndicator` (JVM `CircularProgressIndicator-4lLiAd8`) with every default but the colour. */
@Composable @JvmName("circularProgress")
fun circularProgress(color: Color) = CircularProgressIndicator(color = color)

/** `Scaffold` (JVM `Scaffold-TvnljyQ`) with a bottom bar and content, everything else default. */
@Composable @JvmName("scaffold")
fun scaffold(bottomBar: @Composable () -> Unit, content: @Composable (PaddingValues) -> Unit) =
    Scaffold(bottomBar = bottomBar, content = content)

// ---- foundation.layout: size and padding ----

/** `Modifier.height` (JVM `height-3ABfNKs`). */
@JvmName("height") fun height(m: Modifier, h: Dp): Modifier = m.height(h)

/** `Modifier.size` (JVM `size-3ABfNKs`). */
@JvmName("size") fun size(m: Modifier, s: Dp): Modifier = m.size(s)

/** `Modifier.padding(all)` (JVM `padding-3ABfNKs`). */
@JvmName("padding") fun padding(m: Modifier, all: Dp): Modifier = m.padding(all)

/** `Modifier.padding(vertical = …)` (JVM `padding-VpY3zN4`, horizontal default). */
@JvmName("paddingVertical") fun paddingVertical(m: Modifier, v: Dp): Modifier = m.padding(vertical = v)

/** `Modifier.padding(top = …, bottom = …)` (JVM `padding-qDBjuR0`, start and end default). */
@JvmName("paddingTopBottom")
fun paddingTopBottom(m: Modifier, top: Dp, bottom: Dp): Modifier = m.padding(top = top, bottom = bottom)

// ---- foundation: background, clickable, shapes, keyboard ----

/** `Modifier.background(color, shape)` (JVM `background-bw27NRU`). */
@JvmName("backgroundShape")
fun backgroundShape(m: Modifier, color: Color, shape: Shape): Modifier = m.background(color, shape)

/** `Modifier.clickable(enabled, onClick)` (JVM `clickable-oSLSa3U`, label, role and interaction source default). */
@JvmName("clickable")
fun clickable(m: Modifier, enabled: Boolean, onClick: () -> Unit): Modifier =
    m.clickable(enabled = enabled, onClick = onClick)

/** `RoundedCornerShape(size)` (JVM `RoundedCornerShape-0680j_4`). */
@JvmName("roundedCornerShape") fun roundedCornerShape(size: Dp): RoundedCornerShape = RoundedCornerShape(size)

/** `KeyboardOptions(keyboardType = …)` (the constructor with defaults is synthetic). */
@JvmName("keyboardOptions") fun keyboardOptions(type: KeyboardType): KeyboardOptions = KeyboardOptions(keyboardType = type)

// ---- ui.graphics: Color ----

/** `Color.box-impl`: the boxed Color of a raw colour value. */
@JvmName("colorBox") fun colorBox(v: Color): Any = v

/** `Color.unbox-impl` / `value`: the raw colour value of a boxed Color. */
@JvmName("colorValue") fun colorValue(c: Any): Color = c as Color

/** `Color.copy(alpha = …)` (JVM `copy-wmQWz5c`). */
@JvmName("colorWithAlpha") fun colorWithAlpha(c: Color, alpha: Float): Color = c.copy(alpha = alpha)

/** `Color.Unspecified` (getter JVM `getUnspecified-0d7_KjU`). */
@JvmName("colorUnspecified") fun colorUnspecified(): Color = Color.Unspecified

/** `SolidColor(color)` (its constructor takes a Color, so Java cannot call it). */
@JvmName("solidColor") fun solidColor(c: Color): SolidColor = SolidColor(c)

// ---- ui.graphics.vector ----

/** `ImageVector.Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, autoMirror = …)`
 *  (synthetic constructor; tint colour and blend mode default). */
@JvmName("imageVectorBuilder")
fun imageVectorBuilder(name: String, defaultWidth: Dp, defaultHeight: Dp, viewportWidth: Float,
                       viewportHeight: Float, autoMirror: Boolean): ImageVector.Builder =
    ImageVector.Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, autoMirror = autoMirror)

/** `ImageVector.Builder.addPath(pathData, fill = …)` (JVM `addPath-oIyEayM`). */
@JvmName("addPath")
fun addPath(builder: ImageVector.Builder, pathData: List<PathNode>, fill: Brush?): ImageVector.Builder =
    builder.addPath(pathData, fill = fill)

/**
 * Stands in for material-icons-extended's `Icons.Filled.PowerSettingsNew` (the connect ring's power icon), which
 * is not on the class path: the same 24-dp vector, built once.
 */
val powerSettingsNew: ImageVector by lazy {
    ImageVector.Builder("Filled.PowerSettingsNew", 24.dp, 24.dp, 24f, 24f).path(fill = SolidColor(Color.Black)) {
        moveTo(13f, 3f)
        horizontalLineToRelative(-2f)
        verticalLineToRelative(10f)
        horizontalLineToRelative(2f)
        verticalLineTo(3f)
        close()
        moveTo(17.83f, 5.17f)
        lineToRelative(-1.42f, 1.42f)
        curveTo(17.99f, 7.86f, 19f, 9.81f, 19f, 12f)
        curveToRelative(0f, 3.87f, -3.13f, 7f, -7f, 7f)
        reflectiveCurveToRelative(-7f, -3.13f, -7f, -7f)
        curveToRelative(0f, -2.19f, 1.01f, -4.14f, 2.58f, -5.42f)
        lineTo(6.17f, 5.17f)
        curveTo(4.23f, 6.82f, 3f, 9.26f, 3f, 12f)
        curveToRelative(0f, 4.97f, 4.03f, 9f, 9f, 9f)
        reflectiveCurveToRelative(9f, -4.03f, 9f, -9f)
        curveToRelative(0f, -2.74f, -1.23f, -5.18f, -3.17f, -6.83f)
        close()
    }.build()
}

// ---- library bodies copied into app/ui/compose ----

/** `Modifier.defaultMinSize(minWidth, minHeight)` (JVM `defaultMinSize-VpY3zN4`). */
@JvmName("defaultMinSize")
fun defaultMinSize(m: Modifier, minWidth: Dp, minHeight: Dp): Modifier = m.defaultMinSize(minWidth, minHeight)

/** `Arrangement.spacedBy(space)` (JVM `spacedBy-0680j_4`). */
@JvmName("spacedBy") fun spacedBy(space: Dp): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space)

/** material3 `ripple()` with every default (JVM `ripple-H2RKhps`). */
@JvmName("ripple") fun ripple(): Indication = androidx.compose.material3.ripple()

/** material3 `NavigationBarKt.NavigationBarHeight` (private; = `NavigationBarTokens.TallContainerHeight`, internal). */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@JvmName("navigationBarHeight")
fun navigationBarHeight(): Dp = androidx.compose.material3.tokens.NavigationBarTokens.TallContainerHeight
