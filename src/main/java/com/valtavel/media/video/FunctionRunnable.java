/*
 * Wraps a Kotlin Function0 as a Runnable, so the action can be handed to any API that takes a
 * Runnable. The kind, fixed at construction, decides at run time how the action is executed. Kinds
 * 0 to 3 pass the action to a static helper, which controls when and where it runs. Kinds 4 and
 * up, including any negative kind, call invoke directly on the thread that runs this Runnable.
 */
package com.valtavel.media.video;

import com.rentelix.lib.api.utils.MPThreadManager;
import com.opensource.svgaplayer.utils.SVGAThreadUtils;

import kotlin.jvm.functions.Function0;

public final class FunctionRunnable implements Runnable {
    public final Function0 action;
    public final int kind;

    public FunctionRunnable(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Function0 task = this.action;
        // The action is read once into task, and each branch returns right after handling it, so a
        // single run call never executes the action twice.
        switch (this.kind) {
            case 0:
                AnimView.invokeAction(task);
                return;
            case 1:
                MPThreadManager.runAction(task);
                return;
            case 2:
                MPThreadManager.runPendingAction(task);
                return;
            case 3:
                com.tencent.qgame.quavivio.AnimView.f(task);
                return;
            case 4:
                // Kinds 4 to 7 share this shape: a singleton is read, then the action runs
                // synchronously here.
                SVGAThreadUtils threadUtils = SVGAThreadUtils.a;
                task.invoke();
                return;
            case 5:
                SVGAThreadUtils threadUtils2 = SVGAThreadUtils.a;
                task.invoke();
                return;
            case 6:
                com.mivenix.lib.core.utils.MPThreadManager threadManager = com.mivenix.lib.core.utils.MPThreadManager.instance;
                task.invoke();
                return;
            default:
                com.mivenix.lib.core.utils.MPThreadManager threadManager2 = com.mivenix.lib.core.utils.MPThreadManager.instance;
                task.invoke();
                return;
        }
    }
}
