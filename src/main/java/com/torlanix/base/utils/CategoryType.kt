package com.torlanix.base.utils

/**
 * Whose categories a sale-page list shows: the shop's own or the mall's.
 */
enum class CategoryType {
    Shop,
    Mall
}
