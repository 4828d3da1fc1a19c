/*
 * Extension helpers that start coroutines in a LifecycleOwner's lifecycleScope, so the work is
 * cancelled when the owner is destroyed. Some variants wait until the lifecycle is STARTED or
 * RESUMED, some wait a delay first, and some switch to the Main or IO dispatcher. The countdown
 * keeps its remaining time in the outer coroutine, so it survives each RESUMED cycle. The
 * launchWithLifecycle pair checks the current state instead of waiting for it.
 */
package com.mivenix.lib.core.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withResumed
import androidx.lifecycle.withStarted
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIConversationFragment
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * Both handler parameters are ignored, so any exception it receives is dropped silently;
 * launchWithLifecycle installs it.
 */
val exceptionHandler = CoroutineExceptionHandler { _, _ -> }

/**
 * 协程生命周期具体实现, 比如在什么周期下启动协程
 **/
fun LifecycleOwner.launchWithStart(block: () -> Unit) {
    lifecycleScope.launch {
        // Suspends until at least STARTED, then runs block synchronously in that state.
        lifecycle.withStarted { block() }
    }
}

fun LifecycleOwner.launchWithStart(timeMillis: Long, block: () -> Unit) {
    lifecycleScope.launch {
        // The delay runs regardless of lifecycle state; only afterwards does it wait for STARTED.
        delay(timeMillis)
        lifecycle.withStarted { block() }
    }
}

fun LifecycleOwner.launchWithResumed(block: () -> Unit) {
    lifecycleScope.launch {
        lifecycle.withResumed { block() }
    }
}

fun LifecycleOwner.launchWithResumed(timeMillis: Long, block: () -> Unit) {
    lifecycleScope.launch {
        delay(timeMillis)
        lifecycle.withResumed { block() }
    }
}

// 延迟1s, 执行任务
fun TUIConversationFragment.launchDelayedSafe(block: () -> Any?) {
    // Uses the view's lifecycle, so the delayed task is cancelled when the fragment's view is
    // destroyed.
    viewLifecycleOwner.lifecycleScope.launch {
        delay(1000)
        if (isContextValid(this@launchDelayedSafe)) {
            block.invoke()
        }
    }
}

// 在活动状态下，计时器倒计时并自动取消
fun LifecycleOwner.launchCountDown(
    millisInFuture: Long, countDownInterval: Long, onTick: (Long) -> Unit, onFinish: () -> Unit
) {
    lifecycleScope.launch {
        // Each time the owner re-enters RESUMED the countdown continues from the remaining time;
        // leaving RESUMED pauses it, and onFinish runs only once. With
        // 3000 and 1000 it ticks 3000, 2000, 1000, then finishes.
        var remainingTime = millisInFuture
        var finished = false
        // Leaving RESUMED cancels this block mid-delay before remainingTime is reduced, so
        // resuming re-emits the interrupted value; paused during 2000, it ticks 2000 again.
        repeatOnLifecycle(Lifecycle.State.RESUMED) {
            if (finished) return@repeatOnLifecycle
            flow {
                // With millisInFuture at zero or below, there are no ticks and onFinish runs at
                // once.
                while (remainingTime > 0) {
                    emit(remainingTime)
                    delay(countDownInterval)
                    remainingTime -= countDownInterval
                }
            }.collect { timeLeft ->
                onTick(timeLeft)
            }

            // 倒计时结束，执行回调
            finished = true
            onFinish()
        }
    }
}

fun LifecycleOwner.launchWithMain(block: () -> Unit) {
    // Launching on Main dispatches, so block runs in a later main-thread pass.
    lifecycleScope.launch(Dispatchers.Main) {
        block()
    }
}

fun LifecycleOwner.launchWithIO(block: () -> Unit) {
    lifecycleScope.launch(Dispatchers.IO) {
        block()
    }
}

fun LifecycleOwner.launchWithIO(timeMillis: Long, block: () -> Unit) {
    lifecycleScope.launch(Dispatchers.IO) {
        delay(timeMillis)
        block()
    }
}

// 满足生命周期条件，就执行任务
suspend fun launchWithLifecycle(lifecycle: Lifecycle, block: () -> Unit) {
    if (lifecycle.currentState == Lifecycle.State.STARTED || lifecycle.currentState == Lifecycle.State.RESUMED) {
        block()
    }
}

// 使用 LifecycleScope, 满足条件就启动协程，携带异常捕获 【还在协程内部再次验证生命周期, 确保是可用的】
suspend fun launchWithLifecycle(owner: LifecycleOwner, lifecycle: Lifecycle, block: () -> Unit) {
    if (lifecycle.currentState == Lifecycle.State.STARTED || lifecycle.currentState == Lifecycle.State.RESUMED) {
        owner.lifecycleScope.launch(Dispatchers.Main + exceptionHandler) {
            // Checks the state again because the dispatched coroutine may start after the
            // lifecycle has dropped below STARTED.
            if (lifecycle.currentState == Lifecycle.State.STARTED || lifecycle.currentState == Lifecycle.State.RESUMED) {
                block()
            }
        }
    }
}
