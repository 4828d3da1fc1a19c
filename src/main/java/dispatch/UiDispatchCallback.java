/*
 * Relays download events to a DownloadCallback on the UI thread: each event method wraps its
 * arguments in a runnable and posts it with ThreadUtils.postUITask, so the listener runs later on
 * the UI thread, not on the caller's. getSession is the exception and answers synchronously. The
 * result runnable receives this object as well as the listener.
 */
package dispatch;

import callback.DownloadListener;

import core.DownloadManager;
import core.DownloadSession;

import download.DownloadCallback;

import model.DownloadInfo;

import tech.renlefen.gip.base.ThreadUtils;
import tech.renlefen.gip.core.PkgDownloadStatus;

import uitask.ListenerRunnable;
import uitask.MessageRunnable;
import uitask.ProgressRunnable;
import uitask.ResultRunnable;

public final class UiDispatchCallback implements DownloadListener {
	public final RequestCallback callback;
	public final DownloadCallback listener;
	public final DownloadManager manager;

	public UiDispatchCallback(RequestCallback callback, DownloadCallback listener, DownloadManager manager) {
		this.callback = callback;
		this.listener = listener;
		this.manager = manager;
	}

	@Override
	public final void onStart() {
		// Posts a runnable carrying the listener and a fixed 0; the runnable, not this method,
		// invokes the listener.
		ThreadUtils.postUITask(new ListenerRunnable(this.listener, 0));
	}

	@Override
	public final DownloadSession getSession() {
		// Not posted: returns the manager's session as it is at this moment, on the calling
		// thread.
		return this.manager.session;
	}

	@Override
	public final void onProgress(long progress, long total, PkgDownloadStatus status) {
		ThreadUtils.postUITask(new ProgressRunnable(this.listener, progress, total, status));
	}

	@Override
	public final void onProgressBytes(long progress, long total) {
		// Copied to a local so the lambda captures this listener reference; the two longs are
		// captured by value, so later progress cannot change what this post reports.
		DownloadCallback downloadCallback = this.listener;
		ThreadUtils.postUITask(() -> downloadCallback.onProgressBytes(progress, total));
	}

	@Override
	public final void onError(int errorCode, String errorMsg, DownloadInfo error) {
		// MessageRunnable takes the message first and the code third; keep this order if either
		// signature changes.
		ThreadUtils.postUITask(new MessageRunnable(errorMsg, this.listener, errorCode, error, 0));
	}

	@Override
	public final void onResult(String callback, long slowReason, Object fastReason, DownloadInfo state) {
		// Unlike the other events, the runnable also gets this dispatcher, alongside the listener.
		ThreadUtils.postUITask(new ResultRunnable(this, callback, slowReason, fastReason, state, this.listener));
	}
}
