/*
 * Download event contract: start, progress by status or raw bytes, completion with a file path,
 * and errors with a code.
 */
package download;

import model.DownloadInfo;

import tech.renlefen.gip.core.PkgDownloadStatus;

public interface DownloadCallback {
	void onStart();

	void onComplete(String filePath, DownloadInfo error);

	void onProgress(long progress, long total, PkgDownloadStatus status);

	void onProgressBytes(long progress, long total);

	void onError(int code, String msg, DownloadInfo error);
}
