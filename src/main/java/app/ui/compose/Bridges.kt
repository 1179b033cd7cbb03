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
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.dp

// Calls that Java cannot make itself: library members whose JVM names hold '-' (value-class parameters such as
// Color, Dp, TextUnit) and constructors or `$default` methods that are synthetic. One function per real function,
// taking what the Java call sites pass; value classes arrive as their raw long/float/int (@JvmName keeps the
// names plain). Composable bridges are called from Java as `(…, composer, 0)`.

// ---- runtime ----

/** `Updater.set` (JVM `set-impl`): writes [value] into the node with [block] when it is new. */
fun <T, V> updaterSet(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)

/** `mutableStateOf(value)` with the default structural-equality policy (its `$default` method is synthetic). */
@JvmName("mutableStateOf")
fun <T> mutableStateOf(value: T): androidx.compose.runtime.MutableState<T> = androidx.compose.runtime.mutableStateOf(value)

/** `Updater.set`'s changed branch for the composite key hash, which R8 outlined with the first-commit call's
 *  arguments: remembers [value], then applies [key] to the node with [block]. */
@JvmName("applyKeyHash")
fun <T> applyKeyHash(value: Int, composer: Composer, key: Int, block: T.(Int) -> Unit) {
    composer.updateRememberedValue(value)
    composer.apply(key, block)
}

// ---- material3 ----

