/*
 * Opens the system app-details settings page for this app and finishes once the user returns from
 * it. A missing permission name is answered at once with a single DENIED result, carrying an empty
 * name, published as a PermissionCompleteEvent. On the settings path this class itself publishes
 * no event.
 */
package com.zenvitec.permission.internal

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

import com.zenvitec.lib.rxbus.RxBus
import com.zenvitec.permission.GrantStatus
import com.zenvitec.permission.PermissionResult
import com.zenvitec.permission.internal.eventbus.PermissionCompleteEvent

internal class PermissionForwardSettingsActivity : AppCompatActivity() {
    companion object {
        fun getIntent(context: Context, manifestPermission: String): Intent =
            Intent(context, PermissionForwardSettingsActivity::class.java)
                .also { intent ->
                    intent.putExtra("permission_name", manifestPermission)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
    }

    private val permissionMapper = PermissionMapper()

    private lateinit var manifestPermission: String
    private lateinit var launcher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        overridePendingTransition(0, 0)

        // orEmpty turns a missing extra into an empty string, so the single check below covers
        // both cases.
        intent.getStringExtra("permission_name").orEmpty()
            .let { permissionName ->
                manifestPermission = permissionName
            }

        if (manifestPermission.isEmpty()) {
            listOf(
                PermissionResult(
                    permission = manifestPermission,
                    grantStatus = GrantStatus.DENIED
                )
            ).let {
                RxBus.publish(PermissionCompleteEvent(it))
            }
            finish()
            return
        }

        // Registered inside onCreate because an activity result launcher must be registered before
        // the activity reaches the started state.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            finish()
        }

        Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            .let(::Intent)
            .apply {
                // The package URI selects this app's own details screen.
                data = Uri.parse("package:${applicationInfo.packageName}")
            }
            .let(launcher::launch)
    }
}
