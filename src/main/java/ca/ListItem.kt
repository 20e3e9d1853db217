package ca

/**
 * A row of the info module's recommendation list.
 */
interface ListItem
