/*
 * Holds a suspend invoke that does nothing when called.
 */
package com.lannolio.ksa.user.ui

class AvatarUploadCompletionHandler {
            suspend operator fun invoke() {
            }
        }
