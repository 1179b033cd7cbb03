package app.lanrevan;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.ScrollCaptureTarget;

import collection.MutableVector;

import collections.ArraysKt;

import coroutines.CoroutineContext;

import functions.Function1;

import graphics.RectHelper;

import java.util.Comparator;
import java.util.function.Consumer;

import kotlinx.CoroutineScopeKt;

import layout.LayoutCoordinatesKt;

import node.NodeCoordinator;

import platform.AndroidComposeView;

import rounding.RectRounding;

import runtime.SnapshotMutableState;
import runtime.SnapshotStateKt;

import scope.ContextScope;

import semantics.SelectorComparator;
import semantics.SemanticsOwner;

import support.Internals;

import unit.IntRect;

public final class LanreVanController {
	/**
	 * Starts false.
	 */
	public final SnapshotMutableState isCapturing;

	public LanreVanController() {
		this.isCapturing = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
	}

	public final void requestTargets(AndroidComposeView view, SemanticsOwner semanticsOwner, CoroutineContext context,
			Consumer<ScrollCaptureTarget> targets) {
		// Sixteen is only the starting capacity; the vector grows as the visit adds more.
		MutableVector candidates = new MutableVector(new LanreVanCandidate[16]);
		Internals.visitLanreVanCandidates(semanticsOwner.getRootNode(), 0,
				new ListAddFunction(1, 8, MutableVector.class, candidates, "add", "add(Ljava/lang/Object;)Z"));
		Function1[] selectors = new Function1[]{CaptureMapper.DEPTH, CaptureMapper.HEIGHT};
		// Compares by depth first, then by viewport height when depths are equal.
		Comparator comparator = new SelectorComparator(1, selectors);
		// Only the first size entries are sorted, because content may hold unused slots past size.
		ArraysKt.sortWith(candidates.content, comparator, 0, candidates.size);
		int size = candidates.size;
		// Candidates are sorted by depth and viewport height; the last one becomes the target.
		LanreVanCandidate candidate = (LanreVanCandidate) (size == 0 ? null : candidates.content[size - 1]);
		// With no candidates, no target is offered to the consumer.
		if (candidate == null) {
			return;
		}

		IntRect viewport = candidate.viewportBounds;
		ContextScope scope = CoroutineScopeKt.CoroutineScope(context);
		LanreVanSession session = new LanreVanSession(candidate.node, viewport, scope, this, view);
		NodeCoordinator coordinates = candidate.coordinates;
		// Bounds of the candidate in root coordinates, used below as the target's window bounds.
		geometry.Rect bounds = LayoutCoordinatesKt.findRootCoordinates(coordinates).localBoundingBoxOf(coordinates,
				true);
		long offset = viewport.left;
		// Packs left into the high 32 bits and top into the low 32; the mask keeps a negative top
		// from overwriting left's bits.
		offset = offset << 32 | (long) viewport.top & 4294967295L;
		Rect windowBounds = RectHelper.toAndroidRect(RectRounding.roundToIntRect(bounds));
		// Unpacks the pair again, so left 10 and top 20 give Point(10, 20).
		Point windowOffset = new Point((int) (offset >> 32), (int) (offset & 4294967295L));
		ScrollCaptureTarget target = new ScrollCaptureTarget(view, windowBounds, windowOffset, session);
		// The scroll bounds are the viewport itself, while the target's own bounds come from the
		// layout coordinates.
		target.setScrollBounds(RectHelper.toAndroidRect(viewport));
		targets.accept(target);
	}

}
