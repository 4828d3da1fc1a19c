/*
 * Holds a PrimaryManager and a SecondaryManager, built eagerly, primary first, from one shared
 * Context and ManagerConfig; the final fields never change.
 */
package manager;

import android.content.Context;

import config.ManagerConfig;

import primary.PrimaryManager;

import secondary.SecondaryManager;

public final class ManagerPair {
	public final PrimaryManager primaryManager;
	public final SecondaryManager secondaryManager;

	public ManagerPair(Context context, ManagerConfig config) {
		this.primaryManager = new PrimaryManager(context, config);
		this.secondaryManager = new SecondaryManager(context, config);
	}
}
