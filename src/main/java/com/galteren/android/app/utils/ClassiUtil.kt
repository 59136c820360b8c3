/*
 * Detects whether any of four related apps is installed, and whether an account's comma-separated
 * partner id list contains CLASSI_PARTNER_ID. Each install check picks the prod or staging package
 * name by comparing BuildConfig.BUILD_TYPE with "prod", ignoring case. It then asks PackageManager
 * whether that package exists.
 */
package com.galteren.android.app.utils

import android.content.Context
import android.content.pm.PackageManager
import com.galteren.android.app.BuildConfig

object ClassiUtil {

    /**
     * || short-circuits in the order teacher, student, learning, home, so lookups stop at the
     * first installed app.
     */
    fun hasAClassiAppInstalled(context: Context): Boolean {
        return (
                isTeacherAppInstalled(context) ||
                        isStudentAppInstalled(context) ||
                        isLearningAppInstalled(context) ||
                        isHomeAppInstalled(context)
                )
    }

    fun isClassiAccount(partnerIds: String): Boolean {
        // Example: "12,1026" parses to 12 and 1026 and returns true. Entries are not trimmed, so "
        // 1026" fails toLong, is printed and counts as false. An empty string splits to one empty
        // entry, which also fails, so the result is false.
        return partnerIds.split(",").map {
            try {
                it.toLong() == CLASSI_PARTNER_ID
            } catch (e: NumberFormatException) {
                e.printStackTrace()
                false
            }
        }.any { it }
    }

    private fun isLearningAppInstalled(context: Context): Boolean {
        // Any build type other than prod, such as debug, uses the staging package name; the same
        // rule applies in the three checks below.
        return if (BuildConfig.BUILD_TYPE.equals("prod", ignoreCase = true)) {
            isPackageInstalled(context, LEARNING_APP_PACKAGE_NAME_PROD)
        } else {
            isPackageInstalled(context, LEARNING_APP_PACKAGE_NAME_STAGING)
        }
    }

    private fun isStudentAppInstalled(context: Context): Boolean {
        return if (BuildConfig.BUILD_TYPE.equals("prod", ignoreCase = true)) {
            isPackageInstalled(context, STUDENT_APP_PACKAGE_NAME_PROD)
        } else {
            isPackageInstalled(context, STUDENT_APP_PACKAGE_NAME_STAGING)
        }
    }

    private fun isTeacherAppInstalled(context: Context): Boolean {
        return if (BuildConfig.BUILD_TYPE.equals("prod", ignoreCase = true)) {
            isPackageInstalled(context, TEACHER_APP_PACKAGE_NAME_PROD)
        } else {
            isPackageInstalled(context, TEACHER_APP_PACKAGE_NAME_STAGING)
        }
    }

    private fun isHomeAppInstalled(context: Context): Boolean {
        return if (BuildConfig.BUILD_TYPE.equals("prod", ignoreCase = true)) {
            isPackageInstalled(context, HOME_APP_PACKAGE_NAME_PROD)
        } else {
            isPackageInstalled(context, HOME_APP_PACKAGE_NAME_STAGING)
        }
    }

    private fun isPackageInstalled(context: Context, packageName: String): Boolean {
        val packageManager = context.packageManager
        return try {
            // Flags 0 asks for basic package info only; reaching the next line means the lookup
            // succeeded.
            packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            // A missing package returns false without printing, unlike the lookups in ChromeUtils.
            false
        }
    }

    /**
     * Each parsed entry in isClassiAccount is compared against this value.
     */
    private const val CLASSI_PARTNER_ID = 1026L

    private const val TEACHER_APP_PACKAGE_NAME_PROD = "jp.classi.pocketbook"
    private const val TEACHER_APP_PACKAGE_NAME_STAGING = "jp.classi.pocketbook.stag"

    private const val STUDENT_APP_PACKAGE_NAME_PROD = "jp.classi.every"
    private const val STUDENT_APP_PACKAGE_NAME_STAGING = "jp.classi.every.staging.full"

    private const val LEARNING_APP_PACKAGE_NAME_PROD = "jp.classi.flip"
    private const val LEARNING_APP_PACKAGE_NAME_STAGING = "jp.classi.flip.staging"

    private const val HOME_APP_PACKAGE_NAME_PROD = "jp.classi.portal"
    private const val HOME_APP_PACKAGE_NAME_STAGING = "jp.classi.portal.staging"
}
