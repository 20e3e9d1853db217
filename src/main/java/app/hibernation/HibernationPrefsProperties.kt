/*
 * Declares an empty class with no parameters, fields or methods.
 */
package app.hibernation

class HibernationPrefsProperties
