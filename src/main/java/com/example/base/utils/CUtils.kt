/*
 * Declares a class whose only member is an empty companion object.
 */
package com.example.base.utils

class CUtils {
    companion object
}
