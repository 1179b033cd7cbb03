/*
 * Chooses the scroll capture target for a Compose view and hands it to the platform.
 * requestTargets sorts the candidates and takes the deepest one. It builds a
 * ComposeScrollCaptureCallback session on a coroutine scope made from the given context and passes
 * one ScrollCaptureTarget to the consumer; with no candidate, nothing is passed. The controller is
 * also the session listener, so starting and ending a capture flip isCapturing.
 */
package app.scrollcapture;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.ScrollCaptureTarget;
import android.view.View;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.graphics.RectHelper_androidKt;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback;
import androidx.compose.ui.semantics.SemanticsOwner;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.IntRectKt;

import app.ui.compose.Bridges;

import java.util.Comparator;
import java.util.function.Consumer;

import kotlin.collections.ArraysKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ScrollCaptureController implements ComposeScrollCaptureCallback.ScrollCaptureSessionListener {
	/**
	 * Compose state that is false until a session starts and is set back to false when the session
	 * ends, so UI that reads it recomposes around a capture.
	 */
	public final MutableState isCapturing;

	public ScrollCaptureController() {
		this.isCapturing = Bridges.mutableStateOf(Boolean.FALSE);
	}

	public final void requestTargets(View view, SemanticsOwner semanticsOwner, CoroutineContext context,
			Consumer<ScrollCaptureTarget> targets) {
		MutableVector candidates = new MutableVector(new ScrollCaptureCandidate[16], 0);
		// The visit that filled candidates, compose-ui's ScrollCapture_androidKt.visitScrollCaptureCandidates,
		// is private to the library (and yields its own package-private candidate class), so none are added.
		Function1[] selectors = new Function1[]{CaptureMapper.DEPTH, CaptureMapper.HEIGHT};
		// Depth is compared first and height only breaks ties, both ascending. With depths 1, 3, 3
		// and heights 200, 100, 400, the last entry is the one with depth 3 and height 400.
		Comparator comparator = ComparisonsKt.compareBy(selectors);
		// Only the first size slots are sorted; the rest of the backing array, created with 16
		// slots, may hold null.
		ArraysKt.sortWith(candidates.content, comparator, 0, candidates.getSize());
		int size = candidates.getSize();
		// Candidates are sorted by depth and viewport height; the last one becomes the target.
		ScrollCaptureCandidate candidate = (ScrollCaptureCandidate) (size == 0 ? null : candidates.content[size - 1]);
		if (candidate == null) {
			return;
		}

		IntRect viewport = candidate.viewportBounds;
		CoroutineScope scope = CoroutineScopeKt.CoroutineScope(context);
		ComposeScrollCaptureCallback session = new ComposeScrollCaptureCallback(candidate.node, viewport, scope, this, view);
		NodeCoordinator coordinates = candidate.coordinates;
		// The box is the candidate's clipped bounds in root coordinates, rounded to whole pixels
		// below to form the window bounds.
		androidx.compose.ui.geometry.Rect bounds = LayoutCoordinatesKt.findRootCoordinates(coordinates).localBoundingBoxOf(coordinates,
				true);
		long offset = viewport.getLeft();
		// Left goes into the high 32 bits and top into the low 32. The mask stops a negative top
		// from sign-extending over left. For left 10 and top 20, the Point below unpacks to (10,
		// 20).
		offset = offset << 32 | (long) viewport.getTop() & 4294967295L;
		Rect windowBounds = RectHelper_androidKt.toAndroidRect(IntRectKt.roundToIntRect(bounds));
		Point windowOffset = new Point((int) (offset >> 32), (int) (offset & 4294967295L));
		ScrollCaptureTarget target = new ScrollCaptureTarget(view, windowBounds, windowOffset, session);
		target.setScrollBounds(RectHelper_androidKt.toAndroidRect(viewport));
		targets.accept(target);
	}

	@Override
	public final void onSessionStarted() {
		this.isCapturing.setValue(Boolean.TRUE);
	}

	@Override
	public final void onSessionEnded() {
		this.isCapturing.setValue(Boolean.FALSE);
	}

}
