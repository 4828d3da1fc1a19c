/*
 * Shows the family rank rules as the screen's only content, a plain TextView holding one string
 * resource, and offers a static helper that opens the screen from any Context.
 */
package com.dorlavo.star.family.rank

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dorneren.ksa.family.R

/** The family rank's rules page: how families are ranked. */
class FamilyRankRuleActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { setText(R.string.family_rank_rule) })
    }

    companion object {
        fun startRankRuleActivity(context: Context) {
            context.startActivity(Intent(context, FamilyRankRuleActivity::class.java))
        }
    }
}
