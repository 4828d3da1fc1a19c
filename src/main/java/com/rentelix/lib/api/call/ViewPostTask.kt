package com.rentelix.lib.api.call

/**
 * The view-post task is DispatchRunnable: kind, target view and argument, run by View.post.
 */
typealias ViewPostTask = DispatchRunnable
