/*
 * An immutable record of one scrollable semantics node considered for scroll capture: its nesting
 * depth, its viewport rectangle in window coordinates and its layout coordinator. Depth and
 * viewport height are the sort keys used to choose the target.
 */
package app.scrollcapture;

import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.unit.IntRect;

public final class ScrollCaptureCandidate {
	public final int depth;

	public final SemanticsNode node;
	public final NodeCoordinator coordinates;
	public final IntRect viewportBounds;

	public ScrollCaptureCandidate(SemanticsNode node, int depth, IntRect viewportBounds, NodeCoordinator coordinates) {
		this.node = node;
		this.depth = depth;
		this.viewportBounds = viewportBounds;
		this.coordinates = coordinates;
	}

	@Override
	public final String toString() {
		return "ScrollCaptureCandidate(node=" + node + ", depth=" + depth + ", viewportBoundsInWindow="
				+ viewportBounds + ", coordinates=" + coordinates + ")";
	}
}
