/*
 * Activity that turns a permission request intent into results for RxPermissions: it asks the
 * system for the permissions in the "permissions" extra, then hands each result to the waiting
 * subject and closes itself. An empty or missing extra closes it at once.
 */
package com.dorlavo.star.room.audio.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;

/**
 * Activity that requests the desired permissions.
 */
@TargetApi(23)
public class ShadowActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation; a recreated instance does not send the request again.
        if (null == savedInstanceState) {
            String[] permissions = getIntent().getStringArrayExtra("permissions");

            if (permissions == null || permissions.length <= 0 ) {
                finish();
            } else {
                // The request code 42 is not checked when results come back.
                requestPermissions(permissions, 42);
            }

        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        String[] permissions = intent.getStringArrayExtra("permissions");

        if (permissions == null || permissions.length <= 0 ) {
            finish();
        } else {
            requestPermissions(permissions, 42);
        }

    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        RxPermissions rxPermissions = RxPermissions.getInstance(this);
        // deliver each result to the subject waiting for it
        for (int i = 0; i < permissions.length; i++) {
            HashMap subjects = rxPermissions.subjects;
            PublishSubject subject = (PublishSubject) subjects.get(permissions[i]);
            if (subject == null) {
                throw new IllegalStateException("RxPermissions.onRequestPermissionsResult invoked but didn't find the corresponding permission request.");
            }
            // Each entry is removed before emitting, so each subject receives one result and the
            // map keeps no finished requests.
            subjects.remove(permissions[i]);
            boolean granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
            subject.onNext(new Permission(permissions[i], granted));
            subject.onComplete();
        }
        // Runs also when the arrays are empty, so the activity closes after any result that does
        // not throw.
        finish();
    }
}
