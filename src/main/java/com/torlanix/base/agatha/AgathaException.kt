/*
 * Plain exception carrying only a message string.
 */
package com.torlanix.base.agatha

class AgathaException(message: String): Exception(message)
