/*
 * Holds a suspend invoke that takes an exception and ignores it.
 */
package com.lannolio.ksa.user.ui

class AvatarUploadErrorHandler {
            suspend operator fun invoke(e: Exception) {
            }
        }
