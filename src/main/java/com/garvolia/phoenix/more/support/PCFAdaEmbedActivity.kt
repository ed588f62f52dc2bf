/*
 * An Ada embed screen whose Up arrow acts as Back. On each resume, unless the intent sets
 * "CLEAN_DATE" to false, it reapplies the meta fields from the settings passed as "EXTRA_SETTINGS"
 * and makes the a(...) calls shown.
 */
package com.garvolia.phoenix.more.support

import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import k1.a.a.b.b
import k1.a.a.b.c
import support.ada.embed.ui.AdaEmbedActivity
import support.ada.embed.widget.AdaEmbedView

/**
 * Custom ADA embedded activity
 */

class PCFAdaEmbedActivity : AdaEmbedActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // A missing extra counts as true, so a launch without "CLEAN_DATE" still takes this
        // branch.
        if (intent.getBooleanExtra("CLEAN_DATE", true)) {

            f?.apply {
                // The cast fails if "EXTRA_SETTINGS" is absent, so any launcher must put the
                // settings in the intent.
                val settings = intent.getParcelableExtra<Parcelable>("EXTRA_SETTINGS") as AdaEmbedView.Settings
                setMetaFields(settings.metaFields)
                a(b(this))
                a(c(this, null, null, null, null))
            } ?: run {
                throw UnsupportedOperationException("Ada view is not assigned yet")
            }
        }
    }
}
