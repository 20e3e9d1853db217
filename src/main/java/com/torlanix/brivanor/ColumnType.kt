package com.torlanix.brivanor

/**
 * Column types of a member form item (VipMemberItemCommon.columnType), compared by name.
 */
enum class ColumnType {
    Text,
    DateTime,
    DropDownList,
}
