package app.scrollcapture;

import androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback;
import androidx.compose.ui.unit.IntRect;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ImageRequestContinuation extends ContinuationImpl {
	public Object capture;
	public IntRect viewport;
	public int firstSavedInt;
	public int secondSavedInt;
	public final ComposeScrollCaptureCallback session;
	public Object result;
	public int stateFlags;

	public ImageRequestContinuation(ComposeScrollCaptureCallback session, ContinuationImpl completion) {
		super(completion);
		this.session = session;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// The sign bit of stateFlags marks a resumption. The suspend function this resumes,
		// ComposeScrollCaptureCallback.onScrollCaptureImageRequest, is private to the library.
		this.stateFlags |= Integer.MIN_VALUE;
		throw new UnsupportedOperationException();
	}

}
