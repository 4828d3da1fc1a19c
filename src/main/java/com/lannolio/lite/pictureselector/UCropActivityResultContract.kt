/*
 * Adapts a configured `UCrop` request to the AndroidX Activity Result API. The intent comes from
 * `UCrop.getIntent`, and the result becomes a pair of the result code and the output Uri.
 */
package com.lannolio.lite.pictureselector

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import com.yalantis.ucrop.UCrop

class UCropActivityResultContract : ActivityResultContract<UCrop, Pair<Int, Uri?>>() {
    override fun createIntent(context: Context, input: UCrop): Intent = input.getIntent(context)

    override fun parseResult(resultCode: Int, intent: Intent?): Pair<Int, Uri?> =
        if (resultCode == Activity.RESULT_OK) {
            Pair(resultCode, intent!!.getParcelableExtra<Uri>("com.yalantis.ucrop.OutputUri"))
        } else {
            // Any other code, including cancel, keeps the code and pairs it with a null Uri.
            Pair(resultCode, null)
        }
}