/** `Text` (JVM `Text-Nvy7gAk`); [defaults] is the call site's `$default` mask, read with Text's own indices. */
@Composable @JvmName("text")
fun text(text: String, modifier: Modifier?, color: Color, fontSize: TextUnit, fontWeight: FontWeight?,
         letterSpacing: TextUnit, lineHeight: TextUnit, overflow: TextOverflow, softWrap: Boolean,
         maxLines: Int, minLines: Int, style: TextStyle?, defaults: Int) {
    fun isDefault(bit: Int) = defaults and (1 shl bit) != 0
    Text(text,
        modifier = if (isDefault(1)) Modifier else modifier!!,
        color = if (isDefault(2)) Color.Unspecified else color,
        fontSize = if (isDefault(4)) TextUnit.Unspecified else fontSize,
        fontWeight = if (isDefault(6)) null else fontWeight,
        letterSpacing = if (isDefault(8)) TextUnit.Unspecified else letterSpacing,
        lineHeight = if (isDefault(11)) TextUnit.Unspecified else lineHeight,
        overflow = if (isDefault(12)) TextOverflow.Clip else overflow,
        softWrap = if (isDefault(13)) true else softWrap,
        maxLines = if (isDefault(14)) Int.MAX_VALUE else maxLines,
        minLines = if (isDefault(15)) 1 else minLines,
        style = if (isDefault(17)) LocalTextStyle.current else style!!)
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

/** `Modifier.padding(start, top, end, bottom)` (JVM `padding-qDBjuR0$default`); [defaults] is the call site's
 *  `$default` mask: bits 0 to 3 leave start, top, end and bottom at their default 0. */
@JvmName("paddingSides")
fun paddingSides(m: Modifier, start: Dp, top: Dp, end: Dp, bottom: Dp, defaults: Int): Modifier =
    m.padding(start = if (defaults and 1 != 0) 0.dp else start, top = if (defaults and 2 != 0) 0.dp else top,
        end = if (defaults and 4 != 0) 0.dp else end, bottom = if (defaults and 8 != 0) 0.dp else bottom)

// ---- foundation: background, clickable, shapes, keyboard ----

/** `Modifier.background(color, shape)` (JVM `background-bw27NRU`). */
@JvmName("backgroundShape")
fun backgroundShape(m: Modifier, color: Color, shape: Shape): Modifier = m.background(color, shape)

/** `Modifier.clickable(enabled, onClickLabel, onClick)` (JVM `clickable-oSLSa3U$default`); [defaults] is the call
 *  site's `$default` mask: bit 0 leaves enabled at true, bit 1 the label at null (role and interaction source
 *  always default). */
@JvmName("clickable")
fun clickable(m: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, defaults: Int): Modifier =
    m.clickable(enabled = if (defaults and 1 != 0) true else enabled,
        onClickLabel = if (defaults and 2 != 0) null else onClickLabel, onClick = onClick)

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

// ---- app frame: theme, surface, navigation bar, divider ----

/** `lightColorScheme` (JVM `lightColorScheme-C-Xl9yA`) with the given primary and error colours, the rest default. */
@JvmName("lightColorScheme")
fun lightColorScheme(primary: Color, error: Color): androidx.compose.material3.ColorScheme =
    androidx.compose.material3.lightColorScheme(primary = primary, error = error)

/** `ColorScheme.background` (getter JVM `getBackground-0d7_KjU`). */
@JvmName("colorSchemeBackground")
fun colorSchemeBackground(cs: androidx.compose.material3.ColorScheme): Color = cs.background

/** `Surface` (JVM `Surface-T9BRK9s`) with a modifier, colour and content, everything else default. */
@Composable @JvmName("surface")
fun surface(modifier: Modifier, color: Color, content: @Composable () -> Unit) =
    androidx.compose.material3.Surface(modifier = modifier, color = color, content = content)

/** `NavigationBar` (JVM `NavigationBar-HsRjFd4`) with every default but the content. */
@Composable @JvmName("navigationBar")
fun navigationBar(content: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit) =
    androidx.compose.material3.NavigationBar(content = content)

/** `HorizontalDivider` (JVM `HorizontalDivider-9IZ8Weo`) with the default thickness and colour. */
@Composable @JvmName("horizontalDivider")
fun horizontalDivider(modifier: Modifier) = androidx.compose.material3.HorizontalDivider(modifier)

// ---- ui / graphics / layout members used by the app.vpn lambda classes ----

/** `Color.Gray` (getter JVM `getGray-0d7_KjU`). */
@JvmName("colorGray") fun colorGray(): Color = Color.Gray

/** `Density.toPx(Dp)` (JVM `toPx-0680j_4`). */
@JvmName("toPx") fun toPx(density: androidx.compose.ui.unit.Density, dp: Dp): Float = with(density) { dp.toPx() }

/** `Density.roundToPx(Dp)` (JVM `roundToPx-0680j_4`). */
@JvmName("roundToPx") fun roundToPx(density: androidx.compose.ui.unit.Density, dp: Dp): Int = with(density) { dp.roundToPx() }

/** `Stroke(width = …)` (the constructor with defaults is synthetic). */
@JvmName("stroke")
fun stroke(width: Float): androidx.compose.ui.graphics.drawscope.Stroke = androidx.compose.ui.graphics.drawscope.Stroke(width = width)

/** `DrawScope.drawCircle(color, radius, style = …)` (JVM `drawCircle-VaOC9Bg`). */
@JvmName("drawCircle")
fun drawCircle(scope: androidx.compose.ui.graphics.drawscope.DrawScope, color: Color, radius: Float,
               style: androidx.compose.ui.graphics.drawscope.DrawStyle) = scope.drawCircle(color, radius, style = style)

/** `DrawScope.drawOutline(outline, color)` (JVM `drawOutline-wDX37Ww`). */
@JvmName("drawOutline")
fun drawOutline(scope: androidx.compose.ui.graphics.drawscope.DrawScope, outline: androidx.compose.ui.graphics.Outline,
                color: Color) = scope.drawOutline(outline, color)

/** `DrawScope.drawPath(path, brush, alpha, style)` (JVM `drawPath-GBMwjPU`); [defaults] is the call site's `$default`
 *  mask, read with drawPath's own indices (colorFilter and blendMode always default). */
@JvmName("drawPath")
fun drawPath(scope: androidx.compose.ui.graphics.drawscope.DrawScope, path: androidx.compose.ui.graphics.Path,
             brush: Brush, alpha: Float, style: androidx.compose.ui.graphics.drawscope.DrawStyle?, defaults: Int) =
    scope.drawPath(path, brush, if (defaults and 4 != 0) 1.0f else alpha,
        if (defaults and 8 != 0) androidx.compose.ui.graphics.drawscope.Fill else style!!)

/** `ColorProducer.invoke()` (JVM `invoke-0d7_KjU`). */
@JvmName("colorProducerValue")
fun colorProducerValue(producer: androidx.compose.ui.graphics.ColorProducer): Color = producer()

/** `Shape.createOutline(size, layoutDirection, density)` (JVM `createOutline-Pq9zytI`). */
@JvmName("createOutline")
fun createOutline(shape: Shape, size: androidx.compose.ui.geometry.Size,
                  layoutDirection: androidx.compose.ui.unit.LayoutDirection,
                  density: androidx.compose.ui.unit.Density): androidx.compose.ui.graphics.Outline =
    shape.createOutline(size, layoutDirection, density)

/** `BuildDrawCacheParams.size` (getter JVM `getSize-NH-jbRc`). */
@JvmName("drawCacheSize")
fun drawCacheSize(params: androidx.compose.ui.draw.BuildDrawCacheParams): androidx.compose.ui.geometry.Size = params.size

/** `Size.box-impl`: the boxed Size of a packed size. */
@JvmName("sizeBox") fun sizeBox(v: androidx.compose.ui.geometry.Size): Any = v

/** `Offset.box-impl`: the boxed Offset of a packed offset. */
@JvmName("offsetBox") fun offsetBox(v: androidx.compose.ui.geometry.Offset): Any = v

/** `PointerInputChange.position` (getter JVM `getPosition-F1C5BW0`). */
@JvmName("pointerPosition")
fun pointerPosition(change: androidx.compose.ui.input.pointer.PointerInputChange): androidx.compose.ui.geometry.Offset =
    change.position

/** `TextFieldValue.selection` (getter JVM `getSelection-d9O1mEE`). */
@JvmName("textFieldSelection")
fun textFieldSelection(value: androidx.compose.ui.text.input.TextFieldValue): androidx.compose.ui.text.TextRange =
    value.selection

/** `TextFieldValue(annotatedString, selection)` (its constructor takes a TextRange). */
@JvmName("textFieldValue")
fun textFieldValue(text: androidx.compose.ui.text.AnnotatedString,
                   selection: androidx.compose.ui.text.TextRange): androidx.compose.ui.text.input.TextFieldValue =
    androidx.compose.ui.text.input.TextFieldValue(text, selection)

/** `Constraints.unbox-impl`: the packed value of a boxed Constraints. */
@JvmName("constraintsValue")
fun constraintsValue(c: Any): androidx.compose.ui.unit.Constraints = c as androidx.compose.ui.unit.Constraints

/** `Constraints.copy(…)` (JVM `copy-Zbe2FdA`); [defaults] is the call site's `$default` mask. */
@JvmName("constraintsCopy")
fun constraintsCopy(c: androidx.compose.ui.unit.Constraints, minWidth: Int, maxWidth: Int, minHeight: Int,
                    maxHeight: Int, defaults: Int): androidx.compose.ui.unit.Constraints =
    c.copy(if (defaults and 1 != 0) c.minWidth else minWidth, if (defaults and 2 != 0) c.maxWidth else maxWidth,
        if (defaults and 4 != 0) c.minHeight else minHeight, if (defaults and 8 != 0) c.maxHeight else maxHeight)

/** `Constraints.constrainHeight(height)` (JVM `constrainHeight-K40F9xA`). */
@JvmName("constrainHeight")
fun constrainHeight(c: androidx.compose.ui.unit.Constraints, height: Int): Int = c.constrainHeight(height)

/** `Measurable.measure(constraints)` (JVM `measure-BRTryo0`). */
@JvmName("measure")
fun measure(measurable: androidx.compose.ui.layout.Measurable,
            constraints: androidx.compose.ui.unit.Constraints): androidx.compose.ui.layout.Placeable =
    measurable.measure(constraints)

/** `LayoutCoordinates.size` (getter JVM `getSize-YbymL2g`). */
@JvmName("coordinatesSize")
fun coordinatesSize(coordinates: androidx.compose.ui.layout.LayoutCoordinates): androidx.compose.ui.unit.IntSize =
    coordinates.size

/** material3 `RadioButtonTokens.IconSize` (internal; getter JVM `getIconSize-D9Ej5fM`). */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@JvmName("radioButtonIconSize")
fun radioButtonIconSize(): Dp = androidx.compose.material3.tokens.RadioButtonTokens.IconSize

/** foundation `DragEvent.DragDelta.delta` (internal class; getter JVM `getDelta-F1C5BW0`). */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@JvmName("dragDelta")
fun dragDelta(event: Any): androidx.compose.ui.geometry.Offset =
    (event as androidx.compose.foundation.gestures.DragEvent.DragDelta).delta

/** foundation `ScrollingLogic.singleAxisOffset(offset)` (internal class; JVM `singleAxisOffset-MK-Hz9U`). */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@JvmName("singleAxisOffset")
fun singleAxisOffset(logic: Any, offset: androidx.compose.ui.geometry.Offset): androidx.compose.ui.geometry.Offset =
    with(logic as androidx.compose.foundation.gestures.ScrollingLogic) { offset.singleAxisOffset() }

/** foundation `NestedScrollScope.scrollByWithOverscroll(offset, source)` (internal interface; JVM
 *  `scrollByWithOverscroll-OzD1aCk`). */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@JvmName("scrollByWithOverscroll")
fun scrollByWithOverscroll(scope: Any, offset: androidx.compose.ui.geometry.Offset,
                           source: androidx.compose.ui.input.nestedscroll.NestedScrollSource): androidx.compose.ui.geometry.Offset =
    (scope as androidx.compose.foundation.gestures.NestedScrollScope).scrollByWithOverscroll(offset, source)

/** `Icon(ImageVector, …)` with the content colour as its tint (navigation items). */
@Composable @JvmName("icon")
fun icon(imageVector: ImageVector) = Icon(imageVector, null)
