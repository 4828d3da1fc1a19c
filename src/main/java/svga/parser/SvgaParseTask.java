/*
 * Delivers a parsed SVGAVideoEntity in two hops. A task of kind 0 (or any value but 1) logs the
 * end of inflation and queues a new kind-1 task through SVGAThreadUtils.runOnMainThread. That
 * kind-1 task logs completion and calls the ParseCompletion with the entity. The two-argument
 * constructor always makes kind 1. The three-argument one takes any kind, which is how the first
 * stage is built.
 */
package svga.parser;

import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.utils.SVGAParserUtils;
import com.opensource.svgaplayer.utils.SVGAThreadUtils;
import com.opensource.svgaplayer.utils.log.LogUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Two-stage task. Kind 0, and any value but 1, logs the end of inflation and schedules a kind-1
 * copy through SVGAThreadUtils.runOnMainThread. Kind 1 delivers the entity to the completion.
 */
public final class SvgaParseTask implements Function0 {
    public final int kind;
    public final SVGAParser.ParseCompletion completion;
    public final SVGAVideoEntity entity;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SVGAParserUtils parserUtils = SVGAParserUtils.a;
                LogUtils.a.getClass();
                LogUtils.a("SVGAParserUtils", "decode from input stream, inflate end");
                SVGAParserUtils.a.getClass();
                // The queued task reuses this task's completion and entity but is built with the
                // two-argument constructor, so it is kind 1 and cannot reschedule itself.
                SVGAThreadUtils.INSTANCE.runOnMainThread(new SvgaParseTask(this.completion, this.entity));
                return Unit.INSTANCE;
            case 1:
                SVGAParserUtils completeParserUtils = SVGAParserUtils.a;
                LogUtils.a.getClass();
                LogUtils.a("SVGAParserUtils", "================ parser complete ================");
                SVGAParser.ParseCompletion parseCompletion = this.completion;
                // A null completion is allowed: the entity is dropped after logging.
                if (parseCompletion != null) {
                    parseCompletion.onComplete(this.entity);
                }
                return Unit.INSTANCE;
            default:
                SVGAParserUtils defaultParserUtils = SVGAParserUtils.a;
                LogUtils.a.getClass();
                LogUtils.a("SVGAParserUtils", "decode from input stream, inflate end");
                SVGAParserUtils.a.getClass();
                // Same as case 0, so kind 2 or -5 behaves exactly like kind 0.
                SVGAThreadUtils.INSTANCE.runOnMainThread(new SvgaParseTask(this.completion, this.entity));
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes kind at 1, the delivering stage.
     */
    public SvgaParseTask(SVGAParser.ParseCompletion parseCompletion, SVGAVideoEntity videoEntity) {
        this.kind = 1;
        this.completion = parseCompletion;
        this.entity = videoEntity;
    }

    /**
     * The argument order differs from the other constructor (entity first, kind last); passing 1
     * here is the same as the two-argument form.
     */
    public SvgaParseTask(SVGAVideoEntity videoEntity, SVGAParser.ParseCompletion parseCompletion, int kind) {
        this.kind = kind;
        this.entity = videoEntity;
        this.completion = parseCompletion;
    }
}
