/*
 * Invisible bridge activity for runtime permission requests. It reads the permission names from
 * its intent and asks the system for them. It then turns the callback into PermissionResult
 * values, publishes them as one PermissionCompleteEvent on RxBus and finishes. Window transitions
 * are cleared both on create and on finish.
 */
package com.zenvitec.permission.internal

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

import com.zenvitec.lib.rxbus.RxBus
import com.zenvitec.permission.GrantStatus
import com.zenvitec.permission.PermissionResult
import com.zenvitec.permission.internal.eventbus.PermissionCompleteEvent

/**
 * permission_list: String[]
 */
internal class PermissionActivity : AppCompatActivity() {
    companion object {
        fun getIntent(context: Context, vararg permissionList: String): Intent =
            Intent(context, PermissionActivity::class.java)
                .also { intent ->
                    intent.putExtra("permission_list", permissionList)
                    // Required because callers start it from a plain Context, which may not be an
                    // activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
    }

    private val pendingPermissions: MutableList<String> = mutableListOf()

    override fun finish() {
        super.finish()
        @Suppress("DEPRECATION")
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        overridePendingTransition(0, 0)

        val permissionList = intent.getStringArrayExtra("permission_list")
        if (permissionList.isNullOrEmpty()) {
            // A missing or empty list finishes without publishing any event.
            return finish()
        } else {
            pendingPermissions += permissionList.toList()
            ActivityCompat.requestPermissions(this, permissionList, 0)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Using the shorter array avoids an index error, and an interrupted request yields empty
        // arrays and so an empty result list. Example: one name with PERMISSION_DENIED gives one
        // DENIED result.
        val size = minOf(grantResults.size, permissions.size)
        val resultList = (0 until size).map {
            PermissionResult(
                permission = permissions[it],
                grantStatus = if (grantResults[it] == PackageManager.PERMISSION_GRANTED) GrantStatus.GRANTED else GrantStatus.DENIED
            )
        }
        RxBus.publish(PermissionCompleteEvent(resultList))

        finish()
    }
}
