/*
 * Keeps one process-wide instance that turns a list of permissions into a single Boolean.
 * Permissions already granted are answered at once. Each of the others is tied to a PublishSubject
 * in subjects and passed to ShadowActivity in one launch.
 */
package com.dorlavo.star.room.audio.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Runtime permission requests as an Observable. Permissions not yet granted are asked for through
 * ShadowActivity, which hands each answer to the subject waiting in {@link #subjects}.
 */
public class RxPermissions {

    private static RxPermissions instance;

    /** The pending requests, by permission name. */
    public final HashMap<String, PublishSubject<Permission>> subjects = new HashMap<>();

    private final Context context;

    private RxPermissions(Context context) {
        // The application context is kept so the singleton does not hold on to a caller's
        // activity.
        this.context = context.getApplicationContext();
    }

    public static synchronized RxPermissions getInstance(Context context) {
        // Only the first caller's context is used.
        if (instance == null) {
            instance = new RxPermissions(context);
        }
        return instance;
    }

    /** Emits true once every permission is granted, false if any is refused. */
    public Observable<Boolean> request(String... permissions) {
        List<Observable<Permission>> results = new ArrayList<>();
        List<String> toAsk = new ArrayList<>();
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                results.add(Observable.just(new Permission(permission, true)));
                continue;
            }
            PublishSubject<Permission> subject = subjects.get(permission);
            // A permission already waiting reuses its subject and is not asked again, so
            // overlapping requests share one answer.
            if (subject == null) {
                subject = PublishSubject.create();
                subjects.put(permission, subject);
                toAsk.add(permission);
            }
            results.add(subject);
        }
        if (!toAsk.isEmpty()) {
            Intent intent = new Intent(context, ShadowActivity.class);
            intent.putExtra("permissions", toAsk.toArray(new String[0]));
            // NEW_TASK is required because the launch comes from the application context rather
            // than an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
        // toList emits only after every subject has completed, not just emitted; for example, one
        // granted and one refused permission give false.
        return Observable.concat(results)
                .toList()
                .map(list -> {
                    for (Permission p : list) {
                        if (!p.granted) return false;
                    }
                    return true;
                })
                .toObservable();
    }
}
