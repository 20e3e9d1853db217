/*
 * A bound service whose binder is a RootCheck; isRooted scans this process's /proc mount table for
 * any magiskPaths entry.
 */
package com.torlanix.security

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.os.Process

import com.torlanix.RootDetectionStub

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader

class RootDetectionService : Service() {

    private val rootChecker: RootDetectionStub.RootCheck = object : RootDetectionStub.RootCheck() {
        // Looks for Magisk entries in this process's mount table
        override fun isRooted(): Boolean {
            val mountFile = File("/proc/${Process.myPid()}/mounts")

            // Every line is scanned and the flag is never cleared. If the file cannot be read, the
            // IOException is logged and false is returned.
            var rootChecker = false

            try {
                val mountField = FileInputStream(mountFile)
                BufferedReader(InputStreamReader(mountField)).forEachLine {
                    if (magiskPaths.any { path -> it.contains(path) }) {
                        rootChecker = true
                    }
                }
                mountField.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return rootChecker
        }
    }

    /**
     * This is declared after rootChecker but is only read when isRooted runs, after construction
     * has finished.
     */
    private val magiskPaths = arrayOf(".magisk")

    override fun onBind(intent: Intent): IBinder = rootChecker
}
