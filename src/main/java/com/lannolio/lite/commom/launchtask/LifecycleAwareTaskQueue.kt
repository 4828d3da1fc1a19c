/*
 * Runs suspend blocks in the background for an Android screen, at most a configured number at
 * once, and reports each result through callbacks on the main thread. Callers build an instance
 * with a companion factory and call startWorkers, then pass work to addTask or addPriorityTask,
 * which push tasks into an unbounded channel. Worker coroutines pull tasks from the channel and
 * run each one through executeTask under a shared semaphore. The instance observes its owner's
 * lifecycle; on destroy it cancels the workers, closes the channel and unregisters itself.
 */
package com.lannolio.lite.commom.launchtask

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import java.io.Serializable
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext

class LifecycleAwareTaskQueue private constructor(
    private val lifecycleScope: CoroutineScope,
    private val lifecycleOwner: LifecycleOwner,
    private val config: Config
) : DefaultLifecycleObserver {

    /**
     * maxConcurrentTasks sets both the worker count and the number of semaphore permits, so it
     * must be at least 1 because Semaphore rejects zero permits; startDelay is in milliseconds.
     */
    data class Config(
        val maxConcurrentTasks: Int = 3,
        val defaultDispatcher: CoroutineDispatcher = Dispatchers.IO,
        val enablePriority: Boolean = false,
        val startDelay: Long = 0L
    ) : Serializable


    /**
     * The channel hands tasks out in the order they were sent; priority is only carried along with
     * the task.
     */
    data class Task(
        val dispatcher: CoroutineDispatcher,
        val block: suspend () -> Unit,
        val onSuccess: (() -> Unit)?,
        val onError: ((Throwable) -> Unit)?,
        val onCancel: ((String?) -> Unit)?,
        val onComplete: (() -> Unit)?,
        val priority: Int = 0
    ) : Serializable


    // 使用无界 Channel
    private val taskChannel = Channel<Task>(Channel.UNLIMITED)
    /**
     * Shared by all workers; with as many permits as workers, each worker holds one permit while
     * its task runs.
     */
    private val semaphore = Semaphore(config.maxConcurrentTasks)
    /**
     * Parent of every worker, set by startWorkers; cancelling it in cleanup cancels all workers
     * launched inside it.
     */
    private var workersJob: Job? = null

    /**
     * Callback order: success gives onSuccess then onComplete, and a thrown error gives onError
     * then onComplete. A cancellation thrown by the block gives onError, then onCancel from the
     * outer catch, then onComplete. onSuccess, onError and onComplete run on the main thread only
     * while the owner is not destroyed; onCancel runs on the worker's current thread.
     */
    private suspend fun executeTask(task: Task) {
        try {
            if (!isContextActive()) {
                task.onCancel?.invoke("Context is not active")
                return
            }

            // The state is checked again after the permit is acquired, since the owner may be
            // destroyed while the worker waits.
            semaphore.withPermit {
                if (isContextActive()) {
                    withContext(task.dispatcher) {
                        try {
                            task.block()
                            withContext(NonCancellable + Dispatchers.Main) {
                                if (isContextActive()) {
                                    task.onSuccess?.invoke()
                                }
                            }
                        } catch (e: Throwable) {
                            withContext(NonCancellable + Dispatchers.Main) {
                                if (isContextActive()) {
                                    task.onError?.invoke(e)
                                }
                            }
                            // Rethrown so cancellation keeps propagating and the outer catch
                            // reports it through onCancel.
                            if (e is CancellationException) throw e
                        }
                    }
                } else {
                    task.onCancel?.invoke("Context became inactive")
                }
            }
        } catch (e: CancellationException) {
            task.onCancel?.invoke(e.message)
        } finally {
            // Reached on every exit, including the early return, but onComplete is delivered only
            // if the owner is not yet destroyed.
            withContext(NonCancellable + Dispatchers.Main) {
                if (isContextActive()) {
                    task.onComplete?.invoke()
                }
            }
        }
    }

    /**
     * Only DESTROYED counts as inactive, so tasks still run and call back while the owner is
     * paused or stopped.
     */
    private suspend fun isContextActive(): Boolean {
        return lifecycleOwner.lifecycle.currentState != Lifecycle.State.DESTROYED
    }
    private fun CoroutineScope.launchWorker(): Job = launch {
        try {
            // Suspends while the channel is empty and ends once the channel is closed and drained.
            for (task in taskChannel) {
                executeTask(task)
            }
        } catch (e: Throwable) {
            // Cancellation is the normal stop path through cleanup, so only other failures are
            // logged.
            if (e !is CancellationException) {
                Log.e("TaskQueue", "Worker crashed", e)
            }
        }
    }

    private fun unregisterLifecycleObserver() {
        lifecycleOwner.lifecycle.removeObserver(this)
    }


    // ======================
    // 公共API
    // ======================

    fun addPriorityTask(
        priority: Int = 0,
        dispatcher: CoroutineDispatcher = config.defaultDispatcher,
        block: suspend () -> Unit,
        onSuccess: (() -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null,
        onCancel: ((String?) -> Unit)? = null,
        onComplete: (() -> Unit)? = null
    ) {
        if (!config.enablePriority) {
            addTask(dispatcher, block, onSuccess, onError, onCancel, onComplete)
            return
        }

        lifecycleScope.launch {
            val task = Task(dispatcher, block, onSuccess, onError, onCancel, onComplete, priority)
            // With an unbounded channel, trySend fails only after cleanup has closed the channel.
            val result = taskChannel.trySend(task)
            if (result.isFailure) {
                // 非阻塞发送失败处理
                onCancel?.invoke("Task queue is full")
            }
        }
    }

    fun addTask(
        dispatcher: CoroutineDispatcher = config.defaultDispatcher,
        block: suspend () -> Unit,
        onSuccess: (() -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null,
        onCancel: ((String?) -> Unit)? = null,
        onComplete: (() -> Unit)? = null
    ) {
        // A task added after the scope has ended is dropped without any callback.
        if (!lifecycleScope.isActive) return

        lifecycleScope.launch {
            taskChannel.trySend(
                Task(
                    dispatcher = dispatcher,
                    block = block,
                    onSuccess = onSuccess,
                    onError = onError,
                    onCancel = onCancel,
                    onComplete = onComplete
                )
            )
        }
    }

    fun cleanup() {
        // Cancelling first stops running tasks; closing the channel then makes later trySend calls
        // fail.
        workersJob?.cancel(CancellationException("Lifecycle ended"))
        taskChannel.close()
        unregisterLifecycleObserver()
    }

    // ======================
    // 生命周期管理
    // ======================



    override fun onDestroy(owner: LifecycleOwner) {
        cleanup()
    }


    /**
     * Tasks wait in the channel until this has been called.
     */
    fun startWorkers() {
        workersJob = lifecycleScope.launch {
            delay(config.startDelay)
            // Each worker is a child of workersJob; the default Config gives three workers, so up
            // to three tasks run at once.
            repeat(config.maxConcurrentTasks) {
                launchWorker()
            }
        }
    }

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }


    companion object {
        fun forAppCompatActivity(
            activity: AppCompatActivity,
            config: Config = Config()
        ): LifecycleAwareTaskQueue {
            return LifecycleAwareTaskQueue(
                lifecycleScope = activity.lifecycleScope,
                lifecycleOwner = activity,
                config = config
            )
        }

        fun forFragment(
            fragment: Fragment,
            config: Config = Config()
        ): LifecycleAwareTaskQueue {
            // Reading viewLifecycleOwner requires the fragment's view to exist; this scope ends
            // with the view, while cleanup runs on the fragment's own destroy.
            return LifecycleAwareTaskQueue(
                lifecycleScope = fragment.viewLifecycleOwner.lifecycleScope,
                lifecycleOwner = fragment,
                config = config
            )
        }

        fun forLifecycleOwner(
            lifecycleOwner: LifecycleOwner,
            config: Config = Config()
        ): LifecycleAwareTaskQueue {
            return LifecycleAwareTaskQueue(
                lifecycleScope = lifecycleOwner.lifecycleScope,
                lifecycleOwner = lifecycleOwner,
                config = config
            )
        }
    }


}
