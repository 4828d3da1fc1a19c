/*
 * Reports two flags for one package id: downloaded and loaded.
 */
package download;

public interface CheckResultCallback {
	void onCheckResult(String pkgId, boolean downloaded, boolean loaded);
}
