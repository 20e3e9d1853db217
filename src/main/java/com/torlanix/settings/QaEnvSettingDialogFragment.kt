/*
 * A dialog that lets a tester type a QA environment name. On OK, findConfig resolves the name into
 * a ServerConfig, and saveConfig copies its hosts into AppConfig and reinitializes the API
 * services. Names missing from AppConfig.popupConfig are built from the "default" entry by
 * substituting the name into its qa{n} placeholders.
 */
package com.torlanix.settings

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.DialogFragment

import app.config.AppConfig
import app.config2.ServerConfig
import app.network2.ApiServiceInitializer
import app.res2.LayoutRes2
import app.resources.StringIds
import app.resources.ViewIds

class QaEnvSettingDialogFragment : DialogFragment() {

    /**
     * single throws when no entry or more than one entry has this envName, so both cases fall
     * through to the default template.
     */
    fun findConfig(qa: String): ServerConfig {
        return try {
            AppConfig.popupConfig.single { it.envName == qa }.domain
        } catch (e: Exception) {
            // If several "default" entries exist, only the first is used.
            val defaultConfigs = AppConfig.popupConfig.filter { it.envName == "default" }
            if (defaultConfigs.isEmpty()) {
                // This exception escapes to the OK click handler because nothing between here and
                // there catches it.
                throw IllegalStateException()
            }
            // Unknown qa name: fill the default template's placeholders with it
            val defaultConfig = defaultConfigs[0].domain
            ServerConfig(
                replaceQaPlaceHolder(defaultConfig.api2Server, qa),
                replaceQaPlaceHolder(defaultConfig.apiServer, qa),
                replaceQaPlaceHolder(defaultConfig.appCdnServer, qa),
                replaceQaPlaceHolder(defaultConfig.appServer, qa),
                replaceQaPlaceHolder(defaultConfig.cdnServer, qa),
                replaceQaPlaceHolder(defaultConfig.cmsServer, qa),
                replaceQaPlaceHolder(defaultConfig.cyteRoServer, qa),
                replaceQaPlaceHolder(defaultConfig.graphQLServer, qa),
                replaceQaPlaceHolder(defaultConfig.trackServer, qa),
                replaceQaPlaceHolder(defaultConfig.webServer, qa),
                defaultConfig.environment,
                defaultConfig.isGraphQLServerPersistedQuery,
            )
        }
    }

    /**
     * Every occurrence of qa{n} is replaced. For example, "api.qa{n}.host" with qa "qa3" becomes
     * "api.qa3.host", and URLs without the placeholder pass through unchanged.
     */
    private fun replaceQaPlaceHolder(url: String, qa: String): String {
        if (url.contains("qa{n}")) {
            return url.replace("qa{n}", qa)
        }else {
            return url
        }
    }
    @SuppressLint("SetTextI18n")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog needs a host activity for its builder and inflater; without one, creation
        // throws.
        return activity?.let { activity ->
            val builder = AlertDialog.Builder(activity)
            val layoutInflater = activity.layoutInflater
            @SuppressLint("InflateParams") val qaView: View = layoutInflater.inflate(LayoutRes2.setting_qa_env_dialog, null)
            val qaMessage: TextView = qaView.findViewById(ViewIds.qa_env_message)
            val qaEdit: EditText = qaView.findViewById(ViewIds.qa_env_edit)
            // The current env is the single dot-separated part of cyteRoServer2 starting with
            // "qa". If there is none, or more than one, it is the empty string.
            val currentEnv = try {AppConfig.cyteRoServer2.split(".")
                .single { it.startsWith("qa") }} catch (e : Exception) { "" }
            qaEdit.setText(currentEnv)
            qaMessage.text = "您現在在" + currentEnv
            builder.setView(qaView)
                .setTitle("您想設定的qa環境為")
                .setPositiveButton(
                    StringIds.ok
                ) { _, _ -> saveConfig(findConfig(qaEdit.text.toString())) }
            builder.create()
        } ?: throw IllegalStateException("activity can not be null")
    }

    fun saveConfig(config: ServerConfig) {
        val appConfig = AppConfig

        appConfig.apiServer = config.apiServer
        appConfig.appServer = config.appServer
        appConfig.webServer = config.webServer
        appConfig.cdnServer = config.cdnServer
        appConfig.api2Server = config.api2Server
        // ServerConfig and AppConfig name some hosts differently: cyteRoServer goes to
        // cyteRoServer2 and trackServer goes to trackingServer.
        appConfig.cyteRoServer2 = config.cyteRoServer
        appConfig.cmsServer = config.cmsServer
        appConfig.trackingServer = config.trackServer
        appConfig.graphQLServer = config.graphQLServer
        appConfig.appCdnServer = config.appCdnServer

        // This runs after every host is written, so the services are rebuilt with the whole new
        // set.
        ApiServiceInitializer.init(appConfig, requireContext())

        // Each host is split on dots and its parts starting with "qa" are kept. For example,
        // "api.qa3.host" gives ["qa3"].
        val apiServers = appConfig.cyteRoServer2.split(".").filter { it.startsWith("qa") }
        val cdnServer = appConfig.cdnServer.split(".").filter { it.startsWith("qa") }
        // The toast appears only when both the cyteRo and CDN hosts contain a qa part, and it
        // shows the first qa part of each.
        if(apiServers.isNotEmpty() && cdnServer.isNotEmpty()){
            Toast.makeText(context!!.applicationContext, "您已將環境設為${apiServers[0]}/${cdnServer[0]}", Toast.LENGTH_SHORT).show()
        }
    }

}
